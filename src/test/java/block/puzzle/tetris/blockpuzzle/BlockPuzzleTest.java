/*
 * Robolectric tests that launch BlockPuzzle against ads, review and engine classes whose loads
 * always fill and whose callbacks wait on the paused main looper until idle() runs them.
 * Wall-clock sleeps let the app's timers fire: 5.5 s for the ad set-up after launch, and 10.5 s or
 * 15.5 s for the reload after a failed interstitial or rewarded load. Results come from
 * BlockPuzzle's and AppOpenManager's static fields, from ShadowLog, from captured standard output
 * and from the calls ShadowJNIHelper records. The JNI_ entry points are called directly on the
 * test's thread, which is the main thread.
 */
package block.puzzle.tetris.blockpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's static fields and ProcessLifecycleOwner outlive a test, so tests set what they rely
 * on, and each launch waits out InitAdTask's timer so that no set-up reaches a later test.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockPuzzleTest {

    /**
     * Runs every task queued on the main looper, including ones posted while it runs. This is how
     * the ad and review callbacks get delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches BlockPuzzle and waits until its 5 s ad set-up is queued on the main looper. */
    private static ActivityController<BlockPuzzle> launch() throws InterruptedException {
        ActivityController<BlockPuzzle> controller = Robolectric.buildActivity(BlockPuzzle.class).setup();
        // Thread.sleep does not move Robolectric's looper clock, so the set-up timer must run off
        // the looper, and the extra 500 ms is slack for it. Callers still need idle() to run what
        // the timer queued.
        Thread.sleep(5500);
        return controller;
    }

    private static AppOpenManager appOpenManager() {
        // The field is private and static, so it is read by reflection; it holds the manager that
        // MyApplication registered at start.
        return ReflectionHelpers.getStaticField(MyApplication.class, "appOpenManager");
    }

    private static List<String> logs(String tag) {
        // Returns only the message text, in the order it was logged under that tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        // Output goes into memory, with autoflush on, for the length of the action.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            // Restored in finally, so an action that throws does not leave later output captured.
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void appStartRegistersAppOpenManager() {
        AppOpenManager manager = appOpenManager();
        // The Application's private list of registered ActivityLifecycleCallbacks.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // The process lifecycle's private observer map; contains() checks it by key.
        FastSafeIterableMap<Object, ?> observers =
                ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "mObserverMap");

        assertTrue(callbacks.contains(manager));
        assertTrue(observers.contains(manager));
    }

    @Test
    public void launchBuildsGameViewAndSetsUpAdsFiveSecondsLater() throws InterruptedException {
        // Statics keep values from earlier tests, so they are cleared to prove this launch sets
        // them.
        BlockPuzzle.mReviewManager = null;
        BlockPuzzle.mAdRewardedReady = null;
        BlockPuzzle.mAdView = null;
        // Built directly rather than through launch(), so the state before the 5 s timer can be
        // checked.
        BlockPuzzle activity = Robolectric.buildActivity(BlockPuzzle.class).setup().get();
        idle();

        assertNotNull(BlockPuzzle.mReviewManager);
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // GLSurfaceView's private config chooser; a stencil size of 8 shows the view was asked for
        // an 8-bit stencil buffer.
        Object configChooser = ReflectionHelpers.getField((Cocos2dxGLSurfaceView) frame.getChildAt(0), "mEGLConfigChooser");
        assertEquals(8, (int) ReflectionHelpers.getField(configChooser, "mStencilSize"));
        // The start message must come before the resumed message that setup()'s resume logs.
        assertEquals("started", logs("Analytics").get(0));
        // Rewarded readiness is already false, not null, before the timer fires, while the banner
        // does not exist yet.
        assertEquals(Boolean.FALSE, BlockPuzzle.mAdRewardedReady);
        assertNull(BlockPuzzle.mAdView);

        // After the timer and idle(), the banner exists and both full-screen ads have loaded.
        Thread.sleep(5500);
        idle();
        assertNotNull(BlockPuzzle.mAdView);
        assertTrue(BlockPuzzle.mAdmobInterstitial.isLoaded());
        assertEquals(1, BlockPuzzle.JNI_isRewardedVideoReady());
    }

    @Test
    public void bannerSitsBottomCentreAndFollowsPauseResumeAndNativeCalls() throws InterruptedException {
        ActivityController<BlockPuzzle> controller = launch();
        // Runs the queued set-up, which creates the banner and loads it.
        idle();
        AdView banner = BlockPuzzle.mAdView;

        // The banner is added straight to the content view, so it overlays the game's frame rather
        // than sitting inside it.
        assertSame(controller.get().findViewById(android.R.id.content), banner.getParent());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // A banner W dp wide measures W times density pixels, so a full-screen width means the app
        // asked for the screen's width in dp.
        assertEquals(controller.get().getResources().getDisplayMetrics().widthPixels, banner.getWidth());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Pausing hides the banner and resuming shows it again, with no idle() needed.
        controller.pause();
        assertEquals(View.GONE, banner.getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The JNI calls take effect before they return, since runOnUiThread runs its task at once
        // on the main thread.
        BlockPuzzle.JNI_hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        BlockPuzzle.JNI_showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The banner listener prints the error code's name as the last thing on standard output.
        assertTrue(printed(() -> new BannerAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL))
                .endsWith("ERROR_CODE_NO_FILL\n"));
    }

    @Test
    public void interstitialShowsWhenLoadedAndLoadsAgainOnCloseOrFailure() throws InterruptedException {
        // Cleared so that the first show below finds no interstitial set up yet.
        BlockPuzzle.mAdmobInterstitial = null;
        AppOpenManager.isShowingOtherAd = false;
        BlockPuzzle activity = launch().get();
        // Before the set-up runs, nothing is shown, so app-open ads stay allowed.
        BlockPuzzle.JNI_showFullScreenAd();
        assertFalse(AppOpenManager.isShowingOtherAd);
        // Runs the set-up, which creates the interstitial and loads it within the same idle().
        idle();

        BlockPuzzle.JNI_hideBanner();
        // Showing marks the ad used at once and blocks app-open ads until it closes.
        BlockPuzzle.JNI_showFullScreenAd();
        assertFalse(BlockPuzzle.mAdmobInterstitial.isLoaded());
        assertTrue(AppOpenManager.isShowingOtherAd);
        // The posted close reloads the ad, shows the banner hidden above and allows app-open ads
        // again.
        idle();
        assertTrue(BlockPuzzle.mAdmobInterstitial.isLoaded());
        assertEquals(View.VISIBLE, BlockPuzzle.mAdView.getVisibility());
        assertFalse(AppOpenManager.isShowingOtherAd);

        // Not loaded: showing loads one instead.
        BlockPuzzle.mAdmobInterstitial = new InterstitialAd(activity);
        // Nothing is shown here, so isShowingOtherAd stays false.
        BlockPuzzle.JNI_showFullScreenAd();
        assertFalse(AppOpenManager.isShowingOtherAd);
        idle();
        assertTrue(BlockPuzzle.mAdmobInterstitial.isLoaded());

        // Another unloaded ad, used to watch the retry that follows a failed load.
        BlockPuzzle.mAdmobInterstitial = new InterstitialAd(activity);
        BlockPuzzle.JNI_hideBanner();
        // A failed load prints the code's name and shows the banner at once, before any idle().
        assertTrue(printed(() -> new InterstitialAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR))
                .endsWith("ERROR_CODE_NETWORK_ERROR\n"));
        assertEquals(View.VISIBLE, BlockPuzzle.mAdView.getVisibility());
        // The reload is not posted straight to the looper: after idle() the ad is still unloaded.
        idle();
        assertFalse(BlockPuzzle.mAdmobInterstitial.isLoaded());
        // The retry waits on a wall-clock timer; by 10.5 s it has queued the load that idle() then
        // runs.
        Thread.sleep(10500);
        idle();
        assertTrue(BlockPuzzle.mAdmobInterstitial.isLoaded());
    }

    @Test
    public void rewardedVideoRewardsClosesAndLoadsAgain() throws InterruptedException {
        AppOpenManager.isShowingOtherAd = false;
        launch();
        // The timer has queued the set-up but not run it, so no rewarded ad is ready yet.
        assertEquals(0, BlockPuzzle.JNI_isRewardedVideoReady());
        idle();
        assertEquals(1, BlockPuzzle.JNI_isRewardedVideoReady());

        // The shadow's call list is static and would still hold calls from earlier tests.
        ShadowJNIHelper.calls.clear();
        // Showing marks the ad used at once and blocks app-open ads.
        BlockPuzzle.JNI_showRewardedVideo();
        assertEquals(0, BlockPuzzle.JNI_isRewardedVideoReady());
        assertTrue(AppOpenManager.isShowingOtherAd);
        idle();
        // The reward is reported before the close, in the order RewardedAd posts them.
        assertEquals(List.of("onRewardVideoComplete", "onRewardVideoClosed"), ShadowJNIHelper.calls);
        assertFalse(AppOpenManager.isShowingOtherAd);
        // Within the same idle(), the close handler has already loaded the next ad.
        assertEquals(1, BlockPuzzle.JNI_isRewardedVideoReady());

        // At API 22 readiness reads 0 even with an ad loaded, so the check depends on the SDK
        // level too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        assertEquals(0, BlockPuzzle.JNI_isRewardedVideoReady());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);

        // Ads here never fail, so the failed state is set by hand before the failure callback is
        // called directly.
        BlockPuzzle.mAdRewardedReady = false;
        new RewardedLoadCallback().onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        idle();
        // Nothing was queued for idle() to run; the retry runs on a timer and is ready by 15.5 s.
        assertEquals(0, BlockPuzzle.JNI_isRewardedVideoReady());
        Thread.sleep(15500);
        idle();
        assertEquals(1, BlockPuzzle.JNI_isRewardedVideoReady());
    }

    /** Sends the app to the background, past ProcessLifecycleOwner's 700 ms delay, and back. */
    private static void foreground(ActivityController<BlockPuzzle> controller) {
        // Stopping the only activity lets ProcessLifecycleOwner report the app in the background
        // once its delay passes.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cleared so the checks see only what this return to the foreground logs.
        ShadowLog.clear();
        // Restart and resume move the process to started, which is when the manager acts.
        controller.restart().resume();
        // Delivers the show, dismiss and load callbacks that follow.
        idle();
    }

    @Test
    public void appOpenAdFetchedOnFirstForegroundAndShownOnTheNext() throws InterruptedException {
        AppOpenManager.isShowingOtherAd = false;
        // Attaches ProcessLifecycleOwner to the app's activities; without it the process never
        // reports foreground or background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = appOpenManager();
        ActivityController<BlockPuzzle> controller = launch();
        // The set-up fetches the first app-open ad.
        idle();
        AppOpenAd fetched = manager.appOpenAd;
        assertNotNull(fetched);

        // While another full-screen ad is marked as showing, a return to the foreground neither
        // shows the ad nor replaces it.
        AppOpenManager.isShowingOtherAd = true;
        foreground(controller);
        assertFalse(logs("AppOpenManager").contains("Will show ad."));
        assertSame(fetched, manager.appOpenAd);
        AppOpenManager.isShowingOtherAd = false;

        // Now the ad is shown; once it is dismissed, a new ad has been fetched and isShowingAd is
        // false again.
        foreground(controller);
        assertTrue(logs("AppOpenManager").contains("Will show ad."));
        assertFalse(logs("AppOpenManager").contains("Can not show ad."));
        assertNotSame(fetched, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);

        fetched = manager.appOpenAd;
        // Ages the ad by 5 hours (5 × 3,600,000 ms), which the manager treats as too old to show,
        // so it fetches a new one instead.
        manager.loadTime -= 5 * 3600000L;
        foreground(controller);
        assertTrue(logs("AppOpenManager").contains("Can not show ad."));
        assertNotSame(fetched, manager.appOpenAd);
    }

    /** Has the review manager record each flow it launches; a null request is the manager's own. */
    private static List<ReviewInfo> recordFlows(Task<ReviewInfo> request) {
        // Captured before the swap so the wrapper can delegate to the manager that was installed.
        ReviewManager manager = BlockPuzzle.mReviewManager;
        List<ReviewInfo> flows = new ArrayList<>();
        // Replaces the static manager, which stays in place for later tests until a launch creates
        // a new one.
        BlockPuzzle.mReviewManager = new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return request != null ? request : manager.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                flows.add(reviewInfo);
                return manager.launchReviewFlow(activity, reviewInfo);
            }
        };
        // Cleared so that a test sees only what its own vote-us call stores.
        BlockPuzzle.mReviewInfo = null;
        return flows;
    }

    @Test
    public void voteUsLaunchesReviewFlowWithTheRequestedInfo() throws InterruptedException {
        // The launch sets up the review manager that the recording wrapper delegates to.
        launch();
        List<ReviewInfo> flows = recordFlows(null);
        BlockPuzzle.JNI_ShowVoteUs();
        // Runs the posted request listener, which stores the info and launches the flow with it.
        idle();

        assertNotNull(BlockPuzzle.mReviewInfo);
        assertEquals(List.of(BlockPuzzle.mReviewInfo), flows);
    }

    @Test
    public void failedReviewRequestLaunchesNoFlow() {
        // No launch here: JNI_ShowVoteUs gets only the wrapper's failed request, so whatever
        // manager earlier tests left, even null, is never called.
        List<ReviewInfo> flows = recordFlows(new Task<>(null, new Exception("no review")));
        BlockPuzzle.JNI_ShowVoteUs();
        idle();

        assertNull(BlockPuzzle.mReviewInfo);
        assertTrue(flows.isEmpty());
    }

    @Test
    public void languageMatchesChineseLocalesExactly() {
        // zh_CN gives 1 and counts as simplified.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals(1, BlockPuzzle.JNI_GetLanguage());
        assertEquals(1, BlockPuzzle.JNI_IsChineseSimplified());
        // zh_TW gives 2 but does not count as simplified.
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertEquals(2, BlockPuzzle.JNI_GetLanguage());
        assertEquals(0, BlockPuzzle.JNI_IsChineseSimplified());
        // zh_HK matches neither, so the check goes by the country and not by the language alone.
        Locale.setDefault(new Locale("zh", "HK"));
        assertEquals(0, BlockPuzzle.JNI_GetLanguage());
        assertEquals(0, BlockPuzzle.JNI_IsChineseSimplified());
    }

    @Test
    public void backKeyToastsThenExitsOnASecondPressWithinTwoSeconds() throws InterruptedException {
        BlockPuzzle activity = launch().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is not consumed, shows the back_string toast and keeps the activity
        // open.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(activity.getString(R.string.back_string), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A real exit would end the test JVM, so this security manager turns it into an exception
        // carrying the status. checkPermission is left empty so that every other check passes,
        // including removing this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The second press comes well within two seconds, as no time passes between the
            // presses.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second press did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // finish() ran before the exit was attempted, since nothing after the exit call could run.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void analyticsToldOfEachResumeAndPause() throws InterruptedException {
        ActivityController<BlockPuzzle> controller = launch();
        // Each resume and each pause reports to analytics, so setup()'s resume and this pause add
        // one message each after the start.
        controller.pause();

        assertEquals(List.of("started", "resumed", "paused"), logs("Analytics"));
    }
}
