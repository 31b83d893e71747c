/*
 * Abstract binding for a row that shows name, SKU, colour, size and price texts, an action button
 * and a sort spinner inside a constraint layout. It holds two cart view-model variables,
 * mSortOption and mFilterOption, which a concrete subclass sets. It reserves two observable-field
 * slots with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ui.CartItemViewModel;
import ui.CartViewModel;

public abstract class FilterBinding extends ViewDataBinding {
    public final TextView priceText;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView skuText;
    public final Button actionButton;
    public final TextView colorText;
    public final Spinner sortSpinner;

    public CartViewModel mSortOption;
    public CartItemViewModel mFilterOption;

    /**
     * Parameters are not in field order: rootLayout, colorText and actionButton come before the
     * other text views and the spinner, so callers must match this sequence exactly.
     */
    public FilterBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            TextView colorText, Button actionButton, TextView nameText, TextView skuText, TextView priceText,
            TextView sizeText, Spinner sortSpinner) {
        super(_bindingComponent, _root, 2);
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.skuText = skuText;
        this.actionButton = actionButton;
        this.colorText = colorText;
        this.sortSpinner = sortSpinner;
    }

    public abstract void setFilterOption(CartItemViewModel FilterOption);

    public abstract void setSortOption(CartViewModel SortOption);
}
