/*
 * Robolectric tests of the AdProvider from AdProviderSingleton. Each test records listener
 * callbacks as strings in events, then checks them together with the container's children or the
 * latest dialog. Every test calls init() first so that initSdk succeeds, except the last, which
 * checks that splash and reward ads report errors without it.
 */
package qiji.lz.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JhAdProviderTest {
    private final AdProvider provider = AdProviderSingleton.getInstance();
    private final List<String> events = new ArrayList<>();
    /**
     * Records each callback as a short string in call order. Error messages are dropped, so only
     * the fact that an error happened is kept.
     */
    private final AdListener listener = new AdListener() {
        public void onLoaded(boolean loaded) {
            events.add("loaded " + loaded);
        }

        public void onComplete() {
            events.add("complete");
        }

        public void onError(String message) {
            events.add("error");
        }
    };
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // A resumed Activity whose content is a bare FrameLayout, so ad views added to the
        // container are attached to a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void init() {
        assertTrue(provider.initSdk(activity));
    }

    @Test
    public void splashShowsThenCompletesWhenDismissed() {
        init();
        provider.showSplashAd(activity, container, listener);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loaded true"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded true", "complete"), events);
    }

    @Test
    public void bannerShowsInContainer() {
        init();
        provider.showBannerAd(activity, container, listener);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialShowsOverActivity() {
        init();
        provider.showInterstitialAd(activity, container, listener);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedHoldsOnlyTheLatestAd() {
        init();
        provider.showFeedAd(activity, container, listener);
        View first = container.getChildAt(0);
        provider.showFeedAd(activity, container, listener);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void rewardLoadsThenCompletesOnce() {
        init();
        provider.showRewardAd(activity, listener);
        assertEquals(List.of("loaded true", "complete"), events);
    }

    @Test
    public void beforeInitSplashAndRewardReportErrors() {
        provider.showSplashAd(activity, container, listener);
        provider.showRewardAd(activity, listener);
        assertEquals(List.of("error", "error"), events);
        assertEquals(0, container.getChildCount());
    }
}
