/*
 * Binds the SMS code entry screen to SmsAuthViewModel. The code input and the model's smsCode
 * field mirror each other, and the button is enabled from the code's length. Two included rows
 * carry their own click actions, while the button calls verifySmsCode. Dirty bit 0x1 follows the
 * smsCode observable (local id 0), 0x2 marks a new model and 0x8 a full rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import callback.ClickListener;
import callback.TextWatcherHandler;
import com.dorritor.sg.catalogue.R;
import app.error.EventType;
import app.onboarding.SmsAuthViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SmsAuthResendBinding extends SmsInputBinding implements ClickListener.ClickHandler, TextWatcherHandler.TextWatcherCallback {
  /**
   * One root include (slot 0) holding two lib_payment_cell_sms_auth rows, whose bindings go in
   * slots 3 and 4.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);

  static {
    String[] _includes0 = new String[] {"lib_payment_cell_sms_auth", "lib_payment_cell_sms_auth"};
    INCLUDED_LAYOUTS.setIncludes(0,
        _includes0,
        new int[] {3,4}, new int[] {R.layout.lib_payment_cell_sms_auth,
        R.layout.lib_payment_cell_sms_auth});
  }
  
  public final TextRowBinding firstSmsAuth;
  
  /**
   * Built with this binding as its callback and attached to the code input on a full rebind.
   */
  public final TextWatcherHandler phoneTextWatcher;
  
  public final TextRowBinding secondSmsAuth;
  
  public final Button resendButton;
  
  /**
   * Click id 2 on the button, routed to verifySmsCode.
   */
  public final ClickListener resendClickListener;
  
  /**
   * Click id 3 on the first row: emits on the SMS-code-sent stream and sets the remaining count to
   * 0.
   */
  public final ClickListener resendSmsCallback;
  
  /**
   * Click id 4 on the second row: emits on the sign-in-started stream.
   */
  public final ClickListener secondClickHandler;
  
  public long dirtyFlags = -1L;
  
  public SmsAuthResendBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Slots: 0 root, 1 code input, 2 button, 3 and 4 the included rows.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, INCLUDED_LAYOUTS, null));
  }
  
  private SmsAuthResendBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (EditText)paramArrayOfObject[1]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.firstSmsAuth = (TextRowBinding)paramArrayOfObject[3];
    if (this.firstSmsAuth != null)
      setContainedBinding(this.firstSmsAuth); 
    this.secondSmsAuth = (TextRowBinding)paramArrayOfObject[4];
    if (this.secondSmsAuth != null)
      setContainedBinding(this.secondSmsAuth); 
    this.resendButton = (Button)paramArrayOfObject[2];
    this.resendButton.setTag(null);
    this.codeInput.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.resendSmsCallback = new ClickListener((ClickListener.ClickHandler)this, 3);
    this.secondClickHandler = new ClickListener((ClickListener.ClickHandler)this, 4);
    this.phoneTextWatcher = new TextWatcherHandler(this);
    this.resendClickListener = new ClickListener((ClickListener.ClickHandler)this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only local id 0 is registered; field id 0 is the whole-object change sent on set.
    if (paramInt1 != 0)
      return false; 
    ObservableField smsCodeField = (ObservableField)paramObject;
    if (paramInt2 == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  public final void clearInput() {}

  /**
   * The typed code goes back to the view model's code field.
   */
  @Override
  public final void onTextChanged(CharSequence text) {
    // With no model the text is dropped; a null text is stored as null.
    SmsAuthViewModel smsAuthViewModel = this.mViewModel;
    if (smsAuthViewModel != null)
      smsAuthViewModel.getSmsCode().set(text != null ? text.toString() : null);
  }
  
  @Override
  public final void setViewModel(SmsAuthViewModel paramSmsAuthViewModel) {
    this.mViewModel = paramSmsAuthViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    // 167 is the variable id that setVariable maps here.
    notifyPropertyChanged(167);
    requestRebind();
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    SmsAuthViewModel smsAuthViewModel;
    if (paramInt != 2) {
      if (paramInt != 3) {
        if (paramInt == 4) {
          smsAuthViewModel = this.mViewModel;
          if (smsAuthViewModel != null)
            smsAuthViewModel.getSignInStarted().onNext(EventType.CLICK); 
        } 
      } else {
        smsAuthViewModel = this.mViewModel;
        if (smsAuthViewModel != null) {
          smsAuthViewModel.getSmsCodeSent().onNext(EventType.CLICK);
          smsAuthViewModel.getRemainingCount().set(Integer.valueOf(0));
        } 
      } 
    } else {
      smsAuthViewModel = this.mViewModel;
      if (smsAuthViewModel != null)
        smsAuthViewModel.verifySmsCode(); 
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SmsAuthViewModel smsAuthViewModel = this.mViewModel;
    // 0xB is 0x8, 0x2 and 0x1 together, so a full rebind, a new model or a new code all refresh
    // the button and the text.
    long codeDirty = 0xBL & l;
    boolean codeComplete = false;
    String code;
    if (codeDirty != 0L) {
      ObservableField smsCodeField;
      if (smsAuthViewModel != null) {
        smsCodeField = smsAuthViewModel.getSmsCode();
      } else {
        smsCodeField = null;
      } 
      // Points slot 0 at the current model's code field; null drops the old registration.
      updateRegistration(0, smsCodeField);
      if (smsCodeField != null) {
        code = (String)smsCodeField.get();
      } else {
        code = null;
      } 
      // The send button is enabled only once more than five characters were entered.
      if ((code != null ? code.length() : 0) > 5)
        codeComplete = true; 
    } else {
      code = null;
    } 
    // One-time wiring on a full rebind: the row handlers and texts, the second row's checked
    // state, the button listener and the watcher.
    if ((l & 0x8L) != 0L) {
      this.firstSmsAuth.setClickHandler(this.resendSmsCallback);
      this.firstSmsAuth.setText(this.getRoot().getResources().getString(R.string.text_selnolin_resend_sms));
      this.secondSmsAuth.setClickHandler(this.secondClickHandler);
      this.secondSmsAuth.setChecked();
      this.secondSmsAuth.setText(this.getRoot().getResources().getString(R.string.text_selnolin_help_unsend_sms));
      this.resendButton.setOnClickListener(this.resendClickListener);
      // The watcher goes in the on-text-changed slot; no inverse listener is used here.
      TextViewBindingAdapter.setTextWatcher(this.codeInput, null, this.phoneTextWatcher, null, null);
    } 
    if (codeDirty != 0L) {
      // Example: code "123456" has length 6, so the button is enabled; "12345" or a null code
      // leaves it disabled.
      this.resendButton.setEnabled(codeComplete);
      // setText skips text equal to what is shown, so a value echoed back through onTextChanged
      // does not loop.
      TextViewBindingAdapter.setText(this.codeInput, code);
    } 
    // Lets both rows apply their new values within this same pass.
    executeBindingsOn(this.firstSmsAuth);
    executeBindingsOn(this.secondSmsAuth);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // A pending change in either row also counts as pending here.
    if (this.firstSmsAuth.hasPendingBindings())
      return true; 
    if (this.secondSmsAuth.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x8 and invalidates both rows so the whole screen rebinds.
      this.dirtyFlags = 8L;
    } 
    this.firstSmsAuth.invalidateAll();
    this.secondSmsAuth.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (167 == variableId) {
      setViewModel((SmsAuthViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
