/*
 * Abstract binding for a favorite list row with a name text, a constraint layout container and a
 * FavoriteButton. Its variables are a size item, a color item and a FavoriteViewModel, and
 * concrete subclasses set them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import favorite2.FavoriteColorItem;
import favorite2.FavoriteSizeItem;
import favorite2.FavoriteViewModel;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteItemBinding extends ViewDataBinding {

    public final TextView nameText;

    public final ConstraintLayout container;

    public final FavoriteButton favoriteButton;

    /**
     * Read by getProduct and written by the subclass's setProduct.
     */
    public FavoriteSizeItem mProduct;

    public FavoriteSizeItem getProduct() {
        return mProduct;
    }
    public FavoriteColorItem mItem;

    public FavoriteColorItem getItem() {
        return mItem;
    }
    public FavoriteViewModel mPriceInfo;

    public FavoriteViewModel getPriceInfo() {
        return mPriceInfo;
    }

    public abstract void setItem(FavoriteColorItem item);
    public abstract void setProduct(FavoriteSizeItem product);
    public abstract void setPriceInfo(FavoriteViewModel priceInfo);

    public FavoriteItemBinding(Object _bindingComponent, View _root,

            TextView nameText,
            ConstraintLayout container,
            FavoriteButton favoriteButton) {
        // The base class tracks no observable local fields.
        super(_bindingComponent, _root, 0);

        this.nameText = nameText;
        this.container = container;
        this.favoriteButton = favoriteButton;
    }
}
