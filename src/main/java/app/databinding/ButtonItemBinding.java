/*
 * Abstract data-binding holder for a layout with one Button. Subclasses implement setViewModel to
 * store an AccountsViewModel in mViewModel and rebind the button from it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import app.accounts.AccountsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding {

    public final Button button;

    public AccountsViewModel mViewModel;

    public AccountsViewModel getViewModel() {
        return mViewModel;
    }

    public ButtonItemBinding(View _root, Button button, Object _bindingComponent) {
        // Reserves one observable-field slot for subclass registrations.
        super(_bindingComponent, _root, 1);
        this.button = button;
    }

    public abstract void setViewModel(AccountsViewModel viewModel);

}
