/*
 * Abstract data-binding base for a filter list screen with a title, a recycler list, empty and
 * footer texts, a progress bar and an action button. It binds a RenleRiaFilterViewModel as the
 * list item and a FilterCategory as the list state, and subclasses implement the two setters. The
 * static inflate method builds it from the fragment_style_hint_single_filter layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterCategory;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class AbstractRecyclerBinding3 extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public RenleRiaFilterViewModel mListItem;

    public RenleRiaFilterViewModel getListItem() {
        return mListItem;
    }
    public final ConstraintLayout container;
    public final TextView titleView;
    public final Button actionButton;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final TextView footerText;
    public FilterCategory mListState;

    public FilterCategory getListState() {
        return mListState;
    }
    public final RecyclerView recyclerView;
    
    public abstract void setListItem(final RenleRiaFilterViewModel p0);
    
    public abstract void setListState(final FilterCategory p0);
    
    public AbstractRecyclerBinding3(final Object o, final View view, final Button actionButton, final TextView titleView, final ConstraintLayout container, final TextView emptyText, final ProgressBar progressBar, final RecyclerView recyclerView, final TextView footerText) {
        // Three observable field slots are reserved; the constructor parameters follow the order
        // the subclass supplies, not the field declaration order.
        super(o, view, 3);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.container = container;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    /**
     * Delegates to inflateInternal with no binding component. attachToRoot has the usual
     * LayoutInflater meaning, and the result type is inferred from the declared return type.
     */
    public static AbstractRecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_hint_single_filter, root, attachToRoot, null);
    }
}
