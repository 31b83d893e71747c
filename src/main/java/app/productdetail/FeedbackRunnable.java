package app.productdetail;

import app.review2.ReviewAction;
import review.ReviewFeedbackLoadingItem;

/**
 * Each run emits one new ReviewFeedbackLoadingItem for feedbackId and feedbackType, with false as
 * its flag, to the owner's feedbackSubject.
 */
public final class FeedbackRunnable implements ep.a_2 {

    public final ProductDetailPresenter owner;
    public final int feedbackId;
    public final ReviewAction feedbackType;

    public FeedbackRunnable(ProductDetailPresenter owner, int feedbackId, ReviewAction feedbackType) {
        this.owner = owner;
        this.feedbackId = feedbackId;
        this.feedbackType = feedbackType;
    }

    @Override
    public void run() {
        ProductDetailPresenter owner = this.owner;
        rq.j_2.f(owner, "this$0");
        ReviewAction feedbackType = this.feedbackType;
        rq.j_2.f(feedbackType, "$feedbackType");
        ReviewFeedbackLoadingItem loadingItem = new ReviewFeedbackLoadingItem(this.feedbackId, feedbackType, false);
        owner.feedbackSubject.emit(loadingItem);
    }
}
