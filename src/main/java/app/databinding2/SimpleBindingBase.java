package app.databinding2;

import android.view.View;

public abstract class SimpleBindingBase extends c1.v_2 {
    /**
     * Takes the view before the component, the reverse of EmptyBindingBase.
     */
    public SimpleBindingBase(View _bindingView, Object _bindingComponent) {
        super(0, _bindingView, _bindingComponent);
    }
}
