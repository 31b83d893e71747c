/*
 * Abstract binding holding a RecyclerView, a ProductDetailViewModel2 item and a boxed enabled flag
 * that stays null until set; a concrete subclass provides the setters, and no observable slots are
 * reserved.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding12 extends ViewDataBinding {

  public final RecyclerView list;
  public ProductDetailViewModel2 mItem;

  public ProductDetailViewModel2 getItem() {
    return mItem;
  }
  public Boolean mEnabled;

  public Boolean getEnabled() {
    return mEnabled;
  }

  public RecyclerBinding12(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    }

  public abstract void setItem(ProductDetailViewModel2 item);

  public abstract void setEnabled(Boolean enabled);

  }
