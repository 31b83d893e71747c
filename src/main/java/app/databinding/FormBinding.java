/*
 * Abstract data binding for a login form: an app bar, a toolbar with a close button, title,
 * subtitle, helper and footer texts, two input fields and two buttons, all handed in once by the
 * constructor. A login view model is its only variable; a subclass implements setViewModel, and
 * getViewModel returns the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.login.LoginViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FormBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final EditText firstField;

	/**
	 * This is the only view field marked nullable, so callers must check secondField before using
	 * it.
	 */
	@Nullable
	public final EditText secondField;

	@NonNull
	public final Button firstButton;

	@NonNull
	public final TextView helperView;

	@NonNull
	public final Button secondButton;

	@NonNull
	public final TextView footerView;

	@NonNull
	public final ImageButton closeButton;

	@NonNull
	public final Toolbar toolbar;

	public FormBinding(final Object component, final View root, final AppBarLayout appBarLayout, final TextView titleView, final TextView subtitleView, final EditText firstField, final EditText secondField, final Button firstButton, final TextView helperView, final Button secondButton, final TextView footerView, final ImageButton closeButton, final Toolbar toolbar) {
		// Five local observable-field slots are reserved for the subclass.
		super(component, root, 5);

		this.appBarLayout = appBarLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.firstField = firstField;
		this.secondField = secondField;
		this.firstButton = firstButton;
		this.helperView = helperView;
		this.secondButton = secondButton;
		this.footerView = footerView;
		this.closeButton = closeButton;
		this.toolbar = toolbar;
	}

	// fields

	@Nullable
	public LoginViewModel mViewModel;

	/**
	 * Returns null until a view model has been stored in mViewModel.
	 */
	public LoginViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable final LoginViewModel viewModel);

	public static final int defaultValue = 0;
}
