package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.flow.StoreSearchViewModel;
import app.store.StoreListItem;
import androidx.databinding.ViewDataBinding;

/**
 * Holds ten views and four model fields. Subclasses implement the four setters, whose names do not
 * match the field names, for example setData and setAction.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    public StoreListItem storeItem;
    public StoreSearchViewModel viewModel;
    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }
    public Boolean mFavorite;

    public Boolean getFavorite() {
        return mFavorite;
    }
    public final ImageView firstImage;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView secondImage;
    public final TextView thirdText;
    public final Button firstButton;
    public final ProgressBar progressBar;
    public final Button secondButton;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Arguments are assigned to the final fields by position. Several share a type, so a swapped
     * TextView or Button still compiles but binds the wrong view.
     */
    public ItemDetailBinding(Object component, View view, ImageView firstImage, TextView firstText, TextView secondText, ImageView secondImage, TextView thirdText, Button firstButton, ProgressBar progressBar, Button secondButton, TextView fourthText, TextView fifthText) {
        super(component, view, 3);
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.firstButton = firstButton;
        this.progressBar = progressBar;
        this.secondButton = secondButton;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setData(StoreListItem data);

    public abstract void setVisible(Boolean visible);

    public abstract void setAction(StoreSearchViewModel action);

    public abstract void setFavorite(Boolean favorite);

}
