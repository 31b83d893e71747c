/*
 * Abstract binding for a card item: a background view, an image, a label and a ConstraintLayout
 * root. It exposes an observable card state and a color card model, and its setters are left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.banner.ProductAggregations2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final View background;
	public final ImageView imageView;
	public final ConstraintLayout item;
	public final TextView label;
	public ObservableBoolean mCardState;

	public ObservableBoolean getCardState() {
		return mCardState;
	}
	public ProductAggregations2.Color2 mCardModel;

	public ProductAggregations2.Color2 getCardModel() {
		return mCardModel;
	}

	/**
	 * Parameters arrive in a different order from the fields: back becomes background, cartLabel
	 * becomes label, and layout becomes item.
	 */
	public ItemCardBinding(View v, View back, ImageView image, TextView cartLabel, ConstraintLayout layout, Object component) {
        // Declares one local observable field slot to the base class.
        super(component, v, 1);
        this.background = back;
        this.label = cartLabel;
        this.item = layout;
        this.imageView = image;
    }

    public abstract void setCardState(ObservableBoolean obj);

    public abstract void setCardModel(ProductAggregations2.Color2 obj);
}
