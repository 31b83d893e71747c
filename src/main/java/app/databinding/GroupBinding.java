/*
 * Holds a single ViewGroup container with no bound variables and no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class GroupBinding extends ViewDataBinding {
    public final ViewGroup container;
    public GroupBinding(Object unused, View root, ViewGroup container) {
        super(unused, root, 0);
        this.container = container;
    }
}
