/*
 * Abstract binding for the bank agreement layout. It keeps the title, divider and toolbar views
 * and a BankPaymentViewModel, and leaves storing and binding the model to a subclass's
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.payment.bank.BankPaymentViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    protected ToolbarBinding(Object bindingComponent, View root_, TextView titleView, View divider, Toolbar toolbar) {
        // Two local field slots; TermsBindingImpl uses 0 for the bank name field and 1 for the
        // terms flag.
        super(bindingComponent, root_, 2);
        this.titleView = titleView;
        this.divider = divider;
        this.toolbar = toolbar;
    }
    public final TextView titleView;
    public final View divider;
    public final Toolbar toolbar;
    public BankPaymentViewModel mViewModel;

    public BankPaymentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BankPaymentViewModel viewModel);

    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates lib_payment_fragment_bank_agreement with no binding component passed.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_bank_agreement, root, attachToRoot, null);
    }
}
