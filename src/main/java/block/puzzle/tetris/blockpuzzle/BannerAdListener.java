package block.puzzle.tetris.blockpuzzle;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.PrintStream;

final class BannerAdListener extends AdListener {

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Logs the raw code first so unmatched codes are still visible.
        PrintStream output = System.out;
        output.println("Admob Banner加载失败, 错误原因:" + errorCode);
        // Codes other than these four print only the line above.
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                output.println("ERROR_CODE_INTERNAL_ERROR");
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                output.println("ERROR_CODE_INVALID_REQUEST");
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                output.println("ERROR_CODE_NETWORK_ERROR");
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                output.println("ERROR_CODE_NO_FILL");
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        System.out.println("ADMOB_Banner广告加载完成!");
        // Every finished load sets the banner visible.
        BlockPuzzle.mAdView.setVisibility(View.VISIBLE);
    }
}
