/*
 * Abstract binding for a product detail banner row with title, subtitle, price and icon views
 * inside a ConstraintLayout container. It is bound to a CmsImagePlusText item and a
 * ProductDetailViewModel2, and subclasses implement both setters and bind from mDetailItem and
 * mLoadState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.PdpBannerBusinessModel;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBinding6 extends ViewDataBinding {

    public ProductDetailViewModel2 mLoadState;

    public ProductDetailViewModel2 getLoadState() {
        return mLoadState;
    }

    public PdpBannerBusinessModel.CmsImagePlusText mDetailItem;

    public PdpBannerBusinessModel.CmsImagePlusText getDetailItem() {
        return mDetailItem;
    }
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView priceText;
    public final ConstraintLayout container;

    public ProductInfoBinding6(Object component, View root,
                               TextView titleText, TextView subtitleText, ImageView iconImage, TextView priceText,
                               ConstraintLayout container) {
        // No observable local fields are reserved, so neither variable is watched for property
        // changes, and updates arrive only through the setters.
        super(component, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.container = container;
    }

    public abstract void setDetailItem(PdpBannerBusinessModel.CmsImagePlusText item);

    public abstract void setLoadState(ProductDetailViewModel2 loadState);
}
