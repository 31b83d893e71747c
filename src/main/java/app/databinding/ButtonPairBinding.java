/*
 * Holds a pair of buttons bound to one ExternalLinkViewModel, which is set through the abstract
 * setItem and read back through getItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import app.links.ExternalLinkViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final Button firstButton;
    public final Button secondButton;
    /**
     * The binding component arrives last here but is passed first to ViewDataBinding, with no
     * observable local fields.
     */
    public ButtonPairBinding(View root, Button firstButton, Button secondButton, Object unused) {
        super(unused, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setItem(ExternalLinkViewModel newValue);
    public ExternalLinkViewModel mItem;

    public ExternalLinkViewModel getItem() {
        return mItem;
    }
}
