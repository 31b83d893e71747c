/*
 * Abstract binding for a list screen built from fragment_favorite_product_list: an included
 * progress-bar binding serving as app bar, a swipe-to-refresh list, a container and empty text,
 * plus a FavoriteListViewModel variable set by a concrete subclass. Five observable-listener slots
 * are reserved for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.product.mapper.FavoriteListViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

  public static final int flagNone = 0;

  public final ProgressBarBinding appBar;
  public final ConstraintLayout container;
  public final RecyclerView list;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView emptyText;
  public FavoriteListViewModel mViewModel;

  public FavoriteListViewModel getViewModel() {
    return mViewModel;
  }

  public RefreshListBinding(Object _bindingComponent, View _root, ProgressBarBinding appBar,
      ConstraintLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, 5);
    this.appBar = appBar;
    this.container = container;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    }

  public abstract void setViewModel(FavoriteListViewModel viewModel);

    /**
     * A null binding component makes inflateInternal fall back to the default one.
     */
    public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_favorite_product_list, root, attachToRoot, null);
    }
}
