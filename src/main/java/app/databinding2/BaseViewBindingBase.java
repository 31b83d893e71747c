/*
 * Base for bindings that keep no child views and observe no fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBindingBase extends ViewDataBinding {

    public BaseViewBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
