/*
 * Abstract binding that exposes only the RecyclerView of its layout, with no variables or observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView list;


    public RecyclerListBinding(Object _bindingComponent, View _root,
            RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }



}
