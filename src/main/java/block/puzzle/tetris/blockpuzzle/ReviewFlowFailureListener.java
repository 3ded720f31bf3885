package block.puzzle.tetris.blockpuzzle;

class ReviewFlowFailureListener implements c.c.b.b.a.f.b_2 {

    final ReviewInfoListener reviewListener;

    ReviewFlowFailureListener(ReviewInfoListener reviewListener) {
        this.reviewListener = reviewListener;
    }

    @Override
    public void a(Exception e) {
    }
}
