/*
 * Abstract data binding for a layout holding only a RecyclerView, with no variables and no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	public ListBinding(final Object component, final View root, final RecyclerView recyclerView) {
		super(component, root, 0);

		this.recyclerView = recyclerView;
	}

	public static final int defaultValue = 0;

	// The onboarding gender page names the list "recycler".
	public RecyclerView getRecycler() {
		// Returns the same instance as the recyclerView field.
		return recyclerView;
	}
}
