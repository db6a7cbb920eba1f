package org.garlebex.vmp;

import android.content.Context;

import java.lang.reflect.Field;

import org.garlebex.resfix.ResFix;

/**
 * The bodies of the project's methods. Each index is the body of the one method that calls it:
 * args holds the receiver first (for instance methods), then the parameters in order.
 */
public class Vmp {

    /** Resource types of ResFix's getters 234 to 252, by index; 243 takes its type as given. */
    private static final String[] RES_TYPES = {"anim", "animator", "array", "attr", "bool", "color", "dimen",
            "drawable", "id", null, "integer", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "xml"};

    public static Object call1(int index, Object[] args) {
        try {
            if (index >= 233 && index <= 253) {
                return resFix(index, args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("call1(" + index + ")", e);
        }
        throw new IllegalArgumentException("no method has index " + index);
    }

    // ResFix

    private static Object resFix(int index, Object[] a) throws ReflectiveOperationException {
        if (index == 253) {
            setStatic(ResFix.class, "context", a[0]);
            return null;
        }
        Context context = (Context) getStatic(ResFix.class, "context");
        if (index == 233) {
            return context.getResources().getDimensionPixelSize(identifier(context, (String) a[1], (String) a[0]));
        }
        if (index == 243) {
            return identifier(context, (String) a[1], (String) a[0]);
        }
        return identifier(context, (String) a[0], RES_TYPES[index - 234]);
    }

    private static int identifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    // Reflection on the calling classes' private state

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static Object get(Object target, String name) throws ReflectiveOperationException {
        return field(target.getClass(), name).get(target);
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        field(target.getClass(), name).set(target, value);
    }

    private static Object getStatic(Class<?> type, String name) throws ReflectiveOperationException {
        return field(type, name).get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        field(type, name).set(null, value);
    }
}
