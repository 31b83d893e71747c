package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.accounts.AccountsViewModel;

/**
 * Base for the view_order_status_require_login layout: a sign-in prompt with its button, shown
 * while the accounts view model is loading.
 */
public abstract class OrderStatusRequireLoginBinding extends ViewDataBinding {

    public final Button orderStatusSignInBtn;

    public AccountsViewModel mViewModel;

    public AccountsViewModel getViewModel() {
        return mViewModel;
    }

    public OrderStatusRequireLoginBinding(View root, Button orderStatusSignInBtn, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.orderStatusSignInBtn = orderStatusSignInBtn;
    }

    public abstract void setViewModel(AccountsViewModel viewModel);
}
