/*
 * Robolectric tests of MainActivity's tab navigation, badges, back key, update check, tablet
 * detection and history card. Most tests call setup() to drive the activity through create, start
 * and resume before touching its views. Delayed behaviour is tested by advancing the paused main
 * looper with idle. The update check uses a real local HttpServer on the update URL's port, so its
 * results are waited for with await, which mixes real sleeps with running main-looper tasks.
 */
package qiji.lz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qiji.lz.fragement.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own controller and
     * its own activity. The activity is fetched before setup runs, and setup later drives this
     * same object.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private final MainActivity activity = controller.get();

    /**
     * Moves the main-looper clock forward by the given seconds and runs every task that falls due;
     * idle(0) runs only tasks that are already due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Polls at most 100 times, 50 ms apart (about 5 seconds of real time). After each sleep it
     * runs due main-looper tasks, so results posted from background threads get delivered. The
     * final assert fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensWithTheHomeTab() {
        controller.setup();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFg);
    }

    @Test
    public void eachNavigationItemShowsItsOwnFragment() {
        BottomNavigationView navigation = controller.setup().get().findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        Class<?>[] fragments = {HomeFg.class, WeekFg.class, TopicFg.class, MyFg.class, CompetitionFgNew.class};
        // Walks the items from last to first, so each selection moves away from the previous item.
        // After each selection, every fragment added so far must be hidden except the one for item
        // i, which must be visible.
        for (int i = 4; i >= 0; i--) {
            navigation.setSelectedItemId(menu.getItem(i).getItemId());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass() == fragments[i], !fragment.isHidden());
            }
        }
        // HomeFg is already the visible fragment after the loop, and showFragment returns false
        // for it.
        assertFalse(activity.showFragment(HomeFg.class));
        // BottomNavigationView accepts at most five items, so one must be removed before id 4242
        // can be added. Selecting that unknown id leaves navigation_home selected.
        menu.removeItem(R.id.navigation_dashboard);
        menu.add(0, 4242, 0, "unknown");
        navigation.setSelectedItemId(4242);
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void badgeShowsItsNumberAndZeroHidesIt() {
        // A count of 3 shows a badge numbered 3. A count of 0 removes the badge entirely rather
        // than showing zero, so getBadge returns null.
        BottomNavigationView navigation = controller.setup().get().findViewById(R.id.navigation);
        MainActivity.displayItemNum(navigation, R.id.navigation_week, 3);
        assertEquals(3, navigation.getBadge(R.id.navigation_week).getNumber());
        MainActivity.displayItemNum(navigation, R.id.navigation_week, 0);
        assertNull(navigation.getBadge(R.id.navigation_week));
    }

    @Test
    public void backClosesTheDrawerThenWarnsThenExits() {
        DrawerLayout drawer = controller.setup().get().findViewById(R.id.drawer_layout);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The drawer is opened without animation, so it is fully open before the first back press.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // The close is animated: idle(1) runs the scheduled animation frames before isDrawerOpen
        // is checked.
        idle(1);
        drawer.computeScroll(); // the frame that ends the slide
        idle(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Closing the drawer must use up the first press without showing the exit toast.
        assertNull(ShadowToast.getLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(activity.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        // No time passes between the second and third presses, so the third press falls inside any
        // exit window and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckShowsNewerVersionsEveryFiveMinutesUntilDestroyed() throws Exception {
        // The server takes its port and path from update_url. With version[0] set to '1', the body
        // is {"versionCode": 1, "versionName": "v1"}, and changing version[0] to '2' gives v2 in
        // both fields.
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.update_url));
        // A one-element array so the handler lambda can see later changes through an effectively
        // final variable.
        char[] version = {'1'};
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] body = "{\"versionCode\": V, \"versionName\": \"vV\"}".replace('V', version[0]).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // The count rises only after the response is closed, so await sees it only after the
            // body has been sent.
            requests.incrementAndGet();
        });
        server.start();
        try {
            controller.setup();
            await(() -> requests.get() == 1);
            version[0] = '2';
            // 300 seconds is five minutes of looper time, which triggers the second request, and
            // that request returns version 2.
            idle(300);
            await(() -> ShadowDialog.getLatestDialog() != null);
            // Exactly one dialog in total, so the first response, with version 1, showed none.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("v2"));
            controller.destroy();
            // After destroy, 600 more seconds would be two more periods. The real sleep gives any
            // stray background request time to reach the server, and the count must still be 2.
            idle(600);
            Thread.sleep(300);
            assertEquals(2, requests.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void isTabletOnANormalAndALargeScreen() {
        // Default Robolectric qualifiers give a normal-size screen. Setting "large" changes the
        // application's configuration, and isTablet then reports true.
        assertFalse(activity.isTablet(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("large");
        assertTrue(activity.isTablet(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void historyCardFadesInThenOutAfterHistoryDissTime() {
        View card = controller.setup().get().findViewById(R.id.cv_video_content);
        // Two seconds after historyDissTime the card is still visible, and by seven seconds it is
        // gone, so the hide delay falls between those times.
        activity.fadeInAnimation();
        activity.historyDissTime();
        idle(2);
        assertEquals(View.VISIBLE, card.getVisibility());
        idle(5);
        assertEquals(View.GONE, card.getVisibility());
    }
}
