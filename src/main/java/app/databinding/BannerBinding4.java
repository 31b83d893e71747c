/*
 * Abstract binding for a banner made of a ConstraintLayout and an ImageView, with two variables: a
 * ProductDetailViewModel2 and a CmsLink. The getters return whatever is currently in mModel and
 * mBannerModel, which stay null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.PdpBannerBusinessModel.CmsLink;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding4 extends ViewDataBinding {
  public ProductDetailViewModel2 mModel;

  public CmsLink mBannerModel;

  public final ConstraintLayout bannerLayout;

  public final ImageView bannerImage;

  public BannerBinding4(View _root, ImageView bannerImage, ConstraintLayout bannerLayout,
                        Object _bindingComponent) {
    // Zero local field slots are reserved, so no observable can be registered for this layout.
    super(_bindingComponent, _root, 0);
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
  }

  public ProductDetailViewModel2 getModel() {
    return mModel;
  }

  public CmsLink getBannerModel() {
    return mBannerModel;
  }

  public abstract void setModel(ProductDetailViewModel2 model);

  public abstract void setBannerModel(CmsLink bannerModel);
}
