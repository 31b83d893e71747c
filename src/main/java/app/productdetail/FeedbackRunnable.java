/*
 * RxJava Action that, when run, publishes a ReviewFeedbackLoadingItem to the owner's
 * feedbackSubject, built from the stored feedback id and type with its boolean set to false.
 */
package app.productdetail;

import app.review2.ReviewAction;
import review.ReviewFeedbackLoadingItem;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRunnable implements Action {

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
        // owner and feedbackType are null-checked only when run executes, not at construction;
        // feedbackId is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ReviewAction feedbackType = this.feedbackType;
        Intrinsics.checkNotNullParameter(feedbackType, "$feedbackType");
        ReviewFeedbackLoadingItem loadingItem = new ReviewFeedbackLoadingItem(this.feedbackId, feedbackType, false);
        owner.feedbackSubject.onNext(loadingItem);
    }
}
