/*
 * Abstract binding for a paged section made of a radio group of tabs, a divider, a banner image, a
 * progress bar and a ViewPager2, with loading, expanded and sort-option variables. Each getter
 * returns its field as stored, null before any setter runs. The constructor takes progress before
 * banner, so callers must pass arguments in that order and not in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {

    public final RadioGroup tabGroup;

    public final View divider;

    public final ImageView banner;

    public final ProgressBar progress;

    public final ViewPager2 pager;

    public Boolean mLoading;

    public Boolean getLoading() {
        return mLoading;
    }

    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }

    public HomeViewModel2 mSortOption;

    public HomeViewModel2 getSortOption() {
        return mSortOption;
    }

    public PagerBinding(
            Object obj, View view, RadioGroup tabGroup, View divider,
            ProgressBar progress, ImageView banner, ViewPager2 pager
    ) {
        super(obj, view, 0);
        this.tabGroup = tabGroup;
        this.divider = divider;
        this.progress = progress;
        this.banner = banner;
        this.pager = pager;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setSortOption(HomeViewModel2 sortOption);
}
