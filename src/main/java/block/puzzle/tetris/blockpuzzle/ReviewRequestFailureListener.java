/*
 * Ignores a failed review-info request, leaving the game unchanged.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.play.core.tasks.OnFailureListener;

final class ReviewRequestFailureListener implements OnFailureListener {
  @Override public void onFailure(Exception e) {
  }
}
