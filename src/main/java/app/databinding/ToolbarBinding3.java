/*
 * Abstract binding that only exposes the layout's Toolbar, with no bound variables and no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public ToolbarBinding3(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}
