/*
 * Abstract binding for a titled list block. It holds the icon, title, content layout and recycler
 * view, plus one variable, the list view model, which is set through the abstract setter and read
 * back by getRecyclerItems(), null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding2 extends ViewDataBinding {
    public static final int NO_ID_VALUE = 0;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public ProductListViewModel2 mRecyclerItems;

    public ProductListViewModel2 getRecyclerItems() {
        return mRecyclerItems;
    }
    public final RecyclerView recyclerView;
    public final TextView titleLabel;

    public abstract void setRecyclerItems(ProductListViewModel2 productListViewModel);

    /**
     * Unlike its sibling bases, this constructor takes the View first and the binding component
     * last; the 3 sizes ViewDataBinding's observed-field table.
     */
    public AbstractRecyclerBinding2(View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView2, Object obj) {
        super(obj, view, 3);
        this.iconView = imageView;
        this.titleLabel = textView;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView2;
    }
}
