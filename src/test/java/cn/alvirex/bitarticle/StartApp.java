/*
 * Runs the app end to end as one test. The welcome screen is launched and its permissions granted,
 * and the main looper's clock is moved ahead. The intent the welcome screen started is then used
 * to launch the main screen, and the test waits for the main screen's find feed.
 */
package cn.alvirex.bitarticle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.module.main.ui.MainActivity;
import cn.alvirex.bitarticle.module.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the app in its host, Robolectric, with the API stand-in server. The launcher screen opens the main
 * screen; what each screen shows is printed. Run with the README's start command.
 */
public class StartApp extends ServerTest {

    @Test
    public void start() {
        Activity welcome = launch(WelcomeActivity.class, null).get();
        System.out.println("WelcomeActivity shows: " + texts(welcome.getWindow().getDecorView()));
        answerPermissions(welcome, true);
        // Advances the main looper by 2200 ms, which runs every post delayed by that much or less.
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        Intent next;
        do {
            // Skips intents without a component, as nextScreen does.
            next = shadowOf(welcome).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        MainActivity main = launch(MainActivity.class, next).get();
        RecyclerView feed = main.findViewById(R.id.ry_find);
        // Returns once the feed has at least one row attached and no scheduled work is left.
        idleUntil(() -> feed.getChildCount() > 0);
        System.out.println("MainActivity shows: " + texts(main.getWindow().getDecorView()));
    }
}
