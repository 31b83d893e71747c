/*
 * Binds an onboarding pager screen with two included button layouts to an OnboardingPageViewModel.
 * Setting the view model pushes it into both included bindings on the next pass. Page changes
 * update the view model's skip visibility. The parent's bits and the includes' pending work are
 * executed, checked and invalidated together, so parent and children rebind as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.sg.catalogue.R;

import onboarding2.OnboardingPageViewModel;

import callback.OnboardingClickListener;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnboardingBinding2 extends PagerBinding3 implements OnboardingClickListener.ClickHandler {
  /**
   * Four binding slots; the includes sit under slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  // bit 0: included new button part, bit 1: included old button part, bit 2: viewModel, bit 3: full rebind
  public long dirtyFlags = -1L;

  // listeners
  public final OnboardingClickListener clickListener;

  static {
    String[] layouts = {"layout_onboard_old_button_part", "layout_onboard_new_button_part"};
    // Both layouts are included under the view in slot 0, and their bindings land in slots 2 and 3
    // in the order the layout names are listed.
    sIncludes.setIncludes(0, layouts, new int[] {2, 3}, new int[] {R.layout.layout_onboard_old_button_part,
            R.layout.layout_onboard_new_button_part});
  }

  public OnboardingBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private OnboardingBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (SmartTabBinding) bindings[3], (TabBarBinding) bindings[2],
        (ViewPager) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding tabs = tabsBinding;
    // These null checks guard only the D assignments. executeBindings(), hasPendingBindings() and invalidateAll() call both includes without
    // checks, so both must be present.
    if (tabs != null) {
      // Marks the include as contained, so its rebinds are driven through this parent.
      setContainedBinding(tabs);
    }
    ViewDataBinding banner = bannerBinding;
    if (banner != null) {
      setContainedBinding(banner);
    }
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new OnboardingClickListener(this);
    // Also invalidates both includes and queues the first full pass.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 1 is the TabBarBinding include and sets bit 1; field 0 is the SmartTabBinding
    // include and sets bit 0. Only fieldId 0 counts as a change.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      TabBarBinding tabBar = (TabBarBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    SmartTabBinding smartTab = (SmartTabBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setViewModel(OnboardingPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void onPageSelected(int position) {
    // Reaching the last page shows skip, which the activity reports as the tutorial completed.
    OnboardingPageViewModel viewModel = mViewModel;
    androidx.viewpager.widget.PagerAdapter adapter = this.pager.getAdapter();
    if (viewModel != null && adapter != null) {
      // For example, with three pages only position 2 sets it true. Without an adapter or a view
      // model nothing changes.
      viewModel.getSkipVisible().set(position == adapter.getCount() - 1);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final OnboardingPageViewModel viewModel = mViewModel;
    // A new view model or a full rebind pushes the same model into both includes.
    if ((0xcL & dirtyFlags) != 0L) {
      tabsBinding.setTabs(viewModel);
      bannerBinding.setTabItem(viewModel);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // The page listener is installed once, on the full rebind.
      ViewBindingsKt.setOnPageSelectedListener(this.pager, clickListener);
    }
    // Running the includes here flushes their own pending bindings in the same pass as the parent.
    executeBindingsOn(bannerBinding);
    executeBindingsOn(tabsBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The children are checked too, so pending work in either include keeps this binding pending.
    if (bannerBinding.hasPendingBindings()) {
      return true;
    }
    if (tabsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    // Invalidating the includes together with the parent makes a full rebind also refresh both
    // child layouts.
    bannerBinding.invalidateAll();
    tabsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (163 == variableId) {
      setViewModel((OnboardingPageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
