package block.puzzle.tetris.blockpuzzle;

class ReviewFlowCompleteListener implements c.c.b.b.a.f.a_2<Void> {

    final ReviewInfoListener reviewListener;

    ReviewFlowCompleteListener(ReviewInfoListener reviewListener) {
        this.reviewListener = reviewListener;
    }

    @Override
    public void a(c.c.b.b.a.f.e<Void> task) {
    }
}
