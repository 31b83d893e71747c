/*
 * Declares an abstract binding with a single title TextView and a SubTitleData model whose setter
 * a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.catalogue.model.SubTitleData;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public SubTitleData mViewModel;

    public SubTitleData getViewModel() {
        return mViewModel;
    }
    public final TextView titleView;

    public abstract void setViewModel(SubTitleData subTitleData);

    public AbstractTextBinding(Object obj, View view, TextView textView) {
        // No observable fields are tracked, hence zero.
        super(obj, view, 0);
        this.titleView = textView;
    }
}
