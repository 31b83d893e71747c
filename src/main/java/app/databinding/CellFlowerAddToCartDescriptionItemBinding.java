package app.databinding;

import android.view.View;
import android.widget.TextView;

import ui.CartViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps one TextView. Subclasses implement the setters. enabled is a Boolean, so it can also be
 * null.
 */
public abstract class CellFlowerAddToCartDescriptionItemBinding extends ViewDataBinding {
    public String mText;

    public String getText() {
        return mText;
    }
    public Boolean mEnabled;

    public Boolean getEnabled() {
        return mEnabled;
    }
    public CartViewModel mCartViewModel;

    public CartViewModel getCartViewModel() {
        return mCartViewModel;
    }
    public final TextView textView;

    public CellFlowerAddToCartDescriptionItemBinding(Object _bindingComponent, View _root, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
    }

    public abstract void setText(String str);

    public abstract void setEnabled(Boolean bool);

    public abstract void setCartViewModel(CartViewModel cartViewModel);
}
