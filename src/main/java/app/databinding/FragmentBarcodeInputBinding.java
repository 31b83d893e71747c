/*
 * Binds the barcode input screen: an app bar, toolbar, search field, a nested progress bar binding
 * and a coordinator layout, plus a barcode history view model set through the abstract
 * setViewModel. The annotations mark contentView as the only view reference that may be null.
 * inflate builds it from fragment_barcode_input.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.barcode.scan.BarcodeHistoryViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentBarcodeInputBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final EditText searchField;

	/**
	 * This is an included layout's own binding rather than a view, and it is nullable, so callers
	 * must check it before reaching its views.
	 */
	@Nullable
	public final ProgressBarBinding contentView;

	@NonNull
	public final CoordinatorLayout snackbarContainer;

	/**
	 * The last argument, a CoordinatorLayout, is stored as snackbarContainer.
	 */
	public FragmentBarcodeInputBinding(final Object component, final View root, final AppBarLayout appBarLayout, final Toolbar toolbar, final EditText searchField, final ProgressBarBinding contentView, final CoordinatorLayout coordinatorLayout) {
		// 4 is the local field count given to ViewDataBinding.
		super(component, root, 4);

		this.appBarLayout = appBarLayout;
		this.toolbar = toolbar;
		this.searchField = searchField;
		this.contentView = contentView;
		this.snackbarContainer = coordinatorLayout;
	}

	// fields

	@Nullable
	public BarcodeHistoryViewModel mViewModel;

	public BarcodeHistoryViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable final BarcodeHistoryViewModel viewModel);

	public static final int defaultValue = 0;

	public static FragmentBarcodeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_barcode_input, root, attachToRoot, null);
	}
}
