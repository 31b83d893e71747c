/*
 * Abstract data binding for a title text above a constraint layout, with no variables and no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
	@NonNull
	public final TextView titleView;

	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * Takes the root first and the binding component last, the reverse of the order in the super
	 * call.
	 */
	public TitleBinding3(final View root, final TextView titleView, final ConstraintLayout contentLayout, final Object component) {
		super(component, root, 0);

		this.titleView = titleView;
		this.contentLayout = contentLayout;
	}
}
