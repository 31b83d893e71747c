/*
 * Binds the product recommendation list screen: a title view, a toolbar and a
 * ProductRecommendationViewModel set through the abstract setItem. getItem returns mItem, which is
 * null until assigned. inflate builds the binding from fragment_product_list_recommendation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.product2.ProductRecommendationViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentProductListRecommendationBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ProductRecommendationViewModel mItem;

  public ProductRecommendationViewModel getItem() {
    return mItem;
  }

  public final TextView titleView;

  public final Toolbar toolbar;

  public FragmentProductListRecommendationBinding(Object _bindingComponent, View _root, TextView titleView, Toolbar toolbar) {
    // 2 is the local field count given to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setItem(ProductRecommendationViewModel item);

  public static FragmentProductListRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_list_recommendation, root, attachToRoot, null);
  }
}
