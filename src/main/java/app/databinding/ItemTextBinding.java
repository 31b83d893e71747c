/*
 * Abstract base binding for a text row: a ConstraintLayout with title and subtitle TextViews,
 * bound to a CmsProductHeading. Subclasses implement setPriceInfo(), and getPriceInfo() returns
 * mPriceInfo, which the base never assigns itself. The 0 passed to ViewDataBinding reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.PdpBannerBusinessModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  public PdpBannerBusinessModel.CmsProductHeading mPriceInfo;

  public PdpBannerBusinessModel.CmsProductHeading getPriceInfo() {
    return mPriceInfo;
  }
  public final ConstraintLayout layout;
  public final TextView titleText;
  public final TextView subtitleText;

  public ItemTextBinding(final Object _bindingComponent, final View _root, final ConstraintLayout layout,
      final TextView titleText, final TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setPriceInfo(PdpBannerBusinessModel.CmsProductHeading priceInfo);
}
