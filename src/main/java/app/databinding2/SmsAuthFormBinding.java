/*
 * Binds the SMS sign-in form to SmsAuthViewModel. It observes the model's blocked, send-enabled,
 * loading and phone-number fields and maps them onto label visibility, button enablement, the
 * phone layout's error, and the phone field's focusability and text. Edits in the phone field flow
 * back through an inverse listener into the model's phone number field. A tap on the submit button
 * calls sendSmsCode, and a tap on the included help row emits a click on the sign-in success
 * stream.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorritor.sg.catalogue.R;
import app.error.EventType;
import app.onboarding.SmsAuthViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SmsAuthFormBinding extends AbstractSmsAuthFormBinding implements ClickListener.ClickHandler {
  /**
   * Describes one include inside the root (slot 0): lib_payment_cell_sms_auth, whose binding goes
   * in slot 7 of the eight-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
  
  /**
   * Bit layout: 0x1 blocked (id 0), 0x2 send enabled (id 1), 0x4 loading (id 2), 0x8 phone number
   * (id 3), 0x10 blocked again (id 4), 0x20 model, 0x40 full rebind.
   */
  public long dirtyFlags = -1L;
  
  public final TextView firstLabel;
  
  /**
   * Binding of the included row. Its pending work and invalidation are folded into this binding's
   * own.
   */
  public final TextRowBinding helpRow;
  
  /**
   * Click id 2, attached to the help row and routed by onClick to the sign-in success stream.
   */
  public final ClickListener helpListener;
  
  public final TextView secondLabel;
  
  /**
   * Click id 1, attached to the submit button and routed to sendSmsCode.
   */
  public final ClickListener resendListener;
  
  // Two-way binding: copies the edited phone number back into the view model.
  public final InverseBindingListener text1androidTextAttrChanged;
  
  public final TextView thirdLabel;
  
  static {
    String[] _includes0 = new String[] {"lib_payment_cell_sms_auth"};
    INCLUDED_LAYOUTS.setIncludes(0, 
        _includes0, new int[] {7}, new int[] {R.layout.lib_payment_cell_sms_auth });
  }
  
  public SmsAuthFormBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Slots: 0 root, 1 to 3 labels, 4 phone layout, 5 phone input, 6 submit button, 7 help row.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, INCLUDED_LAYOUTS, null));
  }
  
  private SmsAuthFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (Button)paramArrayOfObject[6], (TextInputEditText)paramArrayOfObject[5], (TextInputLayout)paramArrayOfObject[4]);
    this.text1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
          AbstractSmsAuthFormBinding binding = SmsAuthFormBinding.this;
          String str = TextViewBindingAdapter.getTextString(binding.phoneInput);
          SmsAuthViewModel smsAuthViewModel = binding.mSmsAuthModel;
          // With no model or no phone number field, the edit stays only in the view.
          if (smsAuthViewModel != null) {
            ObservableField<String> phoneNumber = smsAuthViewModel.getPhoneNumber();
            if (phoneNumber != null)
              phoneNumber.set(str); 
          } 
        }
      };
    this.submitButton.setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.helpRow = (TextRowBinding)paramArrayOfObject[7];
    // Marks the row as contained, so its rebind requests go through this binding.
    if (this.helpRow != null)
      setContainedBinding(this.helpRow); 
    this.firstLabel = (TextView)paramArrayOfObject[1];
    this.firstLabel.setTag(null);
    this.secondLabel = (TextView)paramArrayOfObject[2];
    this.secondLabel.setTag(null);
    this.thirdLabel = (TextView)paramArrayOfObject[3];
    this.thirdLabel.setTag(null);
    this.phoneInput.setTag(null);
    this.phoneLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.resendListener = new ClickListener((ClickListener.ClickHandler)this, 1);
    this.helpListener = new ClickListener((ClickListener.ClickHandler)this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // For every local id, field id 0 is the whole-object change that ObservableBoolean and
    // ObservableField send on set. Any other field id, or an unknown local id, returns false and
    // sets nothing.
    switch (paramInt1) {
      default:
        return false;
      case 4: {
        ObservableBoolean blockedField = (ObservableBoolean)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
            bool = true;
          }  
        return bool;
      }
      case 3: {
        ObservableField phoneNumberField = (ObservableField)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
            bool = true;
          }  
        return bool;
      }
      case 2: {
        ObservableBoolean loadingField = (ObservableBoolean)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
            bool = true;
          }  
        return bool;
      }
      case 1: {
        ObservableBoolean sendEnabledField = (ObservableBoolean)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            bool = true;
          }  
        return bool;
      }
      case 0: {
        ObservableBoolean blockedField = (ObservableBoolean)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            bool = true;
          }  
        return bool;
      }
    } 
  }
  
  @Override
  public final void setSmsAuthModel(SmsAuthViewModel paramSmsAuthViewModel) {
    this.mSmsAuthModel = paramSmsAuthViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    // 167 is the variable id that setVariable maps to this model.
    notifyPropertyChanged(167);
    requestRebind();
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    SmsAuthViewModel smsAuthViewModel;
    // Id 1 comes from resendListener and id 2 from helpListener. Other ids do nothing, and so does
    // any tap before a model is set.
    if (paramInt != 1) {
      if (paramInt == 2) {
        smsAuthViewModel = this.mSmsAuthModel;
        if (smsAuthViewModel != null)
          smsAuthViewModel.getSignInSuccess().onNext(EventType.CLICK); 
      } 
    } else {
      smsAuthViewModel = this.mSmsAuthModel;
      if (smsAuthViewModel != null)
        smsAuthViewModel.sendSmsCode(); 
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Each group below runs only when its own observable bit, the model bit 0x20 or the
    // full-rebind bit 0x40 is set. When none of 0x7F is set, every value keeps the default from
    // the final else branch.
    SmsAuthViewModel smsAuthViewModel = this.mSmsAuthModel;
    int blockedVisibility;
    String phoneError;
    String phoneNumber;
    int unblockedVisibility;
    boolean sendEnabled;
    boolean phoneFocusable;
    if ((0x7FL & l) != 0L) {
      long blockedDirty = l & 0x61L;
      if (blockedDirty != 0L) {
        ObservableBoolean blockedField;
        if (smsAuthViewModel != null) {
          blockedField = smsAuthViewModel.isBlocked();
        } else {
          blockedField = null;
        } 
        // Points slot 0 at the current model's field; a null field drops the old registration, so
        // a replaced model stops driving this binding.
        updateRegistration(0, blockedField);
        boolean blocked;
        if (blockedField != null) {
          blocked = blockedField.get();
        } else {
          blocked = false;
        } 
        if (blockedDirty != 0L)
          l |= blocked ? 256L : 128L; 
        // Blocked hides the first label (8 is GONE) and shows the second and third (0 is VISIBLE);
        // unblocked is the reverse. Example: isBlocked true gives first 8, second 0, third 0.
        boolean notBlocked = !blocked;
        unblockedVisibility = 8;
        if (blocked) {
          blockedVisibility = 0;
        } else {
          blockedVisibility = 8;
        } 
        if ((l & 0x61L) != 0L)
          l |= notBlocked ? 4096L : 2048L; 
        if (notBlocked)
          unblockedVisibility = 0; 
      } else {
        // These defaults are never applied, since the visibility setters run under the same 0x61
        // mask.
        blockedVisibility = 0;
        unblockedVisibility = 0;
      } 
      if ((l & 0x62L) != 0L) {
        ObservableBoolean sendEnabledField;
        if (smsAuthViewModel != null) {
          sendEnabledField = smsAuthViewModel.isSendEnabled();
        } else {
          sendEnabledField = null;
        } 
        updateRegistration(1, sendEnabledField);
        if (sendEnabledField != null) {
          sendEnabled = sendEnabledField.get();
        } else {
          sendEnabled = false;
        } 
      } else {
        sendEnabled = false;
      } 
      long loadingDirty = l & 0x64L;
      if (loadingDirty != 0L) {
        ObservableBoolean loadingField;
        if (smsAuthViewModel != null) {
          loadingField = smsAuthViewModel.isLoading();
        } else {
          loadingField = null;
        } 
        updateRegistration(2, loadingField);
        boolean loading;
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        } 
        if (loadingDirty != 0L)
          l |= loading ? 1024L : 512L; 
        // While the loading field is true, the layout gets the phone number error string; when it
        // is false, it gets an empty string.
        phoneError = loading ? this.phoneLayout.getResources()
            .getString(R.string.text_selnolin_error_mobile_phone_number) : "";
      } else {
        phoneError = null;
      } 
      if ((l & 0x68L) != 0L) {
        ObservableField phoneNumberField;
        if (smsAuthViewModel != null) {
          phoneNumberField = smsAuthViewModel.getPhoneNumber();
        } else {
          phoneNumberField = null;
        } 
        updateRegistration(3, phoneNumberField);
        if (phoneNumberField != null) {
          phoneNumber = (String)phoneNumberField.get();
        } else {
          phoneNumber = null;
        } 
      } else {
        phoneNumber = null;
      } 
      // The same isBlocked field is registered again under slot 4, so one change sets both 0x1 and
      // 0x10 and refreshes visibility and focus together.
      if ((l & 0x70L) != 0L) {
        ObservableBoolean blockedField;
        if (smsAuthViewModel != null) {
          blockedField = smsAuthViewModel.isBlocked();
        } else {
          blockedField = null;
        } 
        updateRegistration(4, blockedField);
        // Focus is allowed only while not blocked; a missing field counts as not blocked.
        phoneFocusable = !(blockedField != null ? blockedField.get() : false);
      } else {
        phoneFocusable = false;
      } 
    } else {
      phoneNumber = null;
      phoneError = null;
      unblockedVisibility = 0;
      phoneFocusable = false;
      blockedVisibility = 0;
      sendEnabled = false;
    } 
    if ((0x62L & l) != 0L)
      this.submitButton.setEnabled(sendEnabled); 
    // One-time wiring on a full rebind: the listeners, the help row's checked state and text, and
    // the text watcher that feeds the inverse listener.
    if ((0x40L & l) != 0L) {
      this.submitButton.setOnClickListener(this.resendListener);
      this.helpRow.setClickHandler(this.helpListener);
      this.helpRow.setChecked();
      this.helpRow.setText(this.getRoot().getResources().getString(R.string.text_selnolin_help_faq));
      // Only the inverse listener is passed, so each text change in the phone field calls it and
      // copies the text into the model.
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.text1androidTextAttrChanged);
    } 
    if ((l & 0x61L) != 0L) {
      this.firstLabel.setVisibility(unblockedVisibility);
      this.secondLabel.setVisibility(blockedVisibility);
      this.thirdLabel.setVisibility(blockedVisibility);
    } 
    if ((0x70L & l) != 0L)
      this.phoneInput.setFocusable(phoneFocusable); 
    // TextViewBindingAdapter.setText skips text equal to what the field shows, so a value just
    // copied back by the inverse listener does not loop.
    if ((0x68L & l) != 0L)
      TextViewBindingAdapter.setText(this.phoneInput, phoneNumber); 
    if ((l & 0x64L) != 0L)
      this.phoneLayout.setError(phoneError); 
    // Lets the included row apply the values just set on it within this same pass.
    executeBindingsOn(this.helpRow);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // A pending change in the help row also counts as pending here.
    if (this.helpRow.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 64L;
    } 
    // Invalidates the row too, so its bindings rerun along with this one.
    this.helpRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (167 == variableId) {
      setSmsAuthModel((SmsAuthViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
