package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the view_progressbar layout, which the screens include: a progress bar shown while
 * loading is true.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {

    public Boolean mLoading;

    public Boolean getLoading() {
        return mLoading;
    }

    public ProgressBarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setLoading(Boolean loading);
}
