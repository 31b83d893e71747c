/*
 * Base for an option list binding that holds a title view, a recycler list and a title string.
 * setTitle is left to the subclass so it can mark the binding dirty.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionListBinding extends ViewDataBinding {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    /**
     * Written by setTitle and read on each binding pass.
     */
    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public OptionListBinding(View root, TextView titleView, RecyclerView optionList,
                             Object bindingComponent) {
        super(bindingComponent, root, defaultFlags);
        this.titleView = titleView;
        this.optionList = optionList;
    }
    public final TextView titleView;
    public final RecyclerView optionList;

    public abstract void setTitle(String title);
}
