/*
 * Holds the views of a favorite-list product card: two buttons, a thumbnail, flag views, a price
 * view, a favorite button and several text views. It is bound to a FavoriteProductItem and a
 * FavoriteListViewModel through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.favorite.FavoriteProductItem;
import app.product.mapper.FavoriteListViewModel;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

public abstract class ProductPriceBinding3 extends ViewDataBinding {
    public final TextView codeText;
    public final ImageView thumbnail;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView stockText;
    public final TextView descText;
    public final PriceView priceView;
    public final LinearLayout infoLayout;
    public final FavoriteButton favoriteButton;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final TextView nameText;
    public final FlagView leftFlag;
    public final FlagView rightFlag;
    public final TextView shippingText;
    public final TextView titleText;
    /**
     * Constructor parameters differ in order and name from the fields. actionButton1 and
     * actionButton2 become firstButton and secondButton, colorText becomes stockText, and
     * headerImageLeft and headerImageRight are the FlagViews leftFlag and rightFlag.
     */
    public ProductPriceBinding3(Object unused, View root, Button actionButton1, Button actionButton2, TextView colorText, FavoriteButton favoriteButton, FlagView headerImageLeft, FlagView headerImageRight, LinearLayout infoLayout, TextView codeText, TextView sizeText, TextView nameText, TextView shippingText, PriceView priceView, ImageView thumbnail, TextView titleText, TextView subtitleText, TextView descText) {
        // One observable local field may be registered by a subclass.
        super(unused, root, 1);
        this.firstButton = actionButton1;
        this.secondButton = actionButton2;
        this.stockText = colorText;
        this.favoriteButton = favoriteButton;
        this.leftFlag = headerImageLeft;
        this.rightFlag = headerImageRight;
        this.infoLayout = infoLayout;
        this.codeText = codeText;
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.shippingText = shippingText;
        this.priceView = priceView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
    }
    public abstract void setColorInfo(FavoriteProductItem newValue);
    public abstract void setProductInfo(FavoriteListViewModel newValue);
    /**
     * Getters return the field as it stands, which is null until a setter implementation assigns
     * it.
     */
    public FavoriteProductItem mColorInfo;

    public FavoriteProductItem getColorInfo() {
        return mColorInfo;
    }
    public FavoriteListViewModel mProductInfo;

    public FavoriteListViewModel getProductInfo() {
        return mProductInfo;
    }
}
