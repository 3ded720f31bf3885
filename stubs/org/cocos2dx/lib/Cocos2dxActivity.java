// Stand-in for the cocos2d-x engine's activity: it shows the game's GL view and pauses and resumes
// it with the activity. No renderer and no native library are loaded.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {

    private Cocos2dxGLSurfaceView mGLSurfaceView;

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /** The engine hides the navigation bar with it; this host has none. */
    public void setEnableVirtualButton(boolean value) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame holds only the GL view; the engine's frame also holds a text-input view.
        FrameLayout frameLayout = new FrameLayout(this);
        mGLSurfaceView = onCreateView();
        frameLayout.addView(mGLSurfaceView);
        setContentView(frameLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLSurfaceView.onPause();
    }
}
