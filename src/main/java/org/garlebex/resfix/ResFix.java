package org.garlebex.resfix;

import android.content.Context;

import org.garlebex.vmp.Vmp;

/**
 * 资源动态修复程序。
 */
public class ResFix {

    /**
     * The setContext parameter shadows this field, and that method passes the parameter on without
     * assigning the field itself.
     */
    private static Context context;

    /**
     * 设置资源文件的管理context
     */
    public static void setContext(Context context) {
        Vmp.call1(253, new Object[]{context});
    }

    /**
     * 获得资源"R.attr.***"
     *
     * @param name ***
     */
    public static int getResourceAttr(String name) {
        // Every getter casts the result of call1 to Integer and unboxes it. A null result
        // therefore throws NullPointerException instead of returning 0.
        return (Integer) Vmp.call1(237, new Object[]{name});
    }

    /**
     * 获得资源"R.mipmap.***"
     *
     * @param name ***
     */
    public static int getResourceMipmap(String name) {
        return (Integer) Vmp.call1(247, new Object[]{name});
    }

    /**
     * 获得资源"R.animator.***"
     *
     * @param name ***
     */
    public static int getResourceAnimator(String name) {
        return (Integer) Vmp.call1(235, new Object[]{name});
    }

    /**
     * 获得资源"R.menu.***"
     *
     * @param name ***
     */
    public static int getResourceMenu(String name) {
        return (Integer) Vmp.call1(246, new Object[]{name});
    }

    /**
     * 获得资源"R.drawable.***"
     *
     * @param name ***
     */
    public static int getResourceDrawable(String name) {
        return (Integer) Vmp.call1(241, new Object[]{name});
    }

    /**
     * 获得资源"R.style.***"
     *
     * @param name ***
     */
    public static int getResourceStyle(String name) {
        return (Integer) Vmp.call1(251, new Object[]{name});
    }

    /**
     * 获得资源"R.array.***"
     *
     * @param name ***
     */
    public static int getResourceArray(String name) {
        return (Integer) Vmp.call1(236, new Object[]{name});
    }

    /**
     * 获得资源"R.bool.***"
     *
     * @param name bool的名
     */
    public static int getResourceBool(String name) {
        return (Integer) Vmp.call1(238, new Object[]{name});
    }

    /**
     * 获得资源"R.anim.***"
     *
     * @param name anim的名
     */
    public static int getResourceAnim(String name) {
        return (Integer) Vmp.call1(234, new Object[]{name});
    }

    /**
     * 获得资源"R.xml.***"
     *
     * @param name xml的名
     */
    public static int getResourceXML(String name) {
        return (Integer) Vmp.call1(252, new Object[]{name});
    }

    /**
     * 获得资源"R.layout.***"
     *
     * @param name ***
     */
    public static int getResourceLayout(String name) {
        return (Integer) Vmp.call1(245, new Object[]{name});
    }

    /**
     * 获得某类资源的像素尺寸
     *
     * @param defType 资源类型
     * @param name 资源名
     */
    public static int getDimensionPixelSize(String defType, String name) {
        // This returns a pixel size, not a resource id, even though both come back as int.
        return (Integer) Vmp.call1(233, new Object[]{defType, name});
    }

    /**
     * 获得资源"R.dimen.***"
     *
     * @param name ***
     */
    public static int getResourceDimen(String name) {
        return (Integer) Vmp.call1(240, new Object[]{name});
    }

    /**
     * 获得资源"R.plurals.***"
     *
     * @param name ***
     */
    public static int getResourcePlurals(String name) {
        return (Integer) Vmp.call1(248, new Object[]{name});
    }

    /**
     * 获得资源"R.string.***"
     *
     * @param name string的key
     */
    public static int getResourceString(String name) {
        return (Integer) Vmp.call1(250, new Object[]{name});
    }

    /**
     * 获得资源"R.integer.***"
     *
     * @param name ***
     */
    public static int getResourceInteger(String name) {
        return (Integer) Vmp.call1(244, new Object[]{name});
    }

    /**
     * 获得资源"R.raw.***"
     *
     * @param name ***
     * @return RAW资源
     */
    public static int getResourceRaw(String name) {
        return (Integer) Vmp.call1(249, new Object[]{name});
    }

    /**
     * 获得资源"R.color.***"
     *
     * @param name ***
     * @return color
     */
    public static int getResourceColor(String name) {
        return (Integer) Vmp.call1(239, new Object[]{name});
    }

    /**
     * 获得资源"R.id.***"
     * 
     * @param name id的名
     * @return int id
     */
    public static int getResourceId(String name) {
        // This one-argument overload has its own index. The two-argument form below takes the type
        // explicitly.
        return (Integer) Vmp.call1(242, new Object[]{name});
    }

    /**
     * 获得某个类型的资源id
     * 
     * @param defType 资源类型
     * @param name 资源名
     */
    public static int getResourceId(String defType, String name) {
        // defType comes before name in the array, and swapping them changes what call1 receives.
        return (Integer) Vmp.call1(243, new Object[]{defType, name});
    }

}
