/*
 * Abstract binding for a chip card made of a thumbnail image, a label and a card view, with
 * quantity, position, selection and membership price variables. The getters return the stored
 * fields as they stand, so each is null until a value is stored through a subclass's abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.catalogue.factory.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ChipCardBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final TextView label;
    public final CardView card;
    public Integer mQuantity;

    public Integer getQuantity() {
        return mQuantity;
    }
    public Integer mPosition;

    public Integer getPosition() {
        return mPosition;
    }
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public MembershipViewModel mPrice;

    public MembershipViewModel getPrice() {
        return mPrice;
    }

    public ChipCardBinding(Object obj, View root, ImageView thumbnail, TextView label, CardView card) {
        // Reserves one local observable slot in ViewDataBinding for the subclass.
        super(obj, root, 1);
        this.thumbnail = thumbnail;
        this.label = label;
        this.card = card;
    }

    public abstract void setQuantity(Integer quantity);
    public abstract void setPosition(Integer position);
    public abstract void setSelected(Boolean selected);
    public abstract void setPrice(MembershipViewModel price);
}
