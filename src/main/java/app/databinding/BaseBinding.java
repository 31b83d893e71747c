package app.databinding;

import android.view.View;

/**
 * Base for bindings that add no views of their own.
 */
public abstract class BaseBinding extends c1.v_2 {
    public BaseBinding(View rootView, Object bindingComponent) {
        super(0, rootView, bindingComponent);
    }
}
