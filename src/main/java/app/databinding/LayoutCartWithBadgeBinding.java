/*
 * Abstract binding base for layout_cart_with_badge: one text view plus a PaymentViewModel
 * variable, with bind attaching to a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import checkout.PaymentViewModel;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

public abstract class LayoutCartWithBadgeBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final TextView textView;

    public PaymentViewModel mViewModel;

    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the root before the component, while the super call expects the component first.
     */
    public LayoutCartWithBadgeBinding(View _root, TextView textView, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

    public static LayoutCartWithBadgeBinding bind(View view) {
        // Passes no binding component and casts the generic result to this type.
        return (LayoutCartWithBadgeBinding) ViewDataBinding.bind(null, view, R.layout.layout_cart_with_badge);
    }
}
