/*
 * Abstract data-binding holder for a product detail layout: an image pager with its page tabs and
 * placeholder image, title and subtitle texts, and a review block with a rating bar and several
 * texts. A subclass binds it to a ProductDetailViewModel2 through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.productdetail.ProductDetailViewModel2;
import com.dorritor.ja.catalogue.view.widget.PageTabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductPagerBinding extends ViewDataBinding {
    public final TextView addressText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView footerText;
    public final ImageView imageView;
    public final LinearLayout reviewContainer;
    public final TextView labelText;
    public ProductDetailViewModel2 mViewModel;
    public final ViewPager pager;
    public final RatingBar ratingBar;
    public final TextView reviewText;
    public final PageTabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public abstract void setViewModel(ProductDetailViewModel2 productDetailViewModel2);

    /**
     * The three getters return the pager, the tab layout and the placeholder image under other
     * names and add no state.
     */
    public ViewPager getImagePager() {
        return pager;
    }

    public PageTabLayout getPageTab() {
        return tabLayout;
    }

    public ImageView getImagePlaceHolder() {
        return imageView;
    }

    /**
     * Reserves 14 observable slots in ViewDataBinding. The arguments come in layout order and are
     * assigned one by one, so the first TextView becomes titleText, not the first declared field.
     */
    public ProductPagerBinding(Object obj, View view, TextView textView, ViewPager viewPager, ImageView imageView2, TextView textView2, TextView textView3, PageTabLayout pageTabLayout, LinearLayout linearLayout, TextView textView4, RatingBar ratingBar2, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, 14);
        this.titleText = textView;
        this.pager = viewPager;
        this.imageView = imageView2;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.tabLayout = pageTabLayout;
        this.reviewContainer = linearLayout;
        this.labelText = textView4;
        this.ratingBar = ratingBar2;
        this.reviewText = textView5;
        this.dateText = textView6;
        this.addressText = textView7;
        this.footerText = textView8;
    }
}
