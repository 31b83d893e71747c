/*
 * Base for a data-bound label that keeps one TextView, a filter item and a selected flag.
 * Subclasses assign the values through the abstract setters, and the getters return them as
 * stored, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import filter.FilterItem;

public abstract class AbstractLabelBinding extends ViewDataBinding {

    public FilterItem mItem;

    public FilterItem getItem() {
        return mItem;
    }
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public final TextView labelView;

    public AbstractLabelBinding(Object component, View rootView, TextView labelView) {
        super(component, rootView, 0);
        this.labelView = labelView;
    }

    public abstract void setItem(FilterItem item);

    public abstract void setSelected(Boolean selected);
}
