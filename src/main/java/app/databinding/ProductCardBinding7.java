/*
 * Abstract holder for a product card. It keeps the chip images, favourite checkbox, two flag
 * views, price, thumbnail and title. It also holds three bound variables (feature, item and
 * favourite flag) whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.product.ProductItem;
import app.productdetail.ProductDetailViewModel2;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class ProductCardBinding7 extends ViewDataBinding {

    public final AutoFitChipImagesView chipImages;
    public final FavoriteCheckBox favoriteBox;
    public final FlagView newFlag;
    public final FlagView saleFlag;
    public final PriceView priceView;
    public final ImageView thumbnail;
    public final TextView title;
    /**
     * Each variable field starts null, as Java defaults it, until a subclass setter stores a
     * value.
     */
    public ProductItem mFeature;

    public ProductItem getFeature() {
        return mFeature;
    }
    public ProductDetailViewModel2 mItem;

    public ProductDetailViewModel2 getItem() {
        return mItem;
    }
    /**
     * mFavorite is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mFavorite;

    public Boolean getFavorite() {
        return mFavorite;
    }

    public ProductCardBinding7(Object bindingComponent, View view, AutoFitChipImagesView chipImages, FavoriteCheckBox favoriteBox, FlagView newFlag, FlagView saleFlag, PriceView priceView, ImageView thumbnail, TextView title) {
        // Zero observable slots: this class registers no observables itself.
        super(bindingComponent, view, 0);
        this.chipImages = chipImages;
        this.favoriteBox = favoriteBox;
        this.newFlag = newFlag;
        this.saleFlag = saleFlag;
        this.priceView = priceView;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public abstract void setFeature(ProductItem feature);
    public abstract void setFavorite(Boolean favorite);
    public abstract void setItem(ProductDetailViewModel2 item);
}
