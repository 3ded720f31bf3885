package block.puzzle.tetris.blockpuzzle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads app open ads and shows them when the app comes to the foreground. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Set by AppOpenLoadCallback and cleared by
     * AppOpenFullScreenCallback.onAdDismissedFullScreenContent(). While it is null there is no ad
     * to show.
     */
    AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    private Activity currentActivity;

    /**
     * Static so the callbacks can change it. It is true from
     * AppOpenFullScreenCallback.onAdShowedFullScreenContent() until its
     * onAdDismissedFullScreenContent().
     */
    static boolean isShowingAd = false;
    /**
     * Set when an interstitial or rewarded video is shown. While it is true, showAdIfAvailable
     * does nothing.
     */
    public static boolean isShowingOtherAd = false;

    /**
     * Epoch milliseconds of the last successful load. It is only read while appOpenAd is non-null.
     */
    long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Registering here means currentActivity tracks activities from the first one started.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, Const.GetAdmobOpenID(), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    /** Creates and returns ad request. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // With numHours 4 the limit is 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms)
        // still counts, but one loaded 5 hours ago does not.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // An ad older than 4 hours counts as absent, so fetchAd replaces it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // Do not show while another full-screen ad is showing.
        if( isShowingOtherAd )
            return;

        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback =
                    new AppOpenFullScreenCallback(this);

            // currentActivity is the last activity that was started or resumed.
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // When nothing can be shown, a load starts so an ad is ready for the next foreground.
            fetchAd();
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, so a destroyed activity is never kept here.
        currentActivity = null;
    }
}
