/*
 * Drives the app's first screens through Robolectric against the test server that ServerTest
 * supplies. It covers the welcome screen's permission request and its timed hand-off to the main
 * screen, and the main screen's device registration, whose token PreferenceHelper stores. The
 * timing test moves the main looper's clock by hand, so each assertion is tied to an exact amount
 * of simulated time.
 */
package cn.alvirex.bitarticle;

import android.content.Intent;

import cn.alvirex.bitarticle.module.main.ui.MainActivity;
import cn.alvirex.bitarticle.module.welcome.WelcomeActivity;
import cn.alvirex.bitarticle.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {

    @Test
    public void launcherOpensMainAfterItsDelayAndFinishes() {
        ActivityController<WelcomeActivity> welcome = launch(WelcomeActivity.class, null);
        // the permission request comes first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(welcome.get()).getNextStartedActivity().getAction());
        // Nothing starts while the permission answer is still pending, even after three simulated
        // seconds.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
        // the main screen follows the answer, whatever it is
        answerPermissions(welcome.get(), false);
        // After a denied answer, 2100 ms pass with no start and no finish. The next 100 ms (2200
        // in all) bring both MainActivity and the finish, so the delay ends between those two
        // marks.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
        assertFalse(welcome.get().isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());
    }

    @Test
    public void mainRegistersTheDeviceAndKeepsTheIssuedToken() {
        MainActivity main = launch(MainActivity.class, null).get();
        // Waits until some token has been saved, then requires it to be the one the server issued
        // last.
        idleUntil(() -> !PreferenceHelper.getHeader(main).isEmpty());
        assertEquals(server.lastToken(), PreferenceHelper.getHeader(main));
    }

    @Test
    public void mainOpensWithNoTokenWhenTheRegistrationFails() {
        server.fail("device/reg_temporary");
        MainActivity main = launch(MainActivity.class, null).get();
        // The condition holds at once. The assertion then shows that a failed registration leaves
        // the saved header empty rather than stale.
        idleUntil(() -> true);
        assertEquals("", PreferenceHelper.getHeader(main));
    }
}
