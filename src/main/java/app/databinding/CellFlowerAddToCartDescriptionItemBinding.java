/*
 * Abstract binding for a cell with a single text view and three variables: a string, a Boolean and
 * a CartViewModel. Each getter reads a field with a different name: getText reads contentText,
 * getEnabled reads highlighted, and getCartViewModel reads contentItem. The subclass supplies the
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import ui.CartViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CellFlowerAddToCartDescriptionItemBinding extends ViewDataBinding {
    public String contentText;

    public String getText() {
        return contentText;
    }
    public Boolean highlighted;

    public Boolean getEnabled() {
        return highlighted;
    }
    public CartViewModel contentItem;

    public CartViewModel getCartViewModel() {
        return contentItem;
    }
    public final TextView contentView;

    /**
     * The textView2 parameter becomes contentView.
     */
    public CellFlowerAddToCartDescriptionItemBinding(Object _bindingComponent, View _root, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.contentView = textView2;
    }

    public abstract void setText(String str);

    public abstract void setEnabled(Boolean bool);

    public abstract void setCartViewModel(CartViewModel cartViewModel);
}
