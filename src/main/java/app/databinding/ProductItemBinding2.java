/*
 * Abstract binding for a product item with a favorite flag, a size label, a Gender value and a
 * RenleRiaFilterViewModel, each set through an abstract setter. It exposes no views.
 */
package app.databinding;

import android.view.View;

import app.filter.Gender;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding2 extends ViewDataBinding {
    public Boolean mFavorite;

    public Boolean getFavorite() {
        return mFavorite;
    }
    public Gender priceInfo;

    public RenleRiaFilterViewModel getProduct() {
        return productItem;
    }
    public String mSizeLabel;

    public String getSizeLabel() {
        return mSizeLabel;
    }
    /**
     * Returned by getProduct and written by setProduct.
     */
    public RenleRiaFilterViewModel productItem;

    public ProductItemBinding2(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setFavorite(Boolean favorite);
    public abstract void setSizeLabel(String sizeLabel);
    public abstract void setPriceInfo(Gender filterInfo);
    public abstract void setProduct(RenleRiaFilterViewModel item);
}
