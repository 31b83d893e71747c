/*
 * Abstract base that exposes one RecyclerView as list and has no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    public final RecyclerView list;

    public ListBindingBase(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.list = recyclerView;
    }
}
