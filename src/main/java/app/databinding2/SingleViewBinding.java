/*
 * Abstract binding that keeps a single view from its layout, passed in by the subclass, and
 * observes nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    protected SingleViewBinding(Object bindingComponent, View root_, View mainView) {
        super(bindingComponent, root_, 0);
        this.mainView = mainView;
    }
    public final View mainView;
}
