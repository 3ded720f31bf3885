/*
 * Main game activity that hosts the Cocos2d-x GL view and runs the banner, interstitial and
 * rewarded ads. onCreate stores the activity in a static field that every static helper and task
 * uses. It then schedules ad setup five seconds later. The static JNI_ methods answer state
 * queries and post ad actions to the UI thread, where the ads are shown from static fields.
 * Showing an interstitial or rewarded ad sets AppOpenManager.isShowingOtherAd so that no app open
 * ad is shown over it.
 */
package block.puzzle.tetris.blockpuzzle;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.Locale;
import java.util.Timer;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BlockPuzzle extends Cocos2dxActivity {
    static BlockPuzzle instance;
    private long mkeyTime = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Set before anything else, because the review manager below and every posted task read
        // this static field.
        instance = this;

        mReviewManager = ReviewManagerFactory.create(instance);
        isVoting = false;

        super.setEnableVirtualButton(false);

        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, setup stops here, so no ad timer is
        // scheduled from this instance.
        if (!isTaskRoot()) {
            return;
        }

        c.f.b.a_2.a(instance, 1, "");

        // Starts false; RewardedLoadCallback sets it true once a rewarded ad has loaded.
        mAdRewardedReady = false;

        // Initialize ads 5 seconds after start.
        Timer t = new Timer();
        // The Timer runs InitAdTask on its own background thread after 5000 ms; initAd then posts
        // the view work to the UI thread.
        t.schedule(new InitAdTask(this), 5000L);
    }

    @Override public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    @Override public void onResume() {
        super.onResume();

        c.f.a.d_2.b(this);

        // Does nothing until initAdmobBanner has created mAdView; ad_HideBanner in onPause works
        // the same way.
        ad_ShowBanner();
    }

    @Override public void onPause() {
        super.onPause();

        c.f.a.d_2.a(this);

        ad_HideBanner();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public void onBackPressed() {
        System.out.println("back pressed....");
        super.onBackPressed();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press, or any press more than 2000 ms after the last toast (mkeyTime
            // starts at 0), shows the toast. A second press within 2000 ms, for example 1500 ms
            // later, finishes the activity and ends the process.
            if ((System.currentTimeMillis() - mkeyTime) > 2000) {
                mkeyTime = System.currentTimeMillis();
                Toast.makeText(BlockPuzzle.this, R.string.back_string, Toast.LENGTH_LONG).show();
            } else {
                finish();
                System.exit(0);
            }

            // super.onKeyDown is skipped for the back key, so this method alone decides how the
            // key is handled.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static boolean isVoting = false;

    /**
     * Returns 1 only when the device is newer than API 22 and mAdRewardedReady is true.
     */
    public static int JNI_isRewardedVideoReady() //1 = true
    {
        if (isLollipop()) return 0;
        else return (mAdRewardedReady ? 1 : 0);
    }

    public static int JNI_IsChineseSimplified() //1 = true
    {
        return (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE) ? 1 : 0);
    }

    /**
     * Locale.equals needs an exact match. zh_CN gives 1, zh_TW gives 2, and plain zh or any other
     * locale gives 0.
     */
    public static int JNI_GetLanguage() {
        if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) return 1;
        if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)) return 2;
        return 0;
    }

    public static void JNI_ShowMoreGame() {
    }

    /**
     * Native callers are posted to the UI thread, where the ad and view calls in these tasks run.
     */
    public static void JNI_showFullScreenAd() {
        instance.runOnUiThread(new ShowInterstitialTask());
    }

    public static void JNI_showRewardedVideo() {
        if (isLollipop()) return;
        instance.runOnUiThread(new ShowRewardedTask());
    }

    public static void JNI_showBanner() {
        System.out.println("C++ CALL SHOW BANNER ADS");
        instance.runOnUiThread(new ShowBannerTask());
    }

    public static void JNI_hideBanner() { instance.runOnUiThread(new HideBannerTask());}

    public static void JNI_ShowVoteUs() {
        ShowVoteInApp();

        isVoting = true;
    }

    /**
     * Only requests the ReviewInfo; ReviewInfoListener launches the review flow on success, and a
     * failed request is ignored.
     */
    public static void ShowVoteInApp() {
        Task<ReviewInfo> request = mReviewManager.requestReviewFlow();
        request.addOnCompleteListener(new ReviewInfoListener());
        request.addOnFailureListener(new ReviewRequestFailureListener());
    }

    //广告相关
    static InterstitialAd mAdmobInterstitial;
    static AdView mAdView;                        //平常的AD_VIEW

    /**
     * True for API level 22 or lower; on those devices rewarded ads are never created and always
     * report not ready.
     */
    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    private static RewardedAd mAdRewardedVideo;
    static Boolean mAdRewardedReady;

    static ReviewManager mReviewManager;
    static ReviewInfo mReviewInfo;

    /**
     * Called from InitAdTask on the timer thread. Ad creation does not wait for the initialization
     * callback.
     */
    final void initAd() {
        //Admob广告初始化代码
        MobileAds.initialize(this, new PlatformInitListener(this));

        //init admob banner, interstitial and rewarded video
        runOnUiThread(new InitAdRunnable(this));
    }

    static void initAdmobBanner() {
        System.out.println("init admob banner");
        // The banner is placed bottom-centre over the game view.
        FrameLayout.LayoutParams pp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Puts the banner at the bottom centre, over the game view added as content earlier.
        pp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mAdView = new AdView(instance);
        mAdView.setAdSize(getAdSize());
        mAdView.setAdUnitId(Const.GetAdmobBannerID());
        // addContentView overlays the banner on the existing content rather than replacing it.
        instance.addContentView(mAdView, pp);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setVisibility(View.VISIBLE);
        mAdView.setAdListener(new BannerAdListener());
    }

    static void initAdmobInterstitial() {
        mAdmobInterstitial = new InterstitialAd(instance);
        mAdmobInterstitial.setAdUnitId(Const.GetAdmobInterstitialID());

        loadInterstitialAd();

        mAdmobInterstitial.setAdListener(new InterstitialAdListener());
    }

    static void createAndLoadRewardedAd() {

        System.out.println("create and load rewarded video...");

        // Reset on every call, so readiness reflects only the ad being loaded now; on API 22 or
        // lower it stays false.
        mAdRewardedReady = false;

        if (isLollipop()) {
            return;
        }

        // Each call replaces the previous RewardedAd instance with a new one.
        mAdRewardedVideo = new RewardedAd(instance,
            Const.GetAbmodRewardID());

        RewardedLoadCallback mRewardedVideoAdListener =
            new RewardedLoadCallback();//广告事件监听对象

        mAdRewardedVideo.loadAd(new AdRequest.Builder().build(), mRewardedVideoAdListener);
    }

    static void loadInterstitialAd() {
        AdRequest ad_request = new AdRequest.Builder().build();
        mAdmobInterstitial.loadAd(ad_request);
    }

    private static void loadBannerAd() {

        System.out.println("Reload admob banner ad!");

        mAdView.loadAd(new AdRequest.Builder().build());

        mAdView.setVisibility(View.VISIBLE);
    }

    private static AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = instance.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (widthPixels / density);

        // The adaptive anchored size picks the banner height for this width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(instance, adWidth);
    }

    static void ad_ShowInterstitial() {
        System.out.print("ad show interstitial");
        if (mAdmobInterstitial != null) {

            // Show the ad if it is ready, otherwise request a new one.
            if (mAdmobInterstitial.isLoaded())
            {
                mAdmobInterstitial.show();
                // Stays true until ShowBannerRunnable clears it after the interstitial closes.
                AppOpenManager.isShowingOtherAd = true;
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                // When no ad is loaded, a new request is made so that a later call can show one.
                mAdmobInterstitial.loadAd(adRequest);
            }
        }
    }

    static void ad_HideBanner() {
        if (mAdView != null) {
            mAdView.setVisibility(View.GONE);
        }
    }

    static void ad_ShowBanner() {
        if (mAdView != null) {
            mAdView.setVisibility(View.VISIBLE);
        }
    }

    static void ad_ShowRewardedVideo() {
        // Both guards return quietly, so a call before setup, or before the ad has loaded, shows
        // nothing.
        if (mAdRewardedVideo == null) {
            return;
        }
        if (!mAdRewardedVideo.isLoaded()) {
            return;
        }

        // JNI_isRewardedVideoReady reports 0 from here on, until the next ad loads.
        mAdRewardedReady = false;

        RewardedShowCallback rvlistener = new RewardedShowCallback();

        mAdRewardedVideo.show(instance, rvlistener);

        AppOpenManager.isShowingOtherAd = true;
    }
}
