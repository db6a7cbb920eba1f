package org.garlebex.util;

import android.content.Context;

import java.lang.reflect.Field;

import org.garlebex.resfix.ResFix;

/**
 * The name R uses for ResFix. It adds the styleable lookup, which has no resource type of its own.
 */
public class ResourceUtils extends ResFix {

    /**
     * 获得资源"R.styleable.***": the value the app's generated R$styleable holds, 0 where it holds none.
     */
    public static int getResourceStyleable(String name) {
        try {
            Field field = ResFix.class.getDeclaredField("context");
            field.setAccessible(true);
            Context context = (Context) field.get(null);
            return Class.forName(context.getPackageName() + ".R$styleable").getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
