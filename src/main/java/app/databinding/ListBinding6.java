/*
 * Abstract binding base that exposes one RecyclerView from its layout; the 0 passed to super means
 * it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding6(Object bindingComponent, View rootView, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
    }
}
