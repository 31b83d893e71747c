/*
 * An abstract binding holding a single RecyclerView, set once by the constructor; it has no
 * variables, and its base class observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
    }
}
