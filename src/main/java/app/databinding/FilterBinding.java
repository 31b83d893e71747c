package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ui.FilterOption;
import ui.SortOption;

/**
 * The filter and sort options live in fields written by subclass setters. The constructor only
 * stores views.
 */
public abstract class FilterBinding extends ViewDataBinding {
    public final TextView countText;
    public final ConstraintLayout container;
    public final TextView sortLabel;
    public final TextView hintText;
    public final TextView filterLabel;
    public final Button clearButton;
    public final TextView resultsText;
    public final Spinner sortSpinner;

    public SortOption mSortOption;
    public FilterOption mFilterOption;

    /**
     * The container comes third, and the remaining views follow in an order unlike field order.
     * Subclasses must match the argument order.
     */
    public FilterBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            TextView resultsText, Button clearButton, TextView sortLabel, TextView filterLabel, TextView countText,
            TextView hintText, Spinner sortSpinner) {
        super(_bindingComponent, _root, 2);
        this.countText = countText;
        this.container = container;
        this.sortLabel = sortLabel;
        this.hintText = hintText;
        this.filterLabel = filterLabel;
        this.clearButton = clearButton;
        this.resultsText = resultsText;
        this.sortSpinner = sortSpinner;
    }

    public abstract void setFilterOption(FilterOption FilterOption);

    public abstract void setSortOption(SortOption SortOption);
}
