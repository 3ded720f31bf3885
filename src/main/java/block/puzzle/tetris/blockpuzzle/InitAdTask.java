/*
 * Timer task that calls initAd on the activity when the five-second delay set in onCreate ends.
 */
package block.puzzle.tetris.blockpuzzle;

import java.util.TimerTask;

class InitAdTask extends TimerTask {

    final BlockPuzzle activity;

    InitAdTask(BlockPuzzle activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.initAd();
    }
}
