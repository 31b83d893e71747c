/*
 * Abstract binding for a list layout. It has an included header, a LinearLayout list, and included
 * empty and footer bindings. It holds selected, list, item and product model variables, which are
 * set through abstract setters. It passes 3 to the superclass as its count of locally observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class StoreListBinding extends ViewDataBinding {

  public StoreListBinding(Object _bindingComponent, View _root,
      SummaryBinding header, LinearLayout list, DetailBindingBase emptyView,
      ProductItemBindingBase footerView) {
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.list = list;
    this.emptyView = emptyView;
    this.footerView = footerView;
  }

  public final SummaryBinding header;

  public final LinearLayout list;

  public final DetailBindingBase emptyView;

  public final ProductItemBindingBase footerView;

  /**
   * Each m-prefixed field stays null until the subclass stores a value; its getter only returns
   * that value and never reads the views.
   */
  public Boolean mSelected;

  public Boolean getSelected() {
    return mSelected;
  }

  public NewImagePlusTextData mListModel;

  public NewImagePlusTextData getListModel() {
    return mListModel;
  }

  public HeaderBanner mItemModel;

  public HeaderBanner getItemModel() {
    return mItemModel;
  }

  public HomeViewModel2 mProductModel;

  public HomeViewModel2 getProductModel() {
    return mProductModel;
  }

  /**
   * Concrete subclasses implement these setters and decide which dirty bits and views each one
   * affects.
   */
  public abstract void setSelected(Boolean selected);

  public abstract void setListModel(NewImagePlusTextData listModel);

  public abstract void setItemModel(HeaderBanner itemModel);

  public abstract void setProductModel(HomeViewModel2 productModel);
}
