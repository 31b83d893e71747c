/*
 * Click handler for the card option adapter. Index 0 deletes the row's account, and any other
 * index starts credit card registration. Deletion is skipped when the row has no account, or when
 * the click follows the previous one too quickly.
 */
package app.payment;

import android.view.View;

import app.error.EventType;
import util.DrawableUtils;

import kotlin.jvm.internal.Intrinsics;

import membership.PaymentAccount;

public final class CardPayClickListener implements View.OnClickListener {
    public final int index;
    public final CardOptionAdapter adapter;

    public CardPayClickListener(CardOptionAdapter cardOptionAdapter, int i) {
        this.index = i;
        this.adapter = cardOptionAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CardOptionAdapter cardOptionAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cardOptionAdapter, "this$0");
                PaymentAccount paymentAccount = cardOptionAdapter.account;
                if (paymentAccount != null) {
                    CardListViewModel paymentViewModel = cardOptionAdapter.parentViewModel;
                    // getClass on the view model throws if it is null, before any event is sent.
                    paymentViewModel.getClass();
                    if (!DrawableUtils.isRapidClick()) {
                        // The progress event is emitted before deleteAccount is called.
                        paymentViewModel.progressEvent.e(EventType.INSTANCE);
                        paymentViewModel.deleteAccount(paymentAccount);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(cardOptionAdapter, "this$0");
                cardOptionAdapter.parentViewModel.registerPaymentMethod(PaymentMethod.CREDITCARD);
                return;
        }
    }
}
