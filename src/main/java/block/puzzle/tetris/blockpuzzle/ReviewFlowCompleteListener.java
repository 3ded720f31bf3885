/*
 * Attached by ReviewInfoListener to the launched review flow. Its completion handler does nothing,
 * so finishing the flow triggers no further action.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class ReviewFlowCompleteListener implements OnCompleteListener<Void> {

    final ReviewInfoListener reviewListener;

    ReviewFlowCompleteListener(ReviewInfoListener reviewListener) {
        this.reviewListener = reviewListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
