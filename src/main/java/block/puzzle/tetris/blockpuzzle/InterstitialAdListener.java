/*
 * Handles interstitial ad events. A failed load is logged by error name, retried after ten seconds
 * and followed by showing the banner. Closing the ad posts ShowBannerRunnable, which reloads the
 * interstitial, shows the banner and lets app open ads show again.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.Timer;

final class InterstitialAdListener extends AdListener {
	 
	@Override 
	public void onAdFailedToLoad(int errorCode) {
		
		System.out.println("Admob全屏加载失败, 错误原因:");
		switch (errorCode) {
		    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
		      System.out.println("ERROR_CODE_INTERNAL_ERROR");
		      break;
		    case AdRequest.ERROR_CODE_INVALID_REQUEST:
		      System.out.println("ERROR_CODE_INVALID_REQUEST");
		      break;
		    case AdRequest.ERROR_CODE_NETWORK_ERROR:
		      System.out.println("ERROR_CODE_NETWORK_ERROR");
		      break;
		    case AdRequest.ERROR_CODE_NO_FILL:
		    	System.out.println("ERROR_CODE_NO_FILL");
		      break;
		  }

        Timer t = new Timer();
        // Each failure creates its own Timer, and InterstitialRetryTask cancels it after the
        // single run.
        t.schedule(new InterstitialRetryTask(this, t), 10000L);

        BlockPuzzle.ad_ShowBanner();
	}
	
	@Override
	public void onAdClosed() {
		// Posted so the reload and view changes happen on the UI thread.
		BlockPuzzle.instance.runOnUiThread(
				new ShowBannerRunnable(this)
		);
	}
	
	@Override
	public void onAdLoaded() {
		System.out.println("ADMOB_全屏广告加载完成!" + BlockPuzzle.mAdmobInterstitial.isLoaded());
	}
}
