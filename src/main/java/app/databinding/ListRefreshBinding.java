/*
 * Abstract base for a refreshable list layout. It exposes a RecyclerView, an empty-state layout
 * and a SwipeRefreshLayout, and holds two bound variables whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ListRefreshBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  public ProductListViewModel2 mViewModel;

  public ProductListViewModel2 getViewModel() {
    return mViewModel;
  }
  public HomeViewModel mViewState;

  public HomeViewModel getViewState() {
    return mViewState;
  }
  public final RecyclerView recyclerView;
  public final LinearLayout emptyLayout;
  public final SwipeRefreshLayout refreshLayout;
  
  /**
   * View arguments are stored as given; the subclass that maps the layout decides which found view
   * goes into which field.
   */
  public ListRefreshBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, LinearLayout paramLinearLayout, SwipeRefreshLayout paramSwipeRefreshLayout)
  {
    // The 2 passed up is the number of observable fields this layout can register, each watched
    // under its own local id.
    super(paramObject, paramView, 2);
    this.recyclerView = paramRecyclerView;
    this.emptyLayout = paramLinearLayout;
    this.refreshLayout = paramSwipeRefreshLayout;
  }
  
  public abstract void setViewState(HomeViewModel paramHomeViewModel);
  
  public abstract void setViewModel(ProductListViewModel2 paramProductListViewModel2);
}
