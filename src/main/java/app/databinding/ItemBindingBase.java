/*
 * Abstract binding whose subclasses take a ProductDetailViewModel2 through setItem. It reserves no
 * observable slots for registration.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductDetailViewModel2;

public abstract class ItemBindingBase extends ViewDataBinding {

    public abstract void setItem(ProductDetailViewModel2 item);
    public ItemBindingBase(View view, Object object) {
        super(object, view, 0);
    }
}
