/*
 * Abstract base for a list section binding that holds a header text, a RecyclerView and a footer
 * text, plus five variables that subclasses set and bind. It reserves no local field ids for
 * observables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.productdetail.ProductDetailViewModel2;

public abstract class ListSectionBinding2 extends ViewDataBinding {
  public final TextView header;
  public final RecyclerView list;
  public final TextView footer;
  public ProductDetailViewModel2 mViewModel;

  public ProductDetailViewModel2 getViewModel() {
    return mViewModel;
  }
  public String mTitle;

  public String getTitle() {
    return mTitle;
  }
  /**
   * The Boolean variables are boxed and stay null until their setters run.
   */
  public Boolean mVisible;

  public Boolean getVisible() {
    return mVisible;
  }
  public Boolean mExpanded;

  public Boolean getExpanded() {
    return mExpanded;
  }
  public Boolean mEnabled;

  public Boolean getEnabled() {
    return mEnabled;
  }
  /**
   * Takes the root first and the binding component last, then passes them to super in the order
   * ViewDataBinding expects.
   */
  public ListSectionBinding2(View _root, TextView header, TextView footer, RecyclerView
      list, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.header = ((TextView)header);
    this.list = ((RecyclerView)list);
    this.footer = ((TextView)footer);
  }

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);

  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setEnabled(Boolean enabled);
}
