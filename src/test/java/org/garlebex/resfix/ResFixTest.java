/*
 * Checks that ResFix, once given a context, resolves a resource id from a type and a name against
 * the app's resources, answering 0 for a name that does not exist, and that
 * ResourceUtils.getResourceStyleable reads styleable values from the generated R.
 */
package org.garlebex.resfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.garlebex.util.ResourceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResFixTest {

    @Test
    public void resolvesTheAppsResourcesByNameAndZeroForOthers() {
        Context context = RuntimeEnvironment.getApplication();
        // setContext comes first in both tests, so the lookups have a context to resolve against.
        ResFix.setContext(context);
        assertNotEquals(0, cn.alletia.nga.R.string.app_name);
        assertEquals(context.getString(cn.alletia.nga.R.string.app_name), "江南首富模拟器");
        assertEquals(0, cn.alletia.nga.R.string.tt_will_play);
        assertEquals(cn.alletia.nga.R.string.app_name, ResFix.getResourceId("string", "app_name"));
        assertEquals(0, ResFix.getResourceId("string", "missing_name"));
    }

    @Test
    public void styleableComesFromTheAppsGeneratedR() {
        ResFix.setContext(RuntimeEnvironment.getApplication());
        assertEquals(1, ResourceUtils.getResourceStyleable("ksad_RCFrameLayout_ksad_radius"));
        assertEquals(0, ResourceUtils.getResourceStyleable("missing_styleable"));
    }
}
