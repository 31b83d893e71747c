/*
 * Adds no variables or views to ViewDataBinding; its constructor takes the view before the binding
 * component.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(View _bindingView, Object _bindingComponent) {
        super(_bindingComponent, _bindingView, 0);
    }
}
