package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.UserStyleItem2;
import app.storemode.viewmodel.RenleRiaFilterPresenter;
import androidx.databinding.ViewDataBinding;

/**
 * Views arrive in constructor order, which differs from field order. Subclasses must pass them in
 * that order.
 */
public abstract class ProductSummaryBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView discountText;
    public final ImageView badgeView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final Space topSpace;
    public final ImageView imageView;
    public final Space bottomSpace;

    /**
     * Set only through the abstract setters implemented by subclasses. May be null until a setter
     * runs.
     */
    public UserStyleItem2 mCartState;
    public RenleRiaFilterPresenter mPriceInfo;

    public ProductSummaryBinding2(Object _bindingComponent, View _root, TextView discountText, TextView titleText,
            ImageView badgeView, ImageView imageView, Space topSpace, ConstraintLayout container,
            TextView subtitleText, TextView labelText, Space bottomSpace) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.discountText = discountText;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.topSpace = topSpace;
        this.imageView = imageView;
        this.bottomSpace = bottomSpace;
    }

    public abstract void setCartState(UserStyleItem2 CartState);

    public abstract void setPriceInfo(RenleRiaFilterPresenter PriceInfo);
}
