/*
 * An abstract binding holder for a header layout with an image, a guideline and title, subtitle,
 * price and badge text views, carrying banner, image data and view model variables. Getters read
 * the public fields, and the abstract setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.ImagePlusTextDataWithMargin;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding2 extends ViewDataBinding {
    public final TextView badgeText;
    public HeaderBanner mBanner;

    public HeaderBanner getBanner() {
        return mBanner;
    }
    public final Guideline guideline;
    public final ImageView image;
    public ImagePlusTextDataWithMargin mImageData;

    public ImagePlusTextDataWithMargin getImageData() {
        return mImageData;
    }
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;
    public HomeViewModel2 mViewModel;

    public HomeViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setBanner(HeaderBanner headerBanner);

    public abstract void setImageData(ImagePlusTextDataWithMargin imagePlusTextDataWithMargin);

    public abstract void setViewModel(HomeViewModel2 HomeViewModel2);

    public DetailHeaderBinding2(Object _bindingComponent, View _root, TextView titleText2, ImageView image2, TextView subtitleText2, TextView priceText2, TextView badgeText2, Guideline guideline2) {
        // Zero is passed as the count of observed fields, so this base class tracks no
        // observables; the six views are kept in final fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText2;
        this.image = image2;
        this.subtitleText = subtitleText2;
        this.priceText = priceText2;
        this.badgeText = badgeText2;
        this.guideline = guideline2;
    }
}
