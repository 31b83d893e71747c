package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pay card view's binding: the card that takes the click, no variables.
 */
public abstract class PaymentCardBindingBase extends ViewDataBinding {
    public final CardView cardView;

    public PaymentCardBindingBase(View root, CardView cardView, Object component) {
        super(component, root, 0);
        this.cardView = cardView;
    }
}
