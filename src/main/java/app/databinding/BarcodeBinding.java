/*
 * Abstract data binding for the coupon barcode dialog layout. It exposes the button container,
 * action button, barcode view, progress bar and message view as final fields, each set once by the
 * constructor. A concrete subclass supplies the setters and refresh, and the getters return the
 * public mViewModel and mBarcode fields as they stand. inflate is the static entry point that
 * builds an instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coupon2.BrightenViewModel;
import androidx.databinding.ViewDataBinding;
import com.dorritor.ja.catalogue.view.widget.BarcodeView;
import android.view.LayoutInflater;
import com.dorritor.sg.catalogue.R;

public abstract class BarcodeBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout buttonContainer;

	@NonNull
	public final Button actionButton;

	@NonNull
	public final BarcodeView barcodeView;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final TextView messageView;

	public BarcodeBinding(final Object component, final View root, final LinearLayout buttonContainer, final Button actionButton, final BarcodeView barcodeView, final ProgressBar progressBar, final TextView messageView) {
		// Reserves two local observable-field slots in the base binding for the subclass to use.
		super(component, root, 2);

		this.buttonContainer = buttonContainer;
		this.actionButton = actionButton;
		this.barcodeView = barcodeView;
		this.progressBar = progressBar;
		this.messageView = messageView;
	}

	// fields

	@Nullable
	public BrightenViewModel mViewModel;

	public BrightenViewModel getViewModel() {
		return mViewModel;
	}
	@Nullable
	public String mBarcode;

	public String getBarcode() {
		return mBarcode;
	}

	public abstract void setViewModel(@Nullable final BrightenViewModel viewModel);

	public abstract void setBarcode(@Nullable final String barcode);

	public abstract void setMessage(@Nullable final String message);

	public abstract void refresh();

	public static final int defaultValue = 0;

	public static BarcodeBinding inflate(LayoutInflater inflater) {
		// No parent is given and nothing is attached, so the caller must add the returned root to
		// a dialog or container itself; no binding component is passed.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_barcode, null, false, null);
	}
}
