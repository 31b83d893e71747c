/*
 * Abstract binding for a price summary row with title, subtitle, a PriceView, a trailing text and
 * a badge, driven by a ProductDetailViewModel2 that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final PriceView priceView;

  public final TextView trailingText;

  public final TextView badgeText;

  public ProductDetailViewModel2 mViewModel;

  public PriceSummaryBinding2(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, PriceView priceView, TextView oldPriceText,
      TextView badgeText) {
    // Seven observable slots are reserved for the subclass's registrations.
    super(_bindingComponent, _root, 7);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceView = priceView;
    // The oldPriceText argument is stored as trailingText.
    this.trailingText = oldPriceText;
    this.badgeText = badgeText;
  }

  public abstract void setViewModel(ProductDetailViewModel2 viewModel);
}
