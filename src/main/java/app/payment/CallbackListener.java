/*
 * Wraps a re-read of payment accounts as a CompletableSource, so an RxJava chain can run it
 * lazily. Nothing is fetched until subscribe is called, and each subscription starts a fresh
 * fetch.
 */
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
     * Reads the payment accounts again; the observer completes when they are read.
     */
    @Override
    public final void subscribe(CompletableObserver observer) {
        CardListViewModel paymentViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        // The observer is handed straight to the fetch, so its completion or error reaches the
        // caller unchanged.
        paymentViewModel.paymentDataManager.fetchPaymentAccounts(false).subscribe(observer);
    }
}
