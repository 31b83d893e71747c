/*
 * Abstract binding with a primitive loading flag, read through getLoading and written by a
 * subclass's setLoading.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    protected LoadingBinding(Object bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
    }
    public boolean mLoading;

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(boolean loading);
}
