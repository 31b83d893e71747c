/*
 * Abstract binding with text-view fields and two variables, a product-list view model and a filter
 * category, which a concrete subclass sets; it reserves one observable-field slot with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;
import filter.FilterCategory;

public abstract class SelectionBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView filterText;

    public ProductListViewModel2 mOption;
    public FilterCategory mChoice;

    public SelectionBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 1);
        this.label = label;
        this.filterText = label;
    }

    public abstract void setOption(ProductListViewModel2 Option);

    public abstract void setChoice(FilterCategory Choice);
}
