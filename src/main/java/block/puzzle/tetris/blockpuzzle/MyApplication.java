/*
 * At process start, initializes the Mobile Ads SDK and creates the AppOpenManager. Its constructor
 * registers it for activity and process lifecycle events.
 */
package block.puzzle.tetris.blockpuzzle;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        System.out.println("open admob on create");
        super.onCreate();
        MobileAds.initialize(
                this,
                new AppInitListener(this));
        appOpenManager = new AppOpenManager(this);
    }

}
