/*
 * Failure listener for the launched review flow. The exception is ignored, so a failed launch goes
 * unreported.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.play.core.tasks.OnFailureListener;

class ReviewFlowFailureListener implements OnFailureListener {

    final ReviewInfoListener reviewListener;

    ReviewFlowFailureListener(ReviewInfoListener reviewListener) {
        this.reviewListener = reviewListener;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
