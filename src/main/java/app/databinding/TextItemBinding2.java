/*
 * Abstract base for a binding with one title TextView and a ForceUpdateViewModel item; subclasses
 * implement setItem, and getItem returns the last stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.forceupdate.viewmodel.ForceUpdateViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
    public ForceUpdateViewModel mItem;

    public ForceUpdateViewModel getItem() {
        return mItem;
    }
    public final TextView titleView;

    public abstract void setItem(ForceUpdateViewModel forceUpdateViewModel);

    public TextItemBinding2(Object obj, View view, TextView textView2) {
        // Reserves one local observable slot for subclasses' registrations.
        super(obj, view, 1);
        this.titleView = textView2;
    }
}
