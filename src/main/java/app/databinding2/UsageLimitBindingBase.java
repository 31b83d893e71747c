/*
 * Holds the CardListViewModel variable for the usage-limit row and leaves setModel to the
 * subclass; the 1 passed to ViewDataBinding reserves the single observable-field slot in which the
 * subclass registers isLimited.
 */
package app.databinding2;

import android.view.View;

import app.payment.CardListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class UsageLimitBindingBase extends ViewDataBinding {
    public CardListViewModel mModel;

    public CardListViewModel getModel() {
        return mModel;
    }

    public UsageLimitBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

    public abstract void setModel(CardListViewModel cardListViewModel);
}
