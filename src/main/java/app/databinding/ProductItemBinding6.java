/*
 * Declares the shared shape of a product-item binding: final view references for the image, name,
 * chip images, favorite check box, new and sale flags and price. It also holds the variables and
 * abstract setters that each concrete layout binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.HomeViewModel2;
import app.product.Item;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

/**
 * Views are fixed at construction, while the variable fields stay mutable and are null until a
 * subclass setter stores them.
 */
public abstract class ProductItemBinding6 extends ViewDataBinding {
    public final AutoFitChipImagesView chipImages;

    public final FavoriteCheckBox favoriteCheckBox;

    public final FlagView newFlag;

    public final FlagView saleFlag;

    public final PriceView priceView;
    public final ImageView productImageView;

    public final TextView productName;

    /**
     * Each getter simply returns its field; a concrete binding's executeBindings reads these
     * fields when it updates views.
     */
    public HomeViewModel2 mProduct;

    public HomeViewModel2 getProduct() {
        return mProduct;
    }


    public Item mPrice;

    public Item getPrice() {
        return mPrice;
    }

    public Boolean mIsFavorite;

    public Boolean getIsFavorite() {
        return mIsFavorite;
    }

    public Boolean mIsSale;

    public Boolean getIsSale() {
        return mIsSale;
    }

    public Boolean mIsNew;

    public Boolean getIsNew() {
        return mIsNew;
    }

    public ProductDetailViewModel2 mProductImage;

    public ProductDetailViewModel2 getProductImage() {
        return mProductImage;
    }

    public ProductItemBinding6(View view, ImageView productImageView, TextView productName, AutoFitChipImagesView chipImages, FavoriteCheckBox favoriteCheckBox, FlagView newFlag, FlagView saleFlag, PriceView priceView, Object obj) {
        // The 1 is the number of observable slots a subclass may register through
        // updateRegistration.
        super(obj, view, 1);
        this.chipImages = chipImages;
        this.favoriteCheckBox = favoriteCheckBox;
        this.newFlag = newFlag;
        this.saleFlag = saleFlag;
        this.priceView = priceView;
        this.productImageView = productImageView;
        this.productName = productName;
    }

    public abstract void setIsFavorite(Boolean bool);

    public abstract void setProduct(HomeViewModel2 viewModel);

    public abstract void setIsSale(Boolean bool);

    public abstract void setIsNew(Boolean bool);

    public abstract void setPrice(Item price);

    public abstract void setProductImage(ProductDetailViewModel2 viewModel);
}
