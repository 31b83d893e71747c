/*
 * Abstract data binding for a detail header made of a toolbar, title, image, price and subtitle.
 * It is typed to a home view model, a selected flag, a permission dialog view model held as
 * stockInfo and a permission rationale type held as productInfo. A subclass supplies the four
 * setters, and the getters return the public backing fields, which stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeViewModel;
import app.permissions.PermissionDialogViewModel;
import app.permissions.PermissionRationaleType;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {
	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView priceView;

	@NonNull
	public final TextView subtitleView;

	public DetailHeaderBinding(final Object component, final View root, final Toolbar toolbar, final TextView titleView, final ImageView imageView, final TextView priceView, final TextView subtitleView) {
		// No local observable-field slots are reserved.
		super(component, root, 0);

		this.toolbar = toolbar;
		this.titleView = titleView;
		this.imageView = imageView;
		this.priceView = priceView;
		this.subtitleView = subtitleView;
	}

	// fields

	@Nullable
	public Boolean mSelected;

	public Boolean getSelected() {
		return mSelected;
	}
	@Nullable
	public PermissionDialogViewModel mStockInfo;

	public PermissionDialogViewModel getStockInfo() {
		return mStockInfo;
	}
	@Nullable
	public PermissionRationaleType mProductInfo;

	public PermissionRationaleType getProductInfo() {
		return mProductInfo;
	}

	/**
	 * Unlike the other three variables, the view model has no backing field or getter declared
	 * here.
	 */
	public abstract void setViewModel(@Nullable final HomeViewModel viewModel);

	public abstract void setSelected(@Nullable final Boolean selected);

	public abstract void setStockInfo(@Nullable final PermissionDialogViewModel stockInfo);

	public abstract void setProductInfo(@Nullable final PermissionRationaleType productInfo);

	public static final int defaultValue = 0;
}
