/*
 * Abstract data-binding holder for a LinearLayout container. It takes a MembershipViewModel
 * variable through setViewModel, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.catalogue.factory.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public MembershipViewModel mViewModel;

    public MembershipViewModel getViewModel() {
        return mViewModel;
    }

    public LinearItemBinding(Object _bindingComponent, View _root, LinearLayout container) {
        // Reserves one observable-field slot for subclass registrations.
        super(_bindingComponent, _root, 1);
        this.container = container;
    }

    public abstract void setViewModel(MembershipViewModel viewModel);

}
