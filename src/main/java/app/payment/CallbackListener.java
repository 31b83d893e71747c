package app.payment;

import app.payment3.PaymentDataManager;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CallbackListener implements CompletableSource {
    public final CardListViewModel viewModel;

    public CallbackListener(CardListViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    /**
     * The observer argument is not used here. The call starts a payment account fetch with false
     * and 3, then returns.
     */
    @Override
    public final void b(CompletableObserver observer) {
        CardListViewModel paymentViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        PaymentDataManager.fetchPaymentAccounts(paymentViewModel.paymentDataManager, false, 3);
    }
}
