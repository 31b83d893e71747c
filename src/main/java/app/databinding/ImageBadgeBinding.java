/*
 * Abstract binding for the view_category_banner layout, an icon inside a frame layout container.
 * Its variables are a count, a banner data object and a ProductListViewModel2, and subclasses
 * implement their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.product2.CategoryBannerData;
import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class ImageBadgeBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView icon;

    public final android.widget.FrameLayout container;

    /**
     * Boxed, so it is null until setCount runs.
     */
    public Integer mCount;

    public Integer getCount() {
        return mCount;
    }
    public CategoryBannerData mBadge;

    public CategoryBannerData getBadge() {
        return mBadge;
    }
    public ProductListViewModel2 mBadgeInfo;

    public ProductListViewModel2 getBadgeInfo() {
        return mBadgeInfo;
    }

    public abstract void setCount(Integer count);
    public abstract void setBadge(CategoryBannerData badge);
    public abstract void setBadgeInfo(ProductListViewModel2 filterInfo);

    public ImageBadgeBinding(Object _bindingComponent, View _root,
            ImageView icon,
            android.widget.FrameLayout container) {
        // The base class tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
    }

    public static ImageBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates view_category_banner with the default binding component and returns the binding
        // the runtime maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_banner, root, attachToRoot, null);
    }
}
