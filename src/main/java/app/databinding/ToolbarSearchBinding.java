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

/**
 * Base for a search toolbar screen: app bar, toolbar, search field and coordinator layout, plus a
 * nested progress binding.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final EditText searchField;

	/**
	 * This is a nested binding, not a view, and the only nullable member, so check it before use.
	 */
	@Nullable
	public final ProgressBarBinding contentView;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Passes 4 as the superclass's first argument.
	 */
	public ToolbarSearchBinding(final Object component, final View root, final AppBarLayout appBarLayout, final Toolbar toolbar, final EditText searchField, final ProgressBarBinding contentView, final CoordinatorLayout coordinatorLayout) {
		super(4, root, component);

		this.appBarLayout = appBarLayout;
		this.toolbar = toolbar;
		this.searchField = searchField;
		this.contentView = contentView;
		this.coordinatorLayout = coordinatorLayout;
	}

	// fields

	@Nullable
	public BarcodeHistoryViewModel viewModel;

	public abstract void setViewModel(@Nullable final BarcodeHistoryViewModel viewModel);

	public static final int defaultValue = 0;
}
