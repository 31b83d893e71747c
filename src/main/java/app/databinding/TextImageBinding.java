/*
 * Abstract binding for a title, a subtitle and an image, with one variable, item, whose setter the
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.product2.ProductListViewModel2;

public abstract class TextImageBinding extends ViewDataBinding {
    public final ImageView iconView;
    public ProductListViewModel2 mItem;

    public ProductListViewModel2 getItem() {
        return mItem;
    }
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setItem(ProductListViewModel2 item);

    public TextImageBinding(Object obj, View view, TextView titleView, ImageView iconView, TextView subtitleView) {
        // Reserves one observable registration slot for the subclass.
        super(obj, view, 1);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
