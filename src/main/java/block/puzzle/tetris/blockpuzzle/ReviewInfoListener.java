/*
 * Second step of the in-app review. When requestReviewFlow completes, it stores the ReviewInfo in
 * BlockPuzzle and launches the review flow on the current activity.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
  @Override public void onComplete(Task<ReviewInfo> task) {
    // The result is stored and the review flow started only when task.isSuccessful() holds.
    if (task.isSuccessful()) {
      BlockPuzzle.mReviewInfo = task.getResult();
      // launchReviewFlow needs the ReviewInfo from this request, so the flow can only start here.
      Task<Void> flow =
          BlockPuzzle.mReviewManager.launchReviewFlow(BlockPuzzle.instance, BlockPuzzle.mReviewInfo);
      flow.addOnFailureListener(new ReviewFlowFailureListener(this));
      flow.addOnCompleteListener(new ReviewFlowCompleteListener(this));
    }
  }
}
