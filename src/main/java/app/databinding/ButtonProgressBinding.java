/*
 * Abstract data binding for a layout with a primary button, a progress bar and a secondary button,
 * typed to a product detail view model. A subclass implements setViewModel, and getViewModel
 * returns whatever mViewModel holds, so it stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.productdetail.ProductDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {
	@NonNull
	public final Button primaryButton;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final Button secondaryButton;

	public ButtonProgressBinding(final Object component, final View root, final Button primaryButton, final ProgressBar progressBar, final Button secondaryButton) {
		// One local observable-field slot is reserved for the subclass.
		super(component, root, 1);

		this.primaryButton = primaryButton;
		this.progressBar = progressBar;
		this.secondaryButton = secondaryButton;
	}

	// fields

	@Nullable
	public ProductDetailViewModel mViewModel;

	public ProductDetailViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable final ProductDetailViewModel viewModel);

	public static final int defaultValue = 0;
}
