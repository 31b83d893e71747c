/*
 * Binds a tabbed message screen to an InboxViewModel and an isShowOrderTab flag. The screen has
 * tabs, a banner pager, an indicator, a toolbar and an included progress bar. Setters and changes
 * in observed fields set dirty bits. executeBindings takes a snapshot of those bits, reads and
 * registers the model's loading, hasNotifications and hasMultipleMessages observables in local
 * slots 0 to 2, and updates only the views whose mask matches. A full refresh also swaps the
 * tab-selected listener, keeping the current one in a tag on the TabLayout so the next refresh can
 * remove it. Tab events reach this object through tabListener.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.sg.catalogue.R;

import callback.TabListenerHolder;
import app.inbox.InboxViewModel;
import app.ui.TabSelectedHandler;
import app.ui.TabSelectedWrapper;
import app.ui.ViewBindingsKt;
import viewmodel.UseCaseViewModel;

public final class StoreTabsBinding extends FragmentMessageListBinding implements TabListenerHolder.TabHandler {
  /**
   * Ten slots: slot 0 is the CoordinatorLayout root, slots 1 to 5 are tagged views and slot 6 is
   * the include.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces them with 0x20.
   */
  public long mDirtyFlags = -1L;

  /**
   * The included progress bar from slot 6; it receives the loading value and is executed after
   * this binding's own views.
   */
  public final ProgressBarBinding progressBarBinding;

  /**
   * Wraps this object as its handler; every full refresh installs it on the tabs again through a
   * new wrapper.
   */
  public final TabListenerHolder tabListener;

  static {
    String[] layouts = {"view_progressbar"};
    // The included progress bar fills slot 6, which the constructor casts to ProgressBarBinding. The
    // id-only views use slots 7 to 9 of the 10-slot array.
    sIncludes.setIncludes(1, layouts, new int[] {6}, new int[] {R.layout.view_progressbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.collapsing_toolbar, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
  }

  public StoreTabsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private StoreTabsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts depend on the slot layout: slots 1 to 5 and 9 must hold exactly these view types.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ViewPager) bindings[3],
        (SmartTabLayout) bindings[4], (TabLayout) bindings[5], (Toolbar) bindings[2], (ViewPager) bindings[9]);
    this.contentLayout.setTag(null);
    this.pagerBanner.setTag(null);
    this.indicator.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBarBinding = (ProgressBarBinding) bindings[6];
    // Null is only checked here; invalidateAll, hasPendingBindings and executeBindings call the
    // included binding directly.
    if (this.progressBarBinding != null) {
        setContainedBinding(this.progressBarBinding);
    }
    this.tabs.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    tabListener = new TabListenerHolder(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is in every mask used by executeBindings, so a full refresh rereads every value
        // and rewrites every view.
        mDirtyFlags = 0x20L;
    }
    // The included progress bar is also marked fully dirty, so executeBindingsOn rewrites it.
    progressBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included progress bar makes the screen count as pending.
    if (progressBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setIsShowOrderTab(Boolean Selected) {
    this.mIsShowOrderTab = Selected;
    synchronized(this) {
      // Bit 0x8 is in mask 0x28, which chooses and sets the toolbar title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(InboxViewModel Tabs) {
    this.mViewModel = Tabs;
    synchronized(this) {
      // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new model rereads and re-registers all
      // three observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids match the updateRegistration calls in executeBindings: 0 is loading, 1 is
    // hasNotifications, 2 is hasMultipleMessages.
    switch (localFieldId) {
      case 0 :
        return onChangeTabsLoading((UseCaseViewModel.LoadingCounter) object, fieldId);
      case 1 :
        return onChangeTabsHasNotifications((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeTabsHasMultipleMessages((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabsLoading(UseCaseViewModel.LoadingCounter TabsLoading, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            // Bit 0x1 is in mask 0x31, so only the progress bar is updated.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTabsHasNotifications(ObservableBoolean TabsHasNotifications, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            // Bit 0x2 is in mask 0x32, so only the banner pager's visibility is updated.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTabsHasMultipleMessages(ObservableBoolean TabsHasMultipleMessages, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            // Bit 0x4 is in mask 0x34, so only the indicator's visibility is updated.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final Boolean selected = mIsShowOrderTab;
    final InboxViewModel tabs = mViewModel;
    TabLayout.OnTabSelectedListener previousTabListener = null;
    String toolbarTitle;
    boolean hasNotifications = false;
    boolean hasMultipleMessages = false;
    boolean loadingActiveCount = false;

    if ((dirtyFlags & 0x28L) != 0) {
        // safeUnbox turns null into false; for example, with setIsShowOrderTab(null) the toolbar
        // shows text_notification.
        boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
        if ((dirtyFlags & 0x28L) != 0) {
            if (selectedBoolean) {
                // Bits 0x80 and 0x40 go only into the local copy, and nothing later in this method
                // reads them.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // read selected ? @string/text_app_messagebox_notification : @string/text_notification
        Resources resources;
        int titleId;
        // Both branches use the toolbar's resources; only the string id differs.
        if (selectedBoolean) {
            resources = this.toolbar.getResources();
            titleId = R.string.text_app_messagebox_notification;
        }
        else {
            resources = this.toolbar.getResources();
            titleId = R.string.text_notification;
        }
        toolbarTitle = resources.getString(titleId);
    }
    else {
        // The title is written only under mask 0x28, so this null never reaches the toolbar.
        toolbarTitle = null;
    }
    // Mask 0x37 is the union of the three observable bits, the model bit and the full-refresh bit.
    if ((dirtyFlags & 0x37L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean tabsLoading = null;
            if (tabs != null) {
                // read tabs.loading
                tabsLoading = tabs.loading;
            }
            // Passing null drops the earlier listener in slot 0, so a null or replaced model stops
            // updates from the old observable.
            updateRegistration(0, tabsLoading);
            if (tabsLoading != null) {
                // Each of the three values stays false when the model or its observable is null.
                loadingActiveCount = tabsLoading.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableBoolean tabsHasNotifications = null;
            if (tabs != null) {
                // read tabs.hasNotifications
                tabsHasNotifications = tabs.hasNotifications;
            }
            updateRegistration(1, tabsHasNotifications);
            if (tabsHasNotifications != null) {
                hasNotifications = tabsHasNotifications.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean tabsHasMultipleMessages = null;
            if (tabs != null) {
                // read tabs.hasMultipleMessages
                tabsHasMultipleMessages = tabs.hasMultipleMessages;
            }
            updateRegistration(2, tabsHasMultipleMessages);
            if (tabsHasMultipleMessages != null) {
                hasMultipleMessages = tabsHasMultipleMessages.get();
            }
        }
    }

    // Each write uses the same mask as its read, because a value that was not reread keeps its
    // false default; for example, with only bit 0x2 set, loadingActiveCount stays false and must
    // not reach the progress bar.
    if ((dirtyFlags & 0x32L) != 0) {
        ViewBindingsKt.animateVisibility(this.pagerBanner, hasNotifications, null, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ViewBindingsKt.animateVisibility(this.indicator, hasMultipleMessages, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.progressBarBinding.setLoading(loadingActiveCount);
    }
    // Only a full refresh sets bit 0x20, so the tab listener is replaced only then.
    if ((dirtyFlags & 0x20L) != 0) {
        TabLayout tabLayout = this.tabs;
        TabListenerHolder listener = this.tabListener;
        // the listener added by an earlier binding is kept in the view's tag and removed before adding a new one
        Object tag = tabLayout.getTag(823540209);
        if (tag != null) {
            // A tag of another type is not removed, and the new listener is added anyway.
            if (tag instanceof TabLayout.OnTabSelectedListener) {
                previousTabListener = (TabLayout.OnTabSelectedListener) tag;
            }
            if (previousTabListener != null) {
                tabLayout.removeOnTabSelectedListener(previousTabListener);
            }
        }
        TabSelectedHandler tabSelectedHandler = new TabSelectedHandler(listener);
        // The wrapper is the object that is registered and then stored in the tag, so the next
        // refresh removes exactly this one.
        TabSelectedWrapper tabSelectedWrapper = new TabSelectedWrapper(tabSelectedHandler);
        tabLayout.addOnTabSelectedListener(tabSelectedWrapper);
        tabLayout.setTag(823540209, tabSelectedWrapper);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.toolbar.setTitle(toolbarTitle);
    }
    // The included binding runs after setLoading, so it applies the new value in this same pass.
    executeBindingsOn(this.progressBarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): tabs.loading
      flag 1 (0x2L): tabs.hasNotifications
      flag 2 (0x4L): tabs.hasMultipleMessages
      flag 3 (0x8L): selected
      flag 4 (0x10L): tabs
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): selected is false
      flag 7 (0x80L): selected is true
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a value of the wrong type fails its cast.
    if (76 == variableId) {
      setIsShowOrderTab((Boolean) variable);
    } else if (163 == variableId) {
      setViewModel((InboxViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
