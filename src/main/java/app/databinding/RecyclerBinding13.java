/*
 * Abstract binding base that holds a single RecyclerView taken from its layout; passing 0 to super
 * means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding13 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding13(Object bindingComponent, View rootView, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
    }
}
