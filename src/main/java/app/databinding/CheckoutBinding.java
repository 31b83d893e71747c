/*
 * Abstract data-binding base for a screen made of a coordinator layout holding a recycler view, a
 * footer with an apply button, a title and subtitle, and a loading layout with a progress bar. It
 * stores those views and one filter view-model variable, mOrder, which a concrete subclass sets
 * through setOrder. It reserves three local observable-field slots with ViewDataBinding, so the
 * subclass can watch up to three observables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import filter.ui.FilterViewModel;

public abstract class CheckoutBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button applyButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleText;
    public final ConstraintLayout loadingLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;

    public FilterViewModel mOrder;

    static {
        NONE = 0;
    }

    /**
     * The binding component comes last here but is handed to ViewDataBinding first, and each view
     * goes to the field with the same name, so callers must follow this exact parameter order.
     */
    public CheckoutBinding(View _root, Button applyButton, ProgressBar progressBar, TextView subtitleText,
            TextView titleText, ConstraintLayout loadingLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 3);
        this.applyButton = applyButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setOrder(FilterViewModel Order);
}
