/*
 * Abstract binding that only keeps references to a constraint-layout container and a
 * FlexboxLayout; it declares no bound variables and reserves no observable-field slots with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlexTagsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FlexboxLayout tagsLayout;

    public FlexTagsBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            FlexboxLayout tagsLayout) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.tagsLayout = tagsLayout;
    }
}
