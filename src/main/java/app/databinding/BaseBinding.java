/*
 * Abstract binding base that takes the root view first and observes no fields, hence the 0.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(View rootView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
    }
}
