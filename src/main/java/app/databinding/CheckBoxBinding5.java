/*
 * Abstract binding for a row with an AppCompatCheckBox and an ImageView, bound to a
 * ProductDetailViewModel and a ProductColor whose setters subclasses provide.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.flow.ProductDetailViewModel;
import app.product.ProductColor;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding5 extends ViewDataBinding {

    public ProductDetailViewModel mBrandItem;

    public ProductDetailViewModel getBrandItem() {
        return mBrandItem;
    }

    public ProductColor mSummary;

    public ProductColor getSummary() {
        return mSummary;
    }
    public final AppCompatCheckBox checkBox;

    public final ImageView arrowImage;

    public CheckBoxBinding5(Object component, View root, AppCompatCheckBox checkBox,
                            ImageView arrowImage) {
        // One observable local field is reserved, so a subclass may register one observable for
        // change callbacks.
        super(component, root, 1);
        this.checkBox = checkBox;
        this.arrowImage = arrowImage;
    }

    /**
     * Returns the same ImageView held in arrowImage, under a second name.
     */
    public ImageView getProductColorImage() {
        return arrowImage;
    }


    public abstract void setSummary(ProductColor summary);

    public abstract void setBrandItem(ProductDetailViewModel brandItem);
}
