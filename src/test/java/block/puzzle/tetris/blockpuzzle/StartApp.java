/*
 * A single test without assertions that runs the app's start-up path in Robolectric, so its log
 * output can be watched.
 */
package block.puzzle.tetris.blockpuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would: Robolectric makes MyApplication from the manifest, this sets
 * up the lifecycle provider and launches BlockPuzzle, then lets the 5 s ad set-up run.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // Sends every Log call to standard output as it happens, so the run shows the app's
        // messages.
        ShadowLog.stream = System.out;
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(BlockPuzzle.class).setup();
        // Wall-clock wait for the 5 s set-up timer; idling then runs the set-up and the ad
        // callbacks it queues.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
