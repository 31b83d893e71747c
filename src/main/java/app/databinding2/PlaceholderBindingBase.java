/*
 * Base for the placeholder binding; it passes the root and component on with no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBindingBase extends ViewDataBinding {

    public PlaceholderBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
