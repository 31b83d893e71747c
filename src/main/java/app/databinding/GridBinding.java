package app.databinding;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a grid layout; no bindable variables are declared.
 */
public abstract class GridBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final GridLayout gridLayout;

    public GridBinding(Object _bindingComponent, View _root, GridLayout gridLayout) {
        super(_bindingComponent, _root, 0);
        this.gridLayout = gridLayout;
    }

}
