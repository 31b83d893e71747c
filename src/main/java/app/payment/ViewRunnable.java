/*
 * RxJava Action tied to the card list view model. Index 0 clears its loading flag, and any other
 * index asks it to refresh. The index is fixed at construction, so each instance does the same
 * thing every time it runs.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ViewRunnable implements Action {
    public final int index;
    public final CardListViewModel viewModel;

    public ViewRunnable(CardListViewModel paymentViewModel, int i) {
        this.index = i;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void run() {
        int i = this.index;
        CardListViewModel paymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
                paymentViewModel.setLoading(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
                paymentViewModel.refresh();
                return;
        }
    }
}
