/*
 * Declares the views of the fragment_product layout and a ProductDetailViewModel2 variable. The
 * views are an app bar with a collapsing toolbar and toolbar, a nested scroll view, and two
 * recycler views, plus one ProductPagerBinding field and one FabBinding field. The static inflate
 * method creates a binding for that layout, and three getters give other names to three of these
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public ProductDetailViewModel2 mViewModel;

  public ProductDetailViewModel2 getViewModel() {
    return mViewModel;
  }
  public final AppBarLayout appBar;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final ProductPagerBinding contentContainer;
  public final RecyclerView recyclerView;
  public final FabBinding headerContainer;
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;
  public final RecyclerView secondaryRecyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarScrollBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      ProductPagerBinding contentContainer, RecyclerView recyclerView,
      FabBinding headerContainer, NestedScrollView scrollView, Toolbar toolbar,
      RecyclerView secondaryRecyclerView) {
    // Three observable-field slots are reserved for subclass registrations.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.headerContainer = headerContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);

  /**
   * getContent, getContentList and getTopBannerList return the same objects as contentContainer,
   * recyclerView and secondaryRecyclerView.
   */
  public ProductPagerBinding getContent() {
    return contentContainer;
  }

  public RecyclerView getContentList() {
    return recyclerView;
  }

  public RecyclerView getTopBannerList() {
    return secondaryRecyclerView;
  }

  /**
   * inflateInternal takes its return type from this method's result, so if the layout's binding
   * class is not a ToolbarScrollBinding the call throws ClassCastException. No binding component
   * is passed, and with attachToRoot true the view is added to root.
   */
  public static ToolbarScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, null);
  }
}
