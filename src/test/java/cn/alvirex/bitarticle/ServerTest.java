/*
 * Base of the Robolectric tests. Each test gets a fresh ApiServer on the default port, opens
 * screens through launch, and waits with idleUntil. The static block hooks RxJava once: it counts
 * every scheduled task in pending and collects undelivered errors in crashes, and idleUntil reads
 * both. startServer resets that state before each test. stopServer drains pending work, destroys
 * every launched screen and only then stops the server, so requests still in flight get answered.
 */
package cn.alvirex.bitarticle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.alvirex.bitarticle.server.ApiServer;

import com.fingdo.statelayout.StateLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the API stand-in server at the app's base URL. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /** Work that the app's requests have scheduled and that has not run yet: answers on their way. */
    private static final AtomicInteger pending = new AtomicInteger();
    /** The screens the test opened. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    /** What the app threw where nothing catches it: on a device, each would close the app. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    protected ApiServer server;

    static {
        // Errors RxJava cannot deliver land here instead of reaching the default handler, so
        // idleUntil can fail the test with the first one.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Every Runnable handed to any scheduler is wrapped. The count rises when the task is
        // scheduled and falls once it has run, even if it throws, so pending is zero only when no
        // scheduled work is left.
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @Before
    public void startServer() throws IOException {
        // Work counted by an earlier test, such as a task that never ran, must not hold this one
        // up.
        pending.set(0);
        crashes.clear();
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        try {
            // Lets answers already on their way land before the screens are closed.
            idleUntil(() -> true);
        } finally {
            // each screen's onDestroy ends its requests and its event bus subscription
            for (ActivityController<?> screen : screens) screen.close();
            screens.clear();
            // runs what is still queued, such as ButterKnife's re-enabling of clicks
            shadowOf(Looper.getMainLooper()).idle();
            server.stop();
        }
    }

    /** Opens the screen as the system does; it is destroyed at the test's end. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // The controller is recorded before setup, so a screen whose setup throws is still closed
        // at the end.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup();
    }

    /** The user answers the screen's permission prompt, granting or denying all it asks for. */
    public static void answerPermissions(Activity screen, boolean grant) {
        // Lets the screen's permission request reach its fragment manager first.
        idleUntil(() -> true);
        for (android.app.Fragment prompt : screen.getFragmentManager().getFragments()) {
            // RxPermissions asks through a headless fragment; all other fragments are skipped.
            if (!(prompt instanceof RxPermissions.RequestFragment)) continue;
            String[] permissions = prompt.getArguments().getStringArray("permissions");
            int[] results = new int[permissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // On grant, the shadow application also holds the permissions, so later permission
            // checks by the app pass.
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            // Delivers the answer straight to the fragment, as the system would after the prompt.
            prompt.onRequestPermissionsResult(42, permissions, results);
        }
    }

    /** The device goes offline: no network, and the server cannot be reached. */
    protected void goOffline() {
        // Stopping the server makes requests fail to connect, while setOnline(false) makes the
        // app's own network check report offline.
        server.stop();
        setOnline(false);
    }

    /** The network and the server are back. */
    protected void comeBackOnline() throws IOException {
        // A new server on the same port, so the app's base URL reaches it again.
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        setOnline(true);
    }

    /** Waits for the state layout's network-failure view and the toast that tells of it. */
    public static void awaitNetworkFailure(StateLayout state) {
        idleUntil(() -> texts(state).contains(state.getContext().getString(R.string.net_failed)));
        // The latest toast must be exactly this text; a later toast with any other text fails the
        // check.
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }

    /** The list once it shows the given number of rows, all on screen. */
    public static RecyclerView listed(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // All three must hold: the list is shown, the adapter has rows items, and as many views
        // are attached, which means every row fits on screen.
        idleUntil(() -> list.isShown() && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Changes the server's store as another client would, e.g. "media/medium_sub?medium_id=2&op_type=1". */
    protected void post(String endpoint) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/v1/user/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        // Reading the response code sends the request; any status other than 200 fails the test.
        if (connection.getResponseCode() != 200) throw new AssertionError(endpoint + " answered " + connection.getResponseCode());
        connection.disconnect();
    }

    /**
     * Runs the main looper until the answers of every request started so far have been handled there and the
     * condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time, checked after each pass.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything due on the main looper, including answers posted back from worker
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            // A crash fails the test at once, with the first error as its cause, instead of
            // waiting for the deadline.
            if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
            // The condition counts only once pending is zero; e.g. a list count of 3 while a
            // reload is still scheduled is not yet final.
            if (pending.get() == 0 && condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // Gives worker threads time to finish their requests before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Switches the device's network on or off. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changes the status of the current active network info's shadow in place, so
        // getActiveNetworkInfo must not be null here.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The next screen the activity started, past permission requests. */
    public static Intent nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    /** The items of a quick adapter's list, in order. */
    public static List<Object> items(RecyclerView list) {
        List<Object> items = new ArrayList<>();
        // Reads items by index until getItem returns null, so a null item would end the list
        // early.
        for (Object item; (item = ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(items.size())) != null; ) items.add(item);
        return items;
    }

    /** The texts of the list's rows on screen, a list a row. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The texts of the shown text views below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its descendants' texts as well.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty text views add nothing, so rows with blank fields give shorter lists.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
