/*
 * Abstract data binding for a single image view, with a membership view model as its one variable;
 * the subclass sets it and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalogue.factory.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;

	public ImageBinding2(final Object component, final View root, final ImageView imageView) {
		// Reserves two observable-field slots.
		super(component, root, 2);

		this.imageView = imageView;
	}

	// fields

	@Nullable
	public MembershipViewModel mViewModel;

	public MembershipViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable final MembershipViewModel viewModel);
}
