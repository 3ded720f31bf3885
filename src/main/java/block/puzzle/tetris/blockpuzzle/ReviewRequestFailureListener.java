package block.puzzle.tetris.blockpuzzle;

final class ReviewRequestFailureListener implements c.c.b.b.a.f.b_2 {
  /**
   * The exception is dropped, and no review flow starts.
   */
  @Override public void a(Exception e) {
  }
}
