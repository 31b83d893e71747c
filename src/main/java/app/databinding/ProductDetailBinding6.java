/*
 * Abstract binding with a thumbnail image and a subtitle text view, carrying title, visibility,
 * header banner image and sort-option variables. The getters read the fields directly and return
 * null until a subclass setter stores a value. The constructor takes the root view first and the
 * binding component last, the reverse of the order it passes them to ViewDataBinding, and it
 * reserves no observable slots.
 */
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

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }

    public HeaderBanner mImage;

    public HeaderBanner getImage() {
        return mImage;
    }

    public HomeViewModel2 mSortOption;

    public HomeViewModel2 getSortOption() {
        return mSortOption;
    }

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
