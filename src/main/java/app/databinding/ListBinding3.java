/*
 * Abstract binding that only exposes the layout's RecyclerView; it has no bound variables and
 * reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
