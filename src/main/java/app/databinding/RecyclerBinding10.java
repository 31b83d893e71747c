package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c1.v_2;

/**
 * Holds a single list view; declares no bindable variables.
 */
public abstract class RecyclerBinding10 extends v_2 {
    public final RecyclerView recyclerView;
    public RecyclerBinding10(Object unused, View root, RecyclerView recyclerView) {
        super(0, root, unused);
        this.recyclerView = recyclerView;
    }
}
