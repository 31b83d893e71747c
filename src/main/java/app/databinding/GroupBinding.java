package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import c1.v_2;

/**
 * Holds the container view group passed in; declares no bindable variables.
 */
public abstract class GroupBinding extends v_2 {
    public final ViewGroup container;
    public GroupBinding(Object unused, View root, ViewGroup container) {
        super(0, root, unused);
        this.container = container;
    }
}
