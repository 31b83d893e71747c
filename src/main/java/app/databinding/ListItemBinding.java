/*
 * Base binding that holds a RecyclerView and a ProductDetailViewModel2 product; subclasses
 * implement setProduct and may observe one local field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.productdetail.ProductDetailViewModel2;

public abstract class ListItemBinding extends ViewDataBinding {

    public ProductDetailViewModel2 mProduct;

    public ProductDetailViewModel2 getProduct() {
        return mProduct;
    }

    public final RecyclerView recyclerView;

    /**
     * Unlike the other bases, this constructor takes the component as its last argument.
     */
    public ListItemBinding(View view, RecyclerView recyclerView, Object component) {
        super(component, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setProduct(ProductDetailViewModel2 productDetailViewModel);
}
