/*
 * Click handler for rows of the card option adapter, with index choosing the action. Index 0
 * selects the adapter's current account in the parent view model; any other value starts
 * registration of a credit card.
 */
package app.payment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is told apart from other values.
     */
    public final int index;
    public final CardOptionAdapter adapter;

    public CardClickListener(CardOptionAdapter cardOptionAdapter, int i) {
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
                membership.PaymentMethod paymentAccount = cardOptionAdapter.account;
                // A row with no account bound ignores the click.
                if (paymentAccount != null) {
                    cardOptionAdapter.parentViewModel.selectAccount(paymentAccount);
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
