/*
 * Click handler for the card option adapter. Index 0 leaves edit mode in the parent view model,
 * and any other index starts registration of the DPAY payment method.
 */
package app.payment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int index;
    public final CardOptionAdapter adapter;

    public PaymentOptionClickListener(CardOptionAdapter cardOptionAdapter, int i) {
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
                cardOptionAdapter.parentViewModel.setEditMode(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(cardOptionAdapter, "this$0");
                // Unlike the other adapter click listeners, the non-zero branch here registers
                // PaymentMethod.DPAY rather than CREDITCARD.
                cardOptionAdapter.parentViewModel.registerPaymentMethod(PaymentMethod.DPAY);
                return;
        }
    }
}
