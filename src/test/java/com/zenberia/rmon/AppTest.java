/*
 * Checks that Robolectric starts the manifest's Application as App and that App.appContext holds
 * that same object. It also checks that App.activities lists started activities in start order,
 * newest last, and drops each one once it is destroyed.
 */
package com.zenberia.rmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dradetor.zhushou.lndqxtb45.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestStartsAppWhichKeepsTheStartedActivitiesTopLast() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.appContext);

        // The count is taken first because the list may already hold activities, and every later
        // check is relative to it: two started activities give before + 2.
        int before = App.activities.size();
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(before + 2, App.activities.size());
        assertSame(second.get(), App.activities.get(App.activities.size() - 1));

        second.pause().stop().destroy();
        assertEquals(before + 1, App.activities.size());
        assertSame(first.get(), App.activities.get(App.activities.size() - 1));
        first.pause().stop().destroy();
        assertEquals(before, App.activities.size());
    }
}
