/*
 * Abstract data binding for a screen made of a RecyclerView and a toolbar, with no variables and
 * no observable-field slots; both views are final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final Toolbar toolbar;

	public RecyclerToolbarBinding(final Object component, final View root, final RecyclerView recyclerView, final Toolbar toolbar) {
		super(component, root, 0);

		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	public static final int defaultValue = 0;
}
