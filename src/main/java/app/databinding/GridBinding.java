/*
 * Abstract data-binding holder for a layout whose only bound view is a GridLayout. It has no
 * variables, and inflate creates the generated binding for the layout resource named there.
 */
package app.databinding;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class GridBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final GridLayout gridLayout;

    public GridBinding(Object _bindingComponent, View _root, GridLayout gridLayout) {
        super(_bindingComponent, _root, 0);
        this.gridLayout = gridLayout;
    }

    public static GridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component makes the inflation use the default component;
        // inflateInternal returns the generated binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_detail_time, root, attachToRoot, null);
    }
}
