/*
 * Abstract binding base for a screen with a swipe-to-refresh card list, an add button and two card
 * layouts, all bound to one CardListViewModel that subclasses store in setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.CardListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ListRefreshBindingBase extends ViewDataBinding {
    public static final int NONE;
    public final Button addButton;
    public final ConstraintLayout card1Layout;
    public final ConstraintLayout card2Layout;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public CardListViewModel mViewModel;

    public CardListViewModel getViewModel() {
        return mViewModel;
    }

    static {
        NONE = 0;
    }

    public ListRefreshBindingBase(Object obj, View view, RecyclerView recyclerView, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, SwipeRefreshLayout swipeRefreshLayout) {
        // The 4 reserves four observable slots for updateRegistration calls in a subclass.
        super(obj, view, 4);
        this.list = recyclerView;
        this.addButton = button;
        this.card1Layout = constraintLayout;
        this.card2Layout = constraintLayout2;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(CardListViewModel cardListViewModel);
}
