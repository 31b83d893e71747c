/*
 * Abstract binding base that exposes a lock layout and holds a PaymentCardViewModel, which the
 * concrete binding stores in setCardViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment2.PaymentCardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class LockBindingBase extends ViewDataBinding {
    public PaymentCardViewModel mCardViewModel;

    public PaymentCardViewModel getCardViewModel() {
        return mCardViewModel;
    }
    public final ConstraintLayout lockLayout;

    public LockBindingBase(View view, ConstraintLayout constraintLayout, Object obj) {
        // Two observable slots are reserved; LockIconBinding uses slots 0 and 1.
        super(obj, view, 2);
        this.lockLayout = constraintLayout;
    }

    public abstract void setCardViewModel(PaymentCardViewModel paymentCardViewModel);
}
