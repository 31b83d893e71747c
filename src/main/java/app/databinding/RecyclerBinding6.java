package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one RecyclerView, with no variables of its own.
 */
public abstract class RecyclerBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding6(Object obj, View view, RecyclerView recyclerView2) {
        super(0, view, obj);
        this.recyclerView = recyclerView2;
    }
}
