/*
 * Declares the shape of a binding that pairs a ProductDetailViewModel2 item with two TextViews and
 * a RecyclerView. A subclass decides how setItem stores and applies the item, and getItem returns
 * whatever mItem holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ListSectionBinding extends ViewDataBinding {

  // variables
  public ProductDetailViewModel2 mItem;

  public ProductDetailViewModel2 getItem() {
    return mItem;
  }

  // views
  public final TextView firstTextView;
  public final RecyclerView recyclerView;
  public final TextView secondTextView;

  public ListSectionBinding(final View _root, final TextView firstTextView0,
      final TextView secondTextView1, final RecyclerView recyclerView2,
      final Object _bindingComponent) {
    // The last argument gives the base class two local observable-field slots for change tracking.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView2;
    this.firstTextView = firstTextView0;
    this.secondTextView = secondTextView1;
  }

  public abstract void setItem(ProductDetailViewModel2 item);
}
