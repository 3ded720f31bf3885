/*
 * Listens to the shared banner AdView. A failed load prints the error code and the name of the
 * matching AdRequest error constant, and a successful load makes the banner visible.
 */
package block.puzzle.tetris.blockpuzzle;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class BannerAdListener extends AdListener {

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        System.out.println("Admob Banner加载失败, 错误原因:" + errorCode);
        // Codes outside these four constants print only the line above.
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
    }

    @Override
    public void onAdLoaded() {
        System.out.println("ADMOB_Banner广告加载完成!");
        // mAdView is assigned in initAdmobBanner before this listener is attached, so it is set
        // whenever this callback runs.
        BlockPuzzle.mAdView.setVisibility(View.VISIBLE);
    }
}
