/*
 * Abstract binding for a layout with no bound views, no variables and no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
	public EmptyBinding(final View root, final Object component) {
		super(component, root, 0);
	}
}
