package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding6 extends ViewDataBinding {

    public final ImageView thumbnail;

    public final TextView subtitle;

    public String title;

    public Boolean visible;

    public HeaderBanner image;

    public HomeViewModel2 sortOption;

    /**
     * The image argument becomes thumbnail and the text argument becomes subtitle. The public
     * field named image is a separate HeaderBanner variable.
     */
    public ProductDetailBinding6(View view, ImageView image, TextView text, Object obj) {
        super(obj, view, 0);
        this.thumbnail = image;
        this.subtitle = text;
    }

    public abstract void setImage(HeaderBanner image);

    public abstract void setVisible(Boolean visible);

    public abstract void setTitle(String title);

    public abstract void setSortOption(HomeViewModel2 sortOption);
}
