/*
 * Abstract binding base for view_message_banner, with one image view and three variables set
 * through abstract setters in the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.catalogue.model.HeaderBanner;
import app.home.AnalyticsViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

/**
 * Holds one image view. product, name and viewModel start null until their setters run; viewModel
 * holds an AnalyticsViewModel.
 */
public abstract class ViewMessageBannerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HeaderBanner productInfo;

  /**
   * getProduct, getName and getViewModel read productInfo, productName and productImage; the field
   * names do not match the getters.
   */
  public HeaderBanner getProduct() {
    return productInfo;
  }

  public String productName;

  public String getName() {
    return productName;
  }

  /**
   * Same type as the parameter of setViewModel, and read back by getViewModel.
   */
  public AnalyticsViewModel productImage;

  public AnalyticsViewModel getViewModel() {
    return productImage;
  }

  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewMessageBannerBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    // Zero observable local fields are reserved.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setProduct(HeaderBanner product);

  public abstract void setName(String name);

  public abstract void setViewModel(AnalyticsViewModel viewModel);

  public static ViewMessageBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_message_banner, root, attachToRoot, null);
  }
}
