/*
 * Shows an icon, a formatted title in priceView and an email string in titleView for one menu row.
 * executeBindings() takes and clears the flags under the lock, then refreshes only the views whose
 * inputs changed. The email text comes from an observable field on the view model that is
 * registered on each pass. Clicks on the container forward the current banner type to the view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import app.ui.ViewBindingsKt;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a banner type and a membership view model to a menu row. Every update goes through a
 * dirtyFlags bit and then executeBindings().
 */
public final class MenuItemBinding2 extends ImageItemBinding2 implements ClickListener.ClickHandler {
  // bit 0: viewModel.emailState, bit 1: bannerType, bit 2: viewModel, bit 3: full rebind
  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView priceView;

  // listeners
  public final ClickListener clickListener;

  public MenuItemBinding2(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills four slots: 0 container, 1 titleView, 2 image, 3 priceView.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private MenuItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2]);
    // Clears the layout tags that were used to locate each view during mapping.
    image.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.priceView = (TextView) bindings[3];
    this.priceView.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    // Sets only the full-rebind bit, so the first executeBindings() computes every view and
    // attaches the click listener.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 can mark this binding dirty; that is the email state registered in executeBindings().
    // Any other id returns false.
    if (localFieldId != 0) {
      return false;
    }
    ObservableField emailState = (ObservableField) object;
    // Only fieldId 0 sets bit 0; any other id leaves the flags unchanged and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setItem(BannerType bannerType) {
    this.mItem = bannerType;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    requestRebind();
  }

  @Override
  public final void setPresenter(MembershipViewModel viewModel) {
    this.mPresenter = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int key) {
    // Reads the variables at click time, so the latest banner type is sent. Without a view model
    // the click does nothing, and a null banner type is passed through as it is.
    final MembershipViewModel viewModel = mPresenter;
    final BannerType bannerType = mItem;
    if (viewModel != null) {
      viewModel.onMenuClicked(bannerType);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means updates that arrive during this
      // pass set fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final BannerType bannerType = mItem;
    final MembershipViewModel viewModel = mPresenter;
    // Mask 0xe (banner type, view model, full rebind) drives the icon, the title and the email
    // visibility; mask 0xd (email state, view model, full rebind) drives the email text. For
    // example, an email-state change alone gives flags 0x1, which skips the icon and title and
    // only rereads the email.
    long menuFlags = 0xeL & dirtyFlags;
    String titleArg = menuFlags != 0L && bannerType != null ? bannerType.getTitleArg() : null;
    boolean showEmail = false;
    int iconRes;
    String title;
    String email;
    if ((0xfL & dirtyFlags) != 0L) {
      if (menuFlags != 0L) {
        Integer icon;
        int titleRes;
        if (viewModel != null) {
          BannerType coupon = BannerType.COUPON;
          // For a subscribed user on COUPON, the feature flag chooses the look: with the flag off
          // the row shows the extra icon, and with the flag on it shows the email line with the
          // normal icon. Every other case uses the normal icon and hides the email.
          icon = bannerType == coupon && viewModel.isSubscribed() && !viewModel.featureFlags.isEnabled()
              ? bannerType.getIconExtra()
              : bannerType.getIcon();
          if (viewModel.featureFlags.isEnabled() && bannerType == coupon && viewModel.isSubscribed()) {
            showEmail = true;
          } else {
            showEmail = false;
          }
          titleRes = bannerType.getTitleRes();
        } else {
          titleRes = 0;
          showEmail = false;
          icon = null;
        }
        // safeUnbox turns a null icon into 0.
        iconRes = ViewDataBinding.safeUnbox(icon);
        // The banner's string resource is formatted with its title argument.
        title = getRoot().getContext().getString(titleRes, titleArg);
      } else {
        showEmail = false;
        iconRes = 0;
        title = null;
      }
      if ((dirtyFlags & 0xdL) != 0L) {
        ObservableField emailState;
        if (viewModel != null) {
          emailState = viewModel.getEmailState();
        } else {
          emailState = null;
        }
        // Re-registering on each pass moves the listener to the current view model's email field,
        // or drops it when there is none, so onFieldChange tracks the field being shown.
        updateRegistration(0, emailState);
        if (emailState != null) {
          email = (String) emailState.get();
        } else {
          email = null;
        }
      } else {
        email = null;
      }
    } else {
      iconRes = 0;
      title = null;
      email = null;
    }
    if (menuFlags != 0L) {
      this.image.setImageResource(iconRes);
      ViewBindingsKt.animateVisibility(this.titleView, showEmail, null, null);
      TextViewBindingAdapter.setText(this.priceView, title);
    }
    if ((0x8L & dirtyFlags) != 0L) {
      // The listener is attached only on a full rebind, because it reads the variables itself at
      // click time.
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, email);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the email-state bit.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // These ids match the ones the setters notify; any other id returns false.
    if (89 == variableId) {
      setItem((BannerType) variable);
    } else if (163 == variableId) {
      setPresenter((MembershipViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
