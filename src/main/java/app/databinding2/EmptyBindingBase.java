package app.databinding2;

import android.view.View;

/**
 * Adds no views or variables to c1.v_2.
 */
public abstract class EmptyBindingBase extends c1.v_2 {
    public EmptyBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
