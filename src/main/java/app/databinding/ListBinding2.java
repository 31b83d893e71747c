/*
 * Abstract binding that exposes a single RecyclerView as listView. It declares no observable
 * fields to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView listView;

    public ListBinding2(Object component, View v, RecyclerView recyclerView) {
        super(component, v, 0);
        this.listView = recyclerView;
    }
}
