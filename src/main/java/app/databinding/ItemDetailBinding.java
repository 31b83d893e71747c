/*
 * Abstract holder for an item-detail layout. The constructor keeps ten child views passed in by a
 * subclass. The abstract setters are the hooks a subclass implements to take a store item, a view
 * model and two nullable Boolean flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.flow.StoreSearchViewModel;
import app.store.StoreListItem;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public StoreListItem storeItem;
    public StoreSearchViewModel viewModel;
    public Boolean mVisible;

    /**
     * Returns the stored Boolean as it is, which can be null, so a caller that unboxes it must
     * handle null.
     */
    public Boolean getVisible() {
        return mVisible;
    }
    public Boolean mFavorite;

    /**
     * Like getVisible(), this can return null.
     */
    public Boolean getFavorite() {
        return mFavorite;
    }
    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView5;
    public final TextView labelText;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final Button secondaryButton;
    public final TextView priceText;
    public final TextView detailText;

    public StoreSearchViewModel action;
    public StoreListItem data;
    public ItemDetailBinding(Object component, View view, ImageView thumbnail, TextView titleView, TextView subtitleView, ImageView imageView5, TextView labelText, Button primaryButton, ProgressBar progressBar, Button secondaryButton, TextView priceText, TextView detailText) {
        // The 3 reserves three local observable slots for a subclass's updateRegistration calls.
        super(component, view, 3);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView5 = imageView5;
        this.labelText = labelText;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.detailText = detailText;
    }

    public abstract void setData(StoreListItem data);

    public abstract void setVisible(Boolean visible);

    public abstract void setAction(StoreSearchViewModel action);

    public abstract void setFavorite(Boolean favorite);

}
