/*
 * Abstract holder for a section layout with a label, a count, a subtitle and an item list. The
 * subclass implements setExpanded, and getExpanded returns the nullable Boolean as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionListBinding extends ViewDataBinding {

    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }
    public final TextView subtitleView;
    public final RecyclerView itemList;
    public final TextView countView;
    public final TextView labelView;

    public SectionListBinding(View view, TextView subtitleView, TextView countView, TextView labelView, RecyclerView itemList, Object component) {
        // The 0 registers no local observable slots.
        super(component, view, 0);
        this.subtitleView = subtitleView;
        this.itemList = itemList;
        this.countView = countView;
        this.labelView = labelView;
    }

    public abstract void setExpanded(Boolean expanded);

}
