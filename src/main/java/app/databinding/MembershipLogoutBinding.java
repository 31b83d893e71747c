/*
 * Binds a logout screen, with a toolbar, an action button and an included progress-bar layout, to
 * a settings view model. Setting the view model or a change in its loading counter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits, pushes the loading
 * state into the included progress bar and wires the action button once per full invalidation. A
 * button click comes back through the single click listener to onClick, which either emits an
 * error event or refreshes the account, then logs an analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import account.settings.SettingsViewModel;
import app.config2.SingletonHolder;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import viewmodel.UseCaseViewModel;

public final class MembershipLogoutBinding extends AbstractToolbarBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that need a field reference but no bound expression to indices 4 to 8 of the
   * mapped array, so mapBindings finds them by id.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ProgressBarBinding mboundView11;

  public final ClickListener mCallback1;

  /**
   * Bit 0x1 marks a loading-counter change, 0x2 a new toolbar item and 0x4 a full rebind; the
   * initial -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] includedLayoutProperties = new String[1];
    includedLayoutProperties[0] = "view_progressbar";
    int[] includedLayoutResources = new int[1];
    includedLayoutResources[0] = R.layout.view_progressbar;
    int[] includedLayoutIncludes = new int[1];
    includedLayoutIncludes[0] = 3;
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, includedLayoutProperties, includedLayoutIncludes, includedLayoutResources);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.user_benefit_image, 6);
    sViewsWithIds.put(R.id.logout_confirmation_text, 7);
    sViewsWithIds.put(R.id.disconnect_online_member_info_text, 8);
  }

  public MembershipLogoutBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MembershipLogoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 is the action button and index 5 the toolbar registered in the static block.
    super(bindingComponent, root, ((Button) bindings[2]), ((Toolbar) bindings[5]));
    this.actionButton.setTag((Object)null);
    ((CoordinatorLayout) bindings[0]).setTag((Object)null);
    ((FrameLayout) bindings[1]).setTag((Object)null);
    this.mboundView11 = ((ProgressBarBinding) (bindings[3]));
    if (this.mboundView11 != null) {
      setContainedBinding(this.mboundView11);
    }
    root.setTag(R.id.dataBinding, this);
    // Id 1 is the pid that onClick receives; it is the only callback this layout creates.
    this.mCallback1 = new ClickListener(this, 1);
    // Forces the first full pass, which is the one that wires the click listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The invalidation cascades into the included binding so its views are rebound too.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarItemLoadingCounter((UseCaseViewModel.LoadingCounter) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarItemLoadingCounter(
      UseCaseViewModel.LoadingCounter ToolbarItemLoadingCounter, int fieldId) {
    // Field id 0 is what an observable sends when its whole value changes, so only that marks the
    // counter dirty and returns true to schedule a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setToolbarItem(SettingsViewModel ToolbarItem) {
    this.mToolbarItem = ToolbarItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  @Override
  public final void onClick(View view, int pid) {
        // toolbarItem != null
        boolean toolbarItemJavaLangObjectNull = false;
        // toolbarItem
        SettingsViewModel toolbarItem = this.mToolbarItem;
        // With no toolbar item set, a click does nothing, not even the analytics event.
        toolbarItemJavaLangObjectNull = (toolbarItem) != (null);
        if (toolbarItemJavaLangObjectNull) {
            (toolbarItem).pendingToggle = true;
            // toolbarItem.featureFlags.isMemberSwitchTradeAccountEnabled()
            boolean memberSwitchTradeAccountEnabled = ((toolbarItem).getFeatureFlagsConfiguration().isUniqloPayEnabled());
            // With the flag on and payment data registered, an error event is emitted instead of a
            // refresh; the other two paths both refresh the account.
            if (memberSwitchTradeAccountEnabled) {
                // toolbarItem.paymentHelper.repository.hasActiveAti()
                boolean paymentHelperHasActiveAti = ((toolbarItem).paymentHelper.getPaymentDataManager().isRegistered());
                if (paymentHelperHasActiveAti) {
                    ((toolbarItem).errorEvents).onNext(SingletonHolder.Companion.getINSTANCE());
                }
                else {
                    ((toolbarItem).getMembershipUseCase()).refreshAccount();
                }
            }
            else {
                ((toolbarItem).getMembershipUseCase()).refreshAccount();
            }
            // Each click that finds a toolbar item ends by logging the logout click, whichever
            // branch ran.
            toolbarItem
                .getFirebaseAnalyticsManager().sendUaEvent("membership", "click_button", "logout", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

        }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock keeps any change that arrives during the pass for a
        // later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    UseCaseViewModel toolbarItem = this.mToolbarItem;
    boolean toolbarItemLoadingCounterGet = false;
    ObservableBoolean toolbarItemLoadingCounter = null;

      // Any of the three bits re-reads the loading counter; updateRegistration(0, ...) moves the
      // listener to the current counter so onFieldChange slot 0 reports it, and a null item yields
      // false.
      if ((dirtyFlags & 0x7L) != 0) {


        if (toolbarItem != null) {
            // read toolbarItem.loadingCounter
            toolbarItemLoadingCounter = toolbarItem.getLoadingCounter();
        }
        updateRegistration(0, toolbarItemLoadingCounter);

        if (toolbarItemLoadingCounter != null) {
            toolbarItemLoadingCounterGet = toolbarItemLoadingCounter.get();
        }
      }
    if ((dirtyFlags & 0x4L) != 0) {
        // Only a full invalidation wires the button; onClick reads mToolbarItem when called, so a
        // new item needs no rewiring.
        ViewBindingsKt.setClickListenerOrHide(actionButton, mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        mboundView11.setLoading(toolbarItemLoadingCounterGet);
    }
    executeBindingsOn(mboundView11);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (167 == variableId) {
      setToolbarItem((SettingsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
