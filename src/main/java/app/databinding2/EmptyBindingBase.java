package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Adds no views or variables to ViewDataBinding.
 */
public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
