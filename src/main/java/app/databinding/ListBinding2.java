package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as RecyclerBinding4, with the list exposed as listView.
 */
public abstract class ListBinding2 extends c1.v_2 {
    public final RecyclerView listView;

    public ListBinding2(Object component, View v, RecyclerView recyclerView) {
        super(0, v, component);
        this.listView = recyclerView;
    }
}
