/*
 * Abstract data-binding base for a banner layout that holds two divider views, a constraint-layout
 * container and a caption text view. It also carries title, visibility and banner view-model
 * variables, which concrete subclasses store through the abstract setters. Each getter returns its
 * field directly, so it reads null until a value is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding2 extends ViewDataBinding {

    public final View topDivider;

    public final ConstraintLayout container;

    public final TextView caption;

    public final View bottomDivider;

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }

    public ProductDetailViewModel2 mBanner;

    public ProductDetailViewModel2 getBanner() {
        return mBanner;
    }

    public BannerBinding2(View view, View topDivider, View bottomDivider, TextView caption, ConstraintLayout container, Object obj) {
        super(obj, view, 0);
        this.topDivider = topDivider;
        this.container = container;
        this.caption = caption;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public abstract void setBanner(ProductDetailViewModel2 banner);
}
