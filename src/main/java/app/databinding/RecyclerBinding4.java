package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the RecyclerView handed in by a subclass, with no bound variables.
 */
public abstract class RecyclerBinding4 extends c1.v_2 {
    public final RecyclerView recyclerView;

    public RecyclerBinding4(Object component, View v, RecyclerView recyclerView) {
        super(0, v, component);
        this.recyclerView = recyclerView;
    }
}
