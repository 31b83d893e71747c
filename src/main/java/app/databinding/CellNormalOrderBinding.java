package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CellNormalOrderBinding extends ViewDataBinding {

    public final LinearLayout actions;
    public final TextView badge;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView discount;
    public final ImageView image;
    public final TextView label;
    public final TextView name;
    public final TextView originalPrice;

    /**
     * Parameter order differs from the field order: textView is name, textView2 originalPrice,
     * textView3 badge, textView4 discount, textView5 label. Callers must pass the views in exactly
     * this positional order.
     */
    public CellNormalOrderBinding(Object object, View view, TextView textView, TextView textView2, View view2, ImageView imageView, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView5) {
        super(object, view, 0);
        this.name = textView;
        this.originalPrice = textView2;
        this.divider = view2;
        this.image = imageView;
        this.badge = textView3;
        this.discount = textView4;
        this.container = constraintLayout;
        this.actions = linearLayout;
        this.label = textView5;
    }
}
