/*
 * Abstract binding for a row holding a thumbnail, a chip icon, name, size and height texts, and
 * two spacers inside a constraint layout. It declares two public variable fields, item and
 * itemHandler, and the abstract setters setCartState and setPriceInfo for a concrete subclass. The
 * trailing getters add no state; each one returns one of the view fields under a different name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.UserStyleItem2;
import app.storemode.viewmodel.RenleRiaFilterPresenter;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView heightHint;
    public final ImageView chipImage;
    public final TextView heightValue;
    public final TextView nameText;
    public final TextView sizeText;
    public final Space topSpace;
    public final ImageView thumbnail;
    public final Space bottomSpace;

    public UserStyleItem2 item;
    public RenleRiaFilterPresenter itemHandler;

    /**
     * Parameters are not in field order (height texts and images first, bottomSpace last), so
     * callers must follow this signature exactly.
     */
    public ProductSummaryBinding2(Object _bindingComponent, View _root, TextView heightHint, TextView heightValue,
            ImageView chipImage, ImageView thumbnail, Space topSpace, ConstraintLayout container,
            TextView nameText, TextView sizeText, Space bottomSpace) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.heightHint = heightHint;
        this.chipImage = chipImage;
        this.heightValue = heightValue;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.topSpace = topSpace;
        this.thumbnail = thumbnail;
        this.bottomSpace = bottomSpace;
    }

    public abstract void setCartState(UserStyleItem2 CartState);

    public abstract void setPriceInfo(RenleRiaFilterPresenter PriceInfo);

    // The views the name-width updater measures, under the names it reads: the user's name, the
    // row it sits in and the row's other views.
    public TextView getName() {
        return nameText;
    }

    public ConstraintLayout getNameRow() {
        return container;
    }

    public TextView getPrefixLabel() {
        return heightHint;
    }

    public TextView getInfoLabel() {
        return heightValue;
    }

    /**
     * The top spacer is returned as the divider; bottomSpace and thumbnail are not exposed through
     * any of these getters.
     */
    public Space getDivider() {
        return topSpace;
    }

    public TextView getSuffixLabel() {
        return sizeText;
    }

    public ImageView getTrailingIcon() {
        return chipImage;
    }
}
