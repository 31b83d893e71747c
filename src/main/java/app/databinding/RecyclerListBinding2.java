package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single RecyclerView. It declares no variables.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView mList;

    static {
        NONE = 0;
    }

    public RecyclerListBinding2(Object bindingCreator, View root, RecyclerView list) {
        super(0, root, bindingCreator);
        this.mList = list;
    }
}
