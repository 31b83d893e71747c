/*
 * Abstract binding for a product card. It holds the card's chip images, favorite check box, two
 * flag views, price, image, name and count views. Subclasses set three variables, count, favorite
 * model and item, through the abstract setters. The constructor only stores the views in the order
 * given and reserves no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.product2.ProductItem2;
import app.product2.ProductListViewModel2;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding5 extends ViewDataBinding {
    public final ChipImagesView chipImagesView;
    public final FavoriteCheckBox favoriteCheckBox;
    public final FlagView topFlagView;
    public final FlagView bottomFlagView;
    public final PriceView priceView;
    public final ImageView productImageView;
    public final TextView nameView;
    public final TextView countView;
    public Integer countValue;
    public ProductListViewModel2 mFavoriteModel;

    public ProductListViewModel2 getFavoriteModel() {
        return mFavoriteModel;
    }
    public ProductItem2 itemModel;

    /**
     * Parameters map in order: the first FlagView becomes topFlagView and the second
     * bottomFlagView; the first TextView becomes nameView and the second countView.
     */
    public ProductCardBinding5(Object obj, View view,
                               ChipImagesView chipImagesView, FavoriteCheckBox favoriteCheckBox,
                               FlagView flagView, FlagView flagView2, PriceView priceView,
                               ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.chipImagesView = chipImagesView;
        this.favoriteCheckBox = favoriteCheckBox;
        this.topFlagView = flagView;
        this.bottomFlagView = flagView2;
        this.priceView = priceView;
        this.productImageView = imageView;
        this.nameView = textView;
        this.countView = textView2;
    }

    public abstract void setCount(Integer num);

    public abstract void setFavoriteModel(ProductListViewModel2 productListViewModel2);

    public abstract void setItem(ProductItem2 productItem2);
}
