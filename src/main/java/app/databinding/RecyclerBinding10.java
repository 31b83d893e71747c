/*
 * Holds a single RecyclerView with no bound variables and no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding10 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RecyclerBinding10(Object unused, View root, RecyclerView recyclerView) {
        super(unused, root, 0);
        this.recyclerView = recyclerView;
    }
}
