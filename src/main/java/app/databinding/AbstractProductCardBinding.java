/*
 * Abstract data-binding base for a product card. It keeps final references to the card's favorite
 * checkbox, two flag views, price view, image and price text. It also holds three bindable
 * variables, which concrete subclasses set through the abstract setters and which are read back
 * through the getters. Nothing here writes to the views; redrawing is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.home.HomeViewModel2;
import app.product.Item;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductCardBinding extends ViewDataBinding {
    public static final int NO_ID_VALUE = 0;
    public final FavoriteCheckBox favoriteCheckBox;
    public Boolean mFavorite;

    /**
     * The getters return the m-fields as last assigned, which is null until a subclass setter or
     * other code writes them.
     */
    public Boolean getFavorite() {
        return mFavorite;
    }
    public Item mFlagInfo;

    public Item getFlagInfo() {
        return mFlagInfo;
    }
    public final FlagView flagView;
    public final ImageView imageView;
    public HomeViewModel2 mPriceItem;

    public HomeViewModel2 getPriceItem() {
        return mPriceItem;
    }
    public final TextView priceText;
    public final PriceView priceView;
    public final FlagView secondFlagView;

    public abstract void setFavorite(Boolean bool);

    public abstract void setFlagInfo(Item item);

    public abstract void setPriceItem(HomeViewModel2 homeViewModel);

    /**
     * The first argument passes straight to ViewDataBinding and is not stored here.
     */
    public AbstractProductCardBinding(Object obj, View view, FavoriteCheckBox favoriteCheckBox2, FlagView flagView2, FlagView flagView3, PriceView priceView2, ImageView imageView2, TextView textView) {
        // The 1 is the localFieldCount that ViewDataBinding uses to size its table of observed
        // fields.
        super(obj, view, 1);
        this.favoriteCheckBox = favoriteCheckBox2;
        this.flagView = flagView2;
        this.secondFlagView = flagView3;
        this.priceView = priceView2;
        this.imageView = imageView2;
        this.priceText = textView;
    }
}
