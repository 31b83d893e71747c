/*
 * Binds the SMS authentication fragment to an SmsAuthViewModel, switching two included layouts by
 * the view model's remaining count. A count of 0 shows headerBinding with the send-step toolbar
 * title, and 1 shows pickerView with the code-input title. Any other count hides both and uses the
 * code-input title. A change of the verification id makes pickerView clear its input. Slots 0 to 3
 * map to bits 0x1 to 0x8, the view model to 0x10 and a full refresh to 0x20. executeBindings
 * updates the views from these bits, then passes the view model to both children and flushes them
 * in the same pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.onboarding.SmsAuthViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class SmsFragmentBindingImpl extends PickerToolbarBinding  {

  /**
   * Both sub-layouts are included under the root at index 0 in a four-slot array; the send
   * layout's binding lands at index 2 and the code layout's at 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  static {
      String[] includeIds = { "lib_payment_fragment_sms_send", "lib_payment_fragment_sms_code" };
      sIncludes.setIncludes(0, includeIds, 
                new int[] { 2,3}, new int[] { com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_sms_send, 
                    com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_sms_code});
  }
  public long dirtyFlags = -1;
  public SmsFragmentBindingImpl(final View _root, DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 4, sIncludes, null));
  }

  private SmsFragmentBindingImpl(final View _root, DataBindingComponent bindingComponent, final Object[] bindings) {
    // Index 3 is cast to SmsInputBinding, 2 to AbstractSmsAuthFormBinding, and 1 is the toolbar.
    super(bindingComponent, _root, (SmsInputBinding) bindings[3], (AbstractSmsAuthFormBinding) bindings[2], (Toolbar) bindings[1]);
    if (pickerView != null) {
        setContainedBinding(pickerView);
    }
    if (headerBinding != null) {
        setContainedBinding(headerBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    _root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      default:
    }
    return false;
  }

  @Override
  public void setViewModel(SmsAuthViewModel viewModel) {
    // The 0x10 bit is in the 0x31, 0x38 and 0x30 masks, so a new view model recomputes the page,
    // re-registers both slots and reaches both children.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SmsAuthViewModel viewModel = this.mViewModel;
    ObservableField smsInput = null;
    java.lang.String toolbarTitle = null;
    int remainSendCount_submit_visibility = 0;
    int viewModel_submit_visibility;
    // 0x39 = slot 0 (0x1) + slot 3 (0x8) + 0x30; with none set, the locals keep their defaults.
    if ((dirtyFlags & 0x39L) != 0) {
      final long dirtyFlagsValue2 = dirtyFlags & 0x31L;
      if (dirtyFlagsValue2 != 0) {
        ObservableField remainSendCount = null;
        if (viewModel != null) {
          remainSendCount = viewModel.getRemainingCount();
        }
        updateRegistration(0, remainSendCount);
        // safeUnbox turns a null count into 0, so with no view model or no value the send page
        // shows.
        int remainSendCount_get = ViewDataBinding.safeUnbox(remainSendCount != null ? (Integer) remainSendCount.get() : null);
        // 0 shows the send page, 1 the code input page
        boolean isCode = remainSendCount_get == 1;
        boolean isSend = remainSendCount_get == 0;
        if (dirtyFlagsValue2 != 0) {
          // These branch bits go only into the local snapshot.
          dirtyFlags |= isCode ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x31L) != 0) {
          if (isSend) {
            dirtyFlags |= 0x200L | 0x800L;
          } else {
            dirtyFlags |= 0x100L | 0x400L;
          }
        }
        // e.g. count 1: pickerView visible, headerBinding gone, input title; count 0: the reverse,
        // with the send title.
        remainSendCount_submit_visibility = isCode ? View.VISIBLE : View.GONE;
        toolbarTitle = isSend ? toolbar.getResources().getString(com.dorritor.sg.catalogue.R.string.text_selnolin_sms_authentication_title) : toolbar.getResources().getString(com.dorritor.sg.catalogue.R.string.text_selnolin_input_sms_authentication_title);
        viewModel_submit_visibility = isSend ? View.VISIBLE : View.GONE;
      } else {
        viewModel_submit_visibility = 0;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // The verification id's value is not used here; it is read only to register slot 3,
          // whose changes trigger clearInput below.
          smsInput = viewModel.getVerificationId();
        }
        updateRegistration(3, smsInput);
      }
    } else {
      viewModel_submit_visibility = 0;
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.pickerView.getRoot().setVisibility(remainSendCount_submit_visibility);
      this.headerBinding.getRoot().setVisibility(viewModel_submit_visibility);
      this.toolbar.setTitle(toolbarTitle);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Runs on a verification-id change, a new view model or a full refresh, so each new id
      // resets pickerView's input.
      this.pickerView.clearInput();
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Both children receive the view model before being flushed below.
      this.pickerView.setViewModel(viewModel);
      this.headerBinding.setSmsAuthModel(viewModel);
    }
    // Flushing children here applies the visibility and view model set above in this pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(pickerView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts.
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.pickerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x20, which every mask above contains, and invalidates both children too.
      dirtyFlags = 0x20L;
    }
    headerBinding.invalidateAll();
    pickerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 167 is handled; other ids return false.
    if (167 == variableId) {
      setViewModel((SmsAuthViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
