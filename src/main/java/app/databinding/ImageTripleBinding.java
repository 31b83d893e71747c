/*
 * Holds three image views for a product colour cell, plus an image item and a product detail model
 * that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.productdetail.ProductDetailViewModel2;
import app.product.ProductColorItem;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public ProductColorItem mImage;

    public ProductColorItem getImage() {
        return mImage;
    }

    public ProductDetailViewModel2 mBadge;

    public ProductDetailViewModel2 getBadge() {
        return mBadge;
    }

    public ImageTripleBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        // Reserves one observable field slot for subclasses to track, unlike the bindings here
        // that pass zero.
        super(obj, view, 1);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
    }

    /**
     * Returns the third image view, the same object as thirdImage.
     */
    public ImageView getProductColorImage() {
        return thirdImage;
    }

    public abstract void setBadge(ProductDetailViewModel2 shoppingBagViewModel);

    public abstract void setImage(ProductColorItem shoppingBagItem);
}
