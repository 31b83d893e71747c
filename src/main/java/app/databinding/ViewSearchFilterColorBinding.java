/*
 * Data-binding base for a layout whose only bound view is a RecyclerView, with no binding
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSearchFilterColorBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ViewSearchFilterColorBinding(Object obj, View view, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView2;
    }
}
