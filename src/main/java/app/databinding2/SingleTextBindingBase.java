/*
 * Abstract binding base that holds one label TextView and a CardListViewModel, which subclasses
 * store in setViewModel before scheduling a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import app.payment.CardListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    public CardListViewModel mViewModel;

    public CardListViewModel getViewModel() {
        return mViewModel;
    }
    public final TextView label;

    public SingleTextBindingBase(Object obj, View view, TextView textView) {
        // Two observable slots are reserved; AddPaymentButtonBinding uses slots 0 and 1.
        super(obj, view, 2);
        this.label = textView;
    }

    public abstract void setViewModel(CardListViewModel cardListViewModel);
}
