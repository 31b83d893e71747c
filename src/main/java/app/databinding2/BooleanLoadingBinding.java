/*
 * Base binding that holds a nullable Boolean loading flag, read through getLoading and written by
 * a subclass's setLoading.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanLoadingBinding extends ViewDataBinding {
    protected BooleanLoadingBinding(Object bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
    }
    public Boolean mLoading;

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(Boolean loading);
}
