/*
 * Abstract binding for an order cell with nine views: an image, a label, a detail message, a
 * price, a divider, a status bar, a container and two action texts. It has no data variables and
 * no observed fields, so nothing in this class refills the views by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CellNormalOrderBinding extends ViewDataBinding {

    public final LinearLayout statusBar;
    public final TextView orderOpenMembershipButton;
    public final ConstraintLayout container;
    public final View orderDivider;
    public final TextView orderReturnDetailButton;
    public final ImageView orderImage;
    public final TextView label;
    public final TextView detailMessage;
    public final TextView originalPrice;

    /**
     * Parameter order differs from the field order: textView is detailMessage, textView2 originalPrice,
     * textView3 orderOpenMembershipButton, textView4 orderReturnDetailButton, textView5 label. Callers must pass the views in exactly
     * this positional order.
     */
    public CellNormalOrderBinding(Object object, View view, TextView textView, TextView textView2, View view2, ImageView imageView, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView5) {
        // Passes 0 local fields, so no observable value can trigger a rebind of this cell.
        super(object, view, 0);
        // Only the five TextView parameters can be swapped without a type error. The divider,
        // image, container and status bar are each held in place by their distinct types, so a
        // wrong order among them fails to compile.
        this.detailMessage = textView;
        this.originalPrice = textView2;
        this.orderDivider = view2;
        this.orderImage = imageView;
        this.orderOpenMembershipButton = textView3;
        this.orderReturnDetailButton = textView4;
        this.container = constraintLayout;
        this.statusBar = linearLayout;
        this.label = textView5;
    }
}
