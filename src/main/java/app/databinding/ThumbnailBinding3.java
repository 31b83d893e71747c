/*
 * Abstract binding for a product thumbnail with image, remove and favorite image views, a
 * description text, and a nested ThreeImageBinding kept as loadingCell. It declares two variables
 * and two observable-field slots for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.favorites.CyleZoViewModel;
import app.favorites.FavoriteProductItemForActionMenu;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding3 extends ViewDataBinding {
    public final ImageView productImage;
    public final ImageView removeButton;
    public final ThreeImageBinding loadingCell;
    public final ImageView favoriteButton;
    public final TextView descriptionText;

    public CyleZoViewModel mImage;
    public FavoriteProductItemForActionMenu mBadge;

    public ThumbnailBinding3(Object _bindingComponent, View _root, ImageView removeButton,
            ImageView productImage, ThreeImageBinding imageGroup, ImageView favoriteButton, TextView descriptionText) {
        super(_bindingComponent, _root, 2);
        this.productImage = removeButton;
        this.removeButton = productImage;
        this.loadingCell = imageGroup;
        this.favoriteButton = favoriteButton;
        this.descriptionText = descriptionText;
    }

    public abstract void setUnboundVariable();

    /**
     * Passes straight to the subclass's setUnboundVariable with no argument, so its effect depends
     * entirely on that implementation.
     */
    public void onClick() {
        setUnboundVariable();
    }

    public abstract void setBadge(FavoriteProductItemForActionMenu Badge);

    public abstract void setImage(CyleZoViewModel Image);
}
