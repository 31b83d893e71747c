package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.product2.ProductListViewModel2;
import c1.v_2;
import filter.FilterCategory;

/**
 * Holds one label view plus the option and choice set by subclass setters.
 */
public abstract class SelectionBinding extends v_2 {
    public final TextView label;

    public ProductListViewModel2 mOption;
    public FilterCategory mChoice;

    /**
     * The first argument to super is 1 here, while most sibling bindings pass 0.
     */
    public SelectionBinding(Object _bindingComponent, View _root, TextView label) {
        super(1, _root, _bindingComponent);
        this.label = label;
    }

    public abstract void setOption(ProductListViewModel2 Option);

    public abstract void setChoice(FilterCategory Choice);
}
