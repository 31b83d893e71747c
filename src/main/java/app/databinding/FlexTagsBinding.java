package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import c1.v_2;

/**
 * Holds views only: there are no setters or variables.
 */
public abstract class FlexTagsBinding extends v_2 {
    public final ConstraintLayout container;
    public final FlexboxLayout tagsLayout;

    /**
     * The container comes before the tags layout in the argument list.
     */
    public FlexTagsBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            FlexboxLayout tagsLayout) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.tagsLayout = tagsLayout;
    }
}
