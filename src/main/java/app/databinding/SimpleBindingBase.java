/*
 * Abstract binding base with no variables and zero observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(View view, Object object) {
        super(object, view, 0);
    }
}
