/*
 * Exposes an ExpandableLayout and a lazily inflated content stub for a filter section, with a
 * filter state model that subclasses store through setFilter and callers read with getFilter.
 */
package app.databinding;

import android.view.View;

import net.cachapa.expandablelayout.ExpandableLayout;

import filter.ui.FilterStateViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ExpandableBinding extends ViewDataBinding {

    public final ViewStubProxy content;

    public final ExpandableLayout expandableLayout;

    public FilterStateViewModel mFilter;

    public FilterStateViewModel getFilter() {
        return mFilter;
    }

    /**
     * The stub proxy arrives as itemViewHolder and becomes content; no observable fields are
     * tracked.
     */
    public ExpandableBinding(Object obj, View view, ViewStubProxy itemViewHolder, ExpandableLayout expandableLayout) {
        super(obj, view, 0);
        this.content = itemViewHolder;
        this.expandableLayout = expandableLayout;
    }

    public abstract void setFilter(FilterStateViewModel filterStateViewModel);
}
