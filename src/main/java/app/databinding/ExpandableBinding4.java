/*
 * Declares the binding for an expandable row. It keeps the inflated icon, the content layout, the
 * title, the ExpandableLayout and a FlexboxLayout of tags. It also holds two variables, an
 * AccordionData model and an expanded flag, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.AccordionData;

import com.google.android.flexbox.FlexboxLayout;

import net.cachapa.expandablelayout.ExpandableLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBinding4 extends ViewDataBinding {
    public static final int NONE;
    // variables
    public AccordionData mViewModel;

    public AccordionData getViewModel() {
        return mViewModel;
    }
    /**
     * This is boxed, so it stays null until a value is assigned.
     */
    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }
    public final ImageView iconView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ExpandableLayout expandableLayout;
    public final FlexboxLayout tagsLayout;

    static {
        NONE = 0;
    }

    public ExpandableBinding4(Object bindingComponent, View rootView, ImageView iconView, ConstraintLayout contentLayout, TextView titleView, ExpandableLayout expandableLayout, FlexboxLayout tagsLayout) {
        // The 0 is the local field count, so this base observes no fields itself.
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.expandableLayout = expandableLayout;
        this.tagsLayout = tagsLayout;
    }

    public abstract void setViewModel(AccordionData ViewModel);

    public abstract void setExpanded(Boolean Expanded);
}
