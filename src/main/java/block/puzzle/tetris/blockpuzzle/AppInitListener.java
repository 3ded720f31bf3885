/*
 * Implements the ads SDK's initialisation-complete listener, holding the MyApplication it is
 * created with; completion arrives as an InitializationStatus.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AppInitListener implements OnInitializationCompleteListener {

    final MyApplication application;

    AppInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
