package app.databinding;

import android.view.View;

import net.cachapa.expandablelayout.ExpandableLayout;

import filter.ui.FilterStateViewModel;

/**
 * Base holding container and expandableLayout; subclasses implement setFilter for the bound filter
 * state.
 */
public abstract class ExpandableBinding extends c1.v_2 {

    public final c1.x_2 container;

    public final ExpandableLayout expandableLayout;

    public FilterStateViewModel filter;

    public ExpandableBinding(Object obj, View view, c1.x_2 itemViewHolder, ExpandableLayout expandableLayout) {
        super(0, view, obj);
        this.container = itemViewHolder;
        this.expandableLayout = expandableLayout;
    }

    public abstract void setFilter(FilterStateViewModel filterStateViewModel);
}
