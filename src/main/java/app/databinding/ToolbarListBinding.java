/*
 * Abstract binding for a layout with a toolbar and a RecyclerView. It exposes both views and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView mList;
    public final Toolbar mToolbar;

    static {
        NONE = 0;
    }

    public ToolbarListBinding(Object bindingCreator, View root, RecyclerView list, Toolbar toolbar) {
        super(bindingCreator, root, 0);
        this.mList = list;
        this.mToolbar = toolbar;
    }
}
