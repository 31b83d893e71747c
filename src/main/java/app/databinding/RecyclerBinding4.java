/*
 * Abstract binding holding one RecyclerView and declaring no observable fields to the base.
 * Subclasses supply any variables and bindings.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding4(Object component, View v, RecyclerView recyclerView) {
        super(component, v, 0);
        this.recyclerView = recyclerView;
    }
}
