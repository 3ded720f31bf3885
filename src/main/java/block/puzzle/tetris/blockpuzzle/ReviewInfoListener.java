package block.puzzle.tetris.blockpuzzle;

final class ReviewInfoListener implements c.c.b.b.a.f.a_2<c.c.b.b.a.c.a_2> {
  @Override public void a(c.c.b.b.a.f.e<c.c.b.b.a.c.a_2> task) {
    // The result is stored and the review flow started only when task.d() holds.
    if (task.d()) {
      BlockPuzzle.mReviewInfo = task.b();
      c.c.b.b.a.f.e<Void> flow =
          BlockPuzzle.mReviewManager.a(BlockPuzzle.instance, BlockPuzzle.mReviewInfo);
      flow.a(new ReviewFlowFailureListener(this));
      flow.a(new ReviewFlowCompleteListener(this));
    }
  }
}
