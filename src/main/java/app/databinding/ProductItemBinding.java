/*
 * Declares the abstract holder for a product item layout: it keeps the view references a concrete
 * subclass passes in and the four bound values, while the setters are left to that subclass.
 * Getters return the stored fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewVideoPlusTextData;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;

public abstract class ProductItemBinding extends ViewDataBinding {
    public HomeViewModel2 mProduct;

    public HomeViewModel2 getProduct() {
        return mProduct;
    }
    public NewVideoPlusTextData mItem;

    public NewVideoPlusTextData getItem() {
        return mItem;
    }
    public HeaderBanner mCategory;

    public HeaderBanner getCategory() {
        return mCategory;
    }
    /**
     * Read through getVisible; setVisible is the subclass's setter for it.
     */
    public Boolean isSelected;

    public Boolean getVisible() {
        return isSelected;
    }
    public final TextView price;
    public final TextView description;
    public final TextView webView;
    public final ImageView image;
    public final TextView mainDescriptionText;
    public final TextView descriptionText;
    public final PlayerView video;

    public ProductItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView image, TextView textView4, PlayerView playerView, TextView textView5) {
        // The 0 is the count of local observable fields, so this binding tracks none.
        super(obj, view, 0);
        // Views are assigned by parameter position, not field order; a subclass must pass them in
        // exactly this order or the fields point at the wrong views.
        this.mainDescriptionText = textView;
        this.descriptionText = textView2;
        this.description = textView3;
        this.image = image;
        this.price = textView4;
        this.video = playerView;
        this.webView = textView5;
    }

    public abstract void setCategory(HeaderBanner headerBanner);

    public abstract void setItem(NewVideoPlusTextData newVideoPlusTextData);

    public abstract void setProduct(HomeViewModel2 homeViewModel2);

    public abstract void setVisible(Boolean bool);
}
