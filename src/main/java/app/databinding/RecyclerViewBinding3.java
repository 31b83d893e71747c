package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding one RecyclerView, fixed at construction.
 */
public abstract class RecyclerViewBinding3 extends c1.v_2 {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView2) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView2;
    }
}
