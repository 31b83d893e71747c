/*
 * Abstract binding for a label in a constraint layout container, with a FilterItem and a checked
 * flag that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import filter.FilterItem;
import androidx.databinding.ViewDataBinding;

public abstract class LabelStatusBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView label;

    public final ConstraintLayout container;

    /**
     * Written through setStatus; unlike mChecked, it has no getter.
     */
    public FilterItem statusInfo;
    public Boolean mChecked;

    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setStatus(FilterItem filterInfo);
    public abstract void setChecked(Boolean checked);

    public LabelStatusBinding(Object _bindingComponent, View _root,
            TextView label,
            ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.container = container;
    }



}
