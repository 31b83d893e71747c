/*
 * Declares the fifteen views of a payment card progress layout, from the nested constraint layouts
 * to the thumbnail, the text fields, the progress bar and the badge, together with a nullable view
 * model. A subclass implements setState and the binding work that fills these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment2.PaymentCardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView actionIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout actionLayout;

    @androidx.annotation.NonNull
    public final TextView badgeText;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout detailLayout;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout footerLayout;

    @androidx.annotation.NonNull
    public final ImageView badgeIcon;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;


    @androidx.annotation.NonNull
    public final ImageView thumbnail;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Nullable; getState returns whatever the subclass last stored here.
     */
    @androidx.annotation.Nullable
    public PaymentCardViewModel mState;

    public PaymentCardViewModel getState() {
        return mState;
    }


    /**
     * The parameters run in a different order from the field declarations above, so callers must
     * pass the views in exactly this sequence. Swapping two views of the same type still compiles,
     * but the wrong view ends up in each field.
     */
    public ProgressLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , ImageView thumbnail
        , ConstraintLayout detailLayout
        , TextView titleText
        , ImageView icon
        , TextView subtitleText
        , TextView priceText
        , TextView statusText
        , ConstraintLayout actionLayout
        , ImageView actionIcon
        , ConstraintLayout footerLayout
        , ProgressBar progressBar
        , TextView badgeText
        , ImageView badgeIcon
    ) {
        // Reserves ten slots for observable fields that the subclass can register for change
        // callbacks.
        super(_bindingComponent, _root, 10);
        
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.badgeText = badgeText;
    this.badgeIcon = badgeIcon;
    }




    /**
     * The argument is named viewModel here, but the field that keeps it is mState.
     */
    public abstract void setState(@androidx.annotation.Nullable PaymentCardViewModel viewModel);

}
