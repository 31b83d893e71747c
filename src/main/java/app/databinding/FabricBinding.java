/*
 * Base binding for a card with a title, icon, label, value, badge icon and name text, bound to a
 * ScanProductItem and a PersonalCheckoutViewModel. Both variables are public fields read through
 * getters, and subclasses supply the setters. The 0 passed up means no fields are observed at this
 * level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.checkout.scan.PersonalCheckoutViewModel;
import app.checkout.scan.ScanProductItem;

public abstract class FabricBinding extends ViewDataBinding {

    public final ImageView badgeIcon;

    public final TextView nameText;

    public ScanProductItem mFabricItem;

    public ScanProductItem getFabricItem() {
        return mFabricItem;
    }

    public PersonalCheckoutViewModel mFabricGroup;

    public PersonalCheckoutViewModel getFabricGroup() {
        return mFabricGroup;
    }

    public final TextView titleView;

    public final CardView cardView;

    public final ImageView iconView;

    public final TextView labelView;

    public final TextView valueView;

    /**
     * Subclasses must pass their looked-up views in exactly this order, because each argument
     * lands in a fixed field.
     */
    public FabricBinding(Object component, View view, TextView titleView, CardView cardView, ImageView iconView, TextView labelView, TextView valueView, ImageView badgeIcon, TextView nameText) {
        super(component, view, 0);
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
    }

    public abstract void setFabricGroup(PersonalCheckoutViewModel personalCheckoutViewModel);

    public abstract void setFabricItem(ScanProductItem scanProductItem);
}
