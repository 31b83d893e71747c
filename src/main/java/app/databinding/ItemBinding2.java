/*
 * Abstract binding holding one ProductListViewModel2 item with one observable local field
 * reserved. Subclasses implement setItem and rebind from mItem.
 */
package app.databinding;

import android.view.View;

import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {

    public ProductListViewModel2 mItem;

    public ProductListViewModel2 getItem() {
        return mItem;
    }

    public ItemBinding2(View root, Object component) {
        super(component, root, 1);
    }

    public abstract void setItem(ProductListViewModel2 item);
}
