package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanLoadingBinding extends ViewDataBinding {
    protected BooleanLoadingBinding(Object bindingComponent, View root_) {
        super(0, root_, bindingComponent);
    }
    /**
     * This value is boxed and nullable. The implementation unboxes it through safeUnbox rather
     * than directly.
     */
    public Boolean loading;

    public abstract void setLoading(Boolean loading);
}
