/*
 * Binds a bank account registration form to a RegisterBankAccountViewModel. View model fields
 * (names, branch code, account number, bank name, deposit type, error states, loading and input
 * validity) flow into the form's views, and four inverse listeners push edited text back. Each
 * observable change sets one bit in mDirtyFlags. executeBindings clears the flags under a lock and
 * rewrites only the views whose mask overlaps those bits; the new-view-model bit and the
 * full-rebind bit from invalidateAll are part of each field mask. Losing focus on a field
 * normalizes or validates it, a deposit type tap emits the current type, and a register tap
 * refreshes the account linkage. Until setViewModel (or setVariable with id 167) supplies a view
 * model, every callback does nothing.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorritor.sg.catalogue.R;

import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

import app.auth.AuthViewModel;
import callback.ClickListener;
import app.listener.SearchFocusListener;
import app.payment.bank.BankAccountNumberError;
import app.payment.bank.BranchCodeError;
import app.payment.bank.DepositType;
import app.payment.bank.RegisterBankAccountViewModel;
import app.payment.bank.InputErrorHandler;
import app.payment.bank.ConsumerAdapter;
import bank.BankMethod;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Acts as the handler for the listeners built in the constructor. Clicks arrive in onClick with
 * source ids 3 and 6, and focus changes arrive in onFocusChange with ids 1, 2, 4 and 5.
 */
public final class BankAccountInputBinding extends FormBinding implements ClickListener.ClickHandler, SearchFocusListener.FocusListenerCallback {
   /**
    * The bindings array has twenty-four slots, indexes 0 to 23. Slot 20 holds the included
    * progress layout registered in the static block.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);
   /**
    * Maps view ids that carry no binding expression to their slot, so mapBindings puts the
    * toolbar, container and bank name title at slots 21, 22 and 23.
    */
   public static final SparseIntArray viewIds;
   // Writes the last name text back to the view model
   public final InverseBindingListener mNameFocusCallback = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Runs after each text change in lastNameEditText, where executeBindings attaches it on a
         // full rebind.
         String callbackArg_0 = TextViewBindingAdapter.getTextString(BankAccountInputBinding.this.lastNameEditText);
         RegisterBankAccountViewModel viewModel = BankAccountInputBinding.this.mViewModel;
         // With no view model, or no field, the edited text is dropped without error. Setting the
         // field marks bit 0x20 dirty, so the next rebind writes the same text back;
         // TextViewBindingAdapter.setText returns early for unchanged text, which avoids a loop.
         if((viewModel != null)) {
            ObservableField<String> viewModelLastName = viewModel.getLastName();
            if((viewModelLastName != null)) {
               viewModelLastName.set(callbackArg_0);
            }
         }
      }
   };
   // Writes the first name text back to the view model
   public final InverseBindingListener mBranchFocusCallback = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // The text comes from firstNameEditText, the view this listener is paired with in
         // executeBindings.
         String callbackArg_0 = TextViewBindingAdapter.getTextString(BankAccountInputBinding.this.firstNameEditText);
         RegisterBankAccountViewModel viewModel = BankAccountInputBinding.this.mViewModel;
         if((viewModel != null)) {
            ObservableField<String> viewModelFirstName = viewModel.getFirstName();
            if((viewModelFirstName != null)) {
               viewModelFirstName.set(callbackArg_0);
            }
         }
      }
   };
   // Writes the account number text back to the view model
   public final InverseBindingListener mDepositFocusCallback = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Paired with accountNumberEditText in executeBindings. Setting the field marks bit 0x1,
         // so the account number block reruns on the next pass.
         String callbackArg_0 = TextViewBindingAdapter.getTextString(BankAccountInputBinding.this.accountNumberEditText);
         RegisterBankAccountViewModel viewModel = BankAccountInputBinding.this.mViewModel;
         if((viewModel != null)) {
            ObservableField<String> viewModelAccountNumber = viewModel.getAccountNumber();
            if((viewModelAccountNumber != null)) {
               viewModelAccountNumber.set(callbackArg_0);
            }
         }
      }
   };
   // Writes the branch code text back to the view model
   public final InverseBindingListener mAccountFocusCallback = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Paired with branchCodeEditText in executeBindings. Setting the field marks bit 0x1000,
         // which only the 0x7000 mask picks up.
         String callbackArg_0 = TextViewBindingAdapter.getTextString(BankAccountInputBinding.this.branchCodeEditText);
         RegisterBankAccountViewModel viewModel = BankAccountInputBinding.this.mViewModel;
         if((viewModel != null)) {
            ObservableField<String> viewModelBranchCode = viewModel.getBranchCode();
            if((viewModelBranchCode != null)) {
               viewModelBranchCode.set(callbackArg_0);
            }
         }
      }
   };
   /**
    * Starts with every bit set, then the constructor's invalidateAll replaces it with the single
    * full-rebind bit 0x4000. Slot n from updateRegistration sets bit 1<<n for n from 0 to 12, and
    * 0x2000 marks a new view model.
    */
   public long mDirtyFlags = -1L;
   /**
    * The included progress layout from slot 20. Its loading flag comes from the view model, and
    * its own bindings run at the end of each executeBindings.
    */
   public final LoadingBinding mboundView20;
   /**
    * Image view from slot 12, faded in and out together with the deposit type fields.
    */
   public final ImageView mboundView12;
   /**
    * The id passed here reaches onClick: 3 for the deposit type field, 6 for the register button.
    */
   public final ClickListener mClickCallback3;
   public final ClickListener mClickCallback6;
   /**
    * The id passed here reaches onFocusChange: 1 for last name, 2 for first name, 4 for branch
    * code, 5 for account number.
    */
   public final SearchFocusListener mClickCallback4;
   public final SearchFocusListener mClickCallback1;
   public final SearchFocusListener mClickCallback2;
   public final SearchFocusListener mClickCallback5;

   static {
      String[] layoutNames = {"lib_payment_view_progressbar"};
      // The include sits inside the view at slot 1, and its binding is stored at slot 20.
      INCLUDES.setIncludes(1, layoutNames, new int[]{20}, new int[]{R.layout.lib_payment_view_progressbar});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.toolbar, 21);
      viewIds.put(R.id.container, 22);
      viewIds.put(R.id.form_bank_name_title, 23);
   }

   /**
    * mapBindings walks the root's view tree and fills the 24-slot array by tag and view id; the
    * private constructor then unpacks it.
    */
   public BankAccountInputBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, viewIds));
   }

   private BankAccountInputBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot numbers decide which view each superclass field receives. Changing the layout tags or
      // the viewIds map without changing these indexes hands a field the wrong view or fails the
      // cast.
      super(bindingComponent, root, (AppBarLayout)bindings[1], (ConstraintLayout)bindings[22],
            (TextInputEditText)bindings[5], (TextInputLayout)bindings[4], (TextInputEditText)bindings[8],
            (TextInputLayout)bindings[7], (TextView)bindings[3], (TextInputEditText)bindings[18],
            (TextInputLayout)bindings[17], (TextView)bindings[16], (TextView)bindings[2],
            (TextInputEditText)bindings[15], (TextInputLayout)bindings[14], (TextView)bindings[13],
            (TextInputEditText)bindings[11], (TextInputLayout)bindings[10], (TextView)bindings[9],
            (TextView)bindings[19], (Guideline)bindings[6], (Toolbar)bindings[21]);
      // Clears the tags the layout used for slot mapping, now that the views are held in fields.
      this.appBar.setTag((Object)null);
      this.lastNameEditText.setTag((Object)null);
      this.lastNameInputLayout.setTag((Object)null);
      this.firstNameEditText.setTag((Object)null);
      this.firstNameInputLayout.setTag((Object)null);
      this.accountNameTitle.setTag((Object)null);
      this.accountNumberEditText.setTag((Object)null);
      this.accountNumberInputLayout.setTag((Object)null);
      this.accountNumberTitle.setTag((Object)null);
      this.bankNameText.setTag((Object)null);
      this.branchCodeEditText.setTag((Object)null);
      this.branchCodeInputLayout.setTag((Object)null);
      this.branchCodeTitle.setTag((Object)null);
      this.depositTypeEditText.setTag((Object)null);
      this.depositTypeInputLayout.setTag((Object)null);
      this.depositTypeTitle.setTag((Object)null);
      this.registerButton.setTag((Object)null);
      this.nameGuideline.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.mboundView20 = ((LoadingBinding)bindings[20]);
      // A null include is simply not linked.
      if(this.mboundView20 != null) {
         // Link the included progress layout to this binding
         setContainedBinding(this.mboundView20);
      }
      this.mboundView12 = ((ImageView)bindings[12]);
      this.mboundView12.setTag((Object)null);
      // Tagging the root with this binding lets the data binding library find the binding from its
      // view.
      root.setTag(R.id.dataBinding, this);
      // The listeners hold this binding and their id; they do nothing by themselves, forwarding
      // each event to onClick or onFocusChange.
      this.mClickCallback3 = new ClickListener(this, 3);
      this.mClickCallback6 = new ClickListener(this, 6);
      this.mClickCallback4 = new SearchFocusListener(this, 4);
      this.mClickCallback1 = new SearchFocusListener(this, 1);
      this.mClickCallback2 = new SearchFocusListener(this, 2);
      this.mClickCallback5 = new SearchFocusListener(this, 5);
      // Sets the full-rebind bit and schedules the first executeBindings.
      invalidateAll();
   }

   // Field id 0 means that every property of the observable changed
   private boolean onChangeViewModelAccountNumber(ObservableField<String> viewModelAccountNumber, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1l;
         }

         // Returning true tells the framework to schedule a rebind. Other field ids return false
         // and leave the view unchanged.
         return true;
      } else {
         return false;
      }
   }

   /**
    * Bank name uses bit 0x2, read under mask 0x6002.
    */
   private boolean onChangeViewModelBankName(ObservableField<String> viewModelBankName, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The account number error uses bit 0x4. Its observable comes from getRegistrationStatus and
    * holds a BankAccountNumberError.
    */
   private boolean onChangeViewModelAccountNumberError(ObservableField<BankAccountNumberError> viewModelAccountNumberError, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Slot 3 uses bit 0x8 and drives the included progress layout's loading state.
    */
   private boolean onChangeProgressIncludedLoadingCounter(AuthViewModel.LoadingCounter progressIncludedLoadingCounter, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Deposit type uses bit 0x10, read under mask 0x6010.
    */
   private boolean onChangeViewModelDepositType(ObservableField<DepositType> viewModelDepositType, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Last name uses bit 0x20, read under mask 0x6020.
    */
   private boolean onChangeViewModelLastName(ObservableField<String> viewModelLastName, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Input validity uses bit 0x40, which drives the register button's color, focusability and
    * click handling.
    */
   private boolean onChangeViewModelRegisterEnabled(ObservableBoolean viewModelRegisterEnabled, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * First name uses bit 0x80, read under mask 0x6080.
    */
   private boolean onChangeViewModelFirstName(ObservableField<String> viewModelFirstName, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 128l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The branch code error uses bit 0x100. Its observable comes from getBankListState.
    */
   private boolean onChangeViewModelBranchCodeError(ObservableField<BranchCodeError> viewModelBranchCodeError, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 256l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Input information uses bit 0x200, which decides which field groups are visible.
    */
   private boolean onChangeViewModelInputInformation(ObservableField<CSPAccountInstantInputInformationQueryResultDto> viewModelInputInformation, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 512l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The first name error flag uses bit 0x400.
    */
   private boolean onChangeViewModelHasFirstNameError(ObservableBoolean viewModelHasFirstNameError, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1024l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The last name error flag uses bit 0x800.
    */
   private boolean onChangeViewModelHasLastNameError(ObservableBoolean viewModelHasLastNameError, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2048l;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Branch code uses bit 0x1000, so its mask is 0x7000.
    */
   private boolean onChangeViewModelBranchCode(ObservableField<String> viewModelBranchCode, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4096l;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(RegisterBankAccountViewModel viewModel) {
      // The view model must be set before any callback can reach it.
      this.mViewModel = viewModel;
      synchronized(this) {
         // Each field mask includes bit 0x2000. The next pass therefore reads and re-registers
         // every field of the new view model, and updateRegistration moves each slot off the old
         // view model's observables.
         this.mDirtyFlags |= 8192l;
      }

      // Tells observers of this binding that variable 167, the same id setVariable accepts, has
      // changed.
      notifyPropertyChanged(167);
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration in executeBindings. The cases must
      // keep that numbering, since slot n marks bit 1<<n.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelAccountNumber((ObservableField)object, fieldId);
      case 1:
         return this.onChangeViewModelBankName((ObservableField)object, fieldId);
      case 2:
         return this.onChangeViewModelAccountNumberError((ObservableField)object, fieldId);
      case 3:
         return this.onChangeProgressIncludedLoadingCounter((AuthViewModel.LoadingCounter)object, fieldId);
      case 4:
         return this.onChangeViewModelDepositType((ObservableField)object, fieldId);
      case 5:
         return this.onChangeViewModelLastName((ObservableField)object, fieldId);
      case 6:
         return this.onChangeViewModelRegisterEnabled((ObservableBoolean)object, fieldId);
      case 7:
         return this.onChangeViewModelFirstName((ObservableField)object, fieldId);
      case 8:
         return this.onChangeViewModelBranchCodeError((ObservableField)object, fieldId);
      case 9:
         return this.onChangeViewModelInputInformation((ObservableField)object, fieldId);
      case 10:
         return this.onChangeViewModelHasFirstNameError((ObservableBoolean)object, fieldId);
      case 11:
         return this.onChangeViewModelHasLastNameError((ObservableBoolean)object, fieldId);
      case 12:
         return this.onChangeViewModelBranchCode((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the lock means a change that arrives during the rebind sets a
      // fresh bit and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      RegisterBankAccountViewModel viewModel = this.mViewModel;
      boolean depositTypeVisible;
      String lastNameError;
      boolean loading;
      int depositTypeTextRes;
      boolean branchCodeVisible;
      String firstNameError;
      String accountNumber;
      int registerButtonColor;
      int accountNumberErrorRes;
      boolean accountNumberVisible;
      boolean accountNameVisible;
      String lastName;
      String firstName;
      int branchCodeErrorRes;
      String branchCode;
      String bankName;
      boolean registerEnabled;
      // 0x7fff covers the thirteen field bits plus 0x2000 and 0x4000. If none is set, every later
      // mask check fails too, so only the include's bindings run.
      if((dirtyFlags & 0x7fffL) != 0L) {
         // Each field mask is one field bit plus 0x2000 and 0x4000. For example, an account number
         // change alone sets 0x1; 0x1 & 0x6001 is non-zero, so this block runs and the other field
         // blocks are skipped.
         if((dirtyFlags & 0x6001L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getAccountNumber() : null;
            // Points slot 0 at the current field, or at nothing when there is no view model, so
            // later changes arrive in onFieldChange as localFieldId 0.
            updateRegistration(0, field);
            accountNumber = field != null ? (String)field.get() : null;
         } else {
            accountNumber = null;
         }
         if((dirtyFlags & 0x6002L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getBankName() : null;
            updateRegistration(1, field);
            bankName = field != null ? (String)field.get() : null;
         } else {
            bankName = null;
         }
         if((dirtyFlags & 0x6004L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getRegistrationStatus() : null;
            updateRegistration(2, field);
            BankAccountNumberError error = field != null ? (BankAccountNumberError)field.get() : null;
            // Resource id 0 stands for no error and becomes a null error when applied below.
            accountNumberErrorRes = error != null ? error.getResId() : 0;
         } else {
            accountNumberErrorRes = 0;
         }
         if((dirtyFlags & 0x6008L) != 0L) {
            // With no view model, loading falls back to false.
            ObservableBoolean counter = viewModel != null ? viewModel.getLoadingState() : null;
            updateRegistration(3, counter);
            loading = counter != null ? counter.get() : false;
         } else {
            loading = false;
         }
         if((dirtyFlags & 0x6010L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getDepositType() : null;
            updateRegistration(4, field);
            DepositType type = field != null ? (DepositType)field.get() : null;
            depositTypeTextRes = type != null ? type.getResId() : 0;
         } else {
            depositTypeTextRes = 0;
         }
         if((dirtyFlags & 0x6020L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getLastName() : null;
            updateRegistration(5, field);
            lastName = field != null ? (String)field.get() : null;
         } else {
            lastName = null;
         }
         long registerFlags = dirtyFlags & 0x6040L;
         if(registerFlags != 0L) {
            ObservableBoolean enabled = viewModel != null ? viewModel.getInputValid() : null;
            updateRegistration(6, enabled);
            registerEnabled = enabled != null ? enabled.get() : false;
            if(registerFlags != 0L) {
               dirtyFlags |= registerEnabled ? 65536L : 32768L;
            }
            // The color is black when register is enabled and gray otherwise, resolved through the
            // button's context.
            registerButtonColor = ViewDataBinding.getColorFromResource(this.registerButton,
                  registerEnabled ? R.color.lib_payment_primary_black_900
                  : R.color.lib_payment_tertiary_gray_150);
         } else {
            registerEnabled = false;
            registerButtonColor = 0;
         }
         if((dirtyFlags & 0x6080L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getFirstName() : null;
            updateRegistration(7, field);
            firstName = field != null ? (String)field.get() : null;
         } else {
            firstName = null;
         }
         if((dirtyFlags & 0x6100L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getBankListState() : null;
            updateRegistration(8, field);
            BranchCodeError error = field != null ? (BranchCodeError)field.get() : null;
            branchCodeErrorRes = error != null ? error.getResId() : 0;
         } else {
            branchCodeErrorRes = 0;
         }
         if((dirtyFlags & 0x6200L) != 0L) {
            // The input information decides which optional groups are shown.
            ObservableField field = viewModel != null ? viewModel.getInputInformation() : null;
            updateRegistration(9, field);
            CSPAccountInstantInputInformationQueryResultDto information = field != null ? (CSPAccountInstantInputInformationQueryResultDto)field.get() : null;
            Boolean depositTypeFlag;
            Boolean branchCodeFlag;
            Boolean accountNumFlag;
            Boolean accountNameFlag;
            if(information != null) {
               depositTypeFlag = information.getDepositTypeFlag();
               branchCodeFlag = information.getBranchCodeFlag();
               accountNumFlag = information.getAccountNumFlag();
               accountNameFlag = information.getAccountNameFlag();
            } else {
               accountNameFlag = null;
               depositTypeFlag = null;
               branchCodeFlag = null;
               accountNumFlag = null;
            }
            // safeUnbox turns a null flag into false. With no input information, every optional
            // group is therefore hidden.
            depositTypeVisible = ViewDataBinding.safeUnbox(depositTypeFlag);
            branchCodeVisible = ViewDataBinding.safeUnbox(branchCodeFlag);
            accountNumberVisible = ViewDataBinding.safeUnbox(accountNumFlag);
            accountNameVisible = ViewDataBinding.safeUnbox(accountNameFlag);
         } else {
            accountNameVisible = false;
            depositTypeVisible = false;
            branchCodeVisible = false;
            accountNumberVisible = false;
         }
         long firstNameFlags = dirtyFlags & 0x6400L;
         if(firstNameFlags != 0L) {
            // Reads the public hasFirstNameError field directly rather than a getter.
            ObservableBoolean hasError = viewModel != null ? viewModel.hasFirstNameError : null;
            updateRegistration(10, hasError);
            boolean showError = hasError != null ? hasError.get() : false;
            if(firstNameFlags != 0L) {
               dirtyFlags |= showError ? 1048576L : 524288L;
            }
            // The error text is set only while the flag is true; otherwise an empty string is
            // passed to the layout.
            if(showError) {
               firstNameError = this.firstNameInputLayout.getResources()
                     .getString(R.string.text_selnolin_error_full_width_kana);
            } else {
               firstNameError = "";
            }
         } else {
            firstNameError = null;
         }
         long lastNameFlags = dirtyFlags & 0x6800L;
         if(lastNameFlags != 0L) {
            // Mirrors the first name case with hasLastNameError and the same error string.
            ObservableBoolean hasError = viewModel != null ? viewModel.hasLastNameError : null;
            updateRegistration(11, hasError);
            boolean showError = hasError != null ? hasError.get() : false;
            if(lastNameFlags != 0L) {
               dirtyFlags |= showError ? 262144L : 131072L;
            }
            lastNameError = showError ? this.lastNameInputLayout.getResources().getString(R.string.text_selnolin_error_full_width_kana)
                  : "";
         } else {
            lastNameError = null;
         }
         // Worked example: a branch code edit sets 0x1000, and 0x1000 & 0x7000 is non-zero, so
         // only this block and its setText below run.
         if((dirtyFlags & 0x7000L) != 0L) {
            ObservableField field = viewModel != null ? viewModel.getBranchCode() : null;
            updateRegistration(12, field);
            branchCode = field != null ? (String)field.get() : null;
         } else {
            branchCode = null;
         }
      } else {
         // These defaults are never applied, because each apply step below checks a mask that lies
         // inside 0x7fff.
         branchCode = null;
         lastNameError = null;
         firstNameError = null;
         accountNumber = null;
         branchCodeErrorRes = 0;
         accountNameVisible = false;
         bankName = null;
         accountNumberVisible = false;
         branchCodeVisible = false;
         accountNumberErrorRes = 0;
         firstName = null;
         lastName = null;
         depositTypeVisible = false;
         registerButtonColor = 0;
         depositTypeTextRes = 0;
         registerEnabled = false;
         loading = false;
      }
      // Runs only on a full rebind. A new view model needs no reattachment, because every callback
      // reads mViewModel at event time.
      if((dirtyFlags & 0x4000L) != 0L) {
         this.lastNameEditText.setOnFocusChangeListener(this.mClickCallback1);
         TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, null, null, this.mNameFocusCallback);
         this.firstNameEditText.setOnFocusChangeListener(this.mClickCallback2);
         TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, null, null, this.mBranchFocusCallback);
         this.accountNumberEditText.setOnFocusChangeListener(this.mClickCallback5);
         TextViewBindingAdapter.setTextWatcher(this.accountNumberEditText, null, null, null, this.mDepositFocusCallback);
         this.branchCodeEditText.setOnFocusChangeListener(this.mClickCallback4);
         TextViewBindingAdapter.setTextWatcher(this.branchCodeEditText, null, null, null, this.mAccountFocusCallback);
         this.depositTypeEditText.setOnClickListener(this.mClickCallback3);
      }
      if((dirtyFlags & 0x6020L) != 0L) {
         TextViewBindingAdapter.setText(this.lastNameEditText, lastName);
      }
      if((dirtyFlags & 0x6200L) != 0L) {
         // Fields fade as groups. The name fields and nameGuideline follow the account name flag,
         // and the number, branch and deposit groups follow their own flags.
         ViewBindingsKt.animateVisibility(this.lastNameEditText, accountNameVisible, null, null);
         ViewBindingsKt.animateVisibility(this.lastNameInputLayout, accountNameVisible, null, null);
         ViewBindingsKt.animateVisibility(this.firstNameEditText, accountNameVisible, null, null);
         ViewBindingsKt.animateVisibility(this.firstNameInputLayout, accountNameVisible, null, null);
         ViewBindingsKt.animateVisibility(this.accountNameTitle, accountNameVisible, null, null);
         ViewBindingsKt.animateVisibility(this.accountNumberEditText, accountNumberVisible, null, null);
         ViewBindingsKt.animateVisibility(this.accountNumberInputLayout, accountNumberVisible, null, null);
         ViewBindingsKt.animateVisibility(this.accountNumberTitle, accountNumberVisible, null, null);
         ViewBindingsKt.animateVisibility(this.branchCodeEditText, branchCodeVisible, null, null);
         ViewBindingsKt.animateVisibility(this.branchCodeInputLayout, branchCodeVisible, null, null);
         ViewBindingsKt.animateVisibility(this.branchCodeTitle, branchCodeVisible, null, null);
         ViewBindingsKt.animateVisibility(this.depositTypeEditText, depositTypeVisible, null, null);
         ViewBindingsKt.animateVisibility(this.depositTypeInputLayout, depositTypeVisible, null, null);
         ViewBindingsKt.animateVisibility(this.depositTypeTitle, depositTypeVisible, null, null);
         ViewBindingsKt.animateVisibility(this.nameGuideline, accountNameVisible, null, null);
         // The slot 12 image follows the deposit type flag.
         ViewBindingsKt.animateVisibility(this.mboundView12, depositTypeVisible, null, null);
      }
      if((dirtyFlags & 0x6800L) != 0L) {
         // Null leaves the error untouched only in the sense that no new text is set; this step
         // runs only when bit 0x800, 0x2000 or 0x4000 is set.
         this.lastNameInputLayout.setError(lastNameError);
      }
      if((dirtyFlags & 0x6080L) != 0L) {
         TextViewBindingAdapter.setText(this.firstNameEditText, firstName);
      }
      if((dirtyFlags & 0x6400L) != 0L) {
         this.firstNameInputLayout.setError(firstNameError);
      }
      // Applies the account number read under the same mask above.
      if((dirtyFlags & 0x6001L) != 0L) {
         TextViewBindingAdapter.setText(this.accountNumberEditText, accountNumber);
      }
      if((dirtyFlags & 0x6004L) != 0L) {
         // A resource id of 0 clears the error
         TextInputLayout layout = this.accountNumberInputLayout;
         layout.setError(accountNumberErrorRes == 0 ? null : layout.getContext().getString(accountNumberErrorRes));
      }
      if((dirtyFlags & 0x6002L) != 0L) {
         TextViewBindingAdapter.setText(this.bankNameText, bankName);
      }
      if((dirtyFlags & 0x7000L) != 0L) {
         TextViewBindingAdapter.setText(this.branchCodeEditText, branchCode);
      }
      // Same resource-id rule as the account number error, applied to the branch code layout.
      if((dirtyFlags & 0x6100L) != 0L) {
         TextInputLayout layout = this.branchCodeInputLayout;
         layout.setError(branchCodeErrorRes == 0 ? null : layout.getContext().getString(branchCodeErrorRes));
      }
      if((dirtyFlags & 0x6010L) != 0L) {
         // setText with an int resolves the deposit type's string resource.
         this.depositTypeEditText.setText(depositTypeTextRes);
      }
      if((dirtyFlags & 0x6040L) != 0L) {
         // A new ColorDrawable is built on each validity change.
         this.registerButton.setBackground(new ColorDrawable(registerButtonColor));
         this.registerButton.setFocusable(registerEnabled);
         // Attaches the register listener and sets clickable to registerEnabled, so a disabled
         // button ignores taps.
         ViewBindingAdapter.setOnClick(this.registerButton, this.mClickCallback6, registerEnabled);
      }
      if((dirtyFlags & 0x6008L) != 0L) {
         this.mboundView20.setLoading(loading);
      }
      // Runs the include's pending bindings on every pass, whatever the flags.
      executeBindingsOn(this.mboundView20);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if this binding has any bit set, or if the include still has work.
         if(this.mDirtyFlags != 0l) {
            return true;
         }
      }

      if(this.mboundView20.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: earlier bits are dropped, since 0x4000 alone already selects
         // every block, the listener block included.
         this.mDirtyFlags = 16384l;
      }

      // The include is invalidated too, so both rebind on the next pass.
      this.mboundView20.invalidateAll();
      requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      switch(sourceId) {
      case 3: {
         RegisterBankAccountViewModel viewModel = this.mViewModel;
         if(viewModel != null) {
            // Reads the field at tap time rather than from the last bound value.
            DepositType selectedType = viewModel.getDepositType().get();
            if(selectedType == null) {
               // A null type is replaced with NONE, so onNext always receives a non-null value.
               selectedType = DepositType.NONE;
            }

            viewModel.depositTypeClicked.onNext(selectedType);
         }
         break;
      }
      case 6: {
         RegisterBankAccountViewModel viewModel = this.mViewModel;
         if(viewModel != null) {
            Timber.d("onClickRegisterButton clicked");
            // Nothing happens while the form is invalid. The tap reads the account linkage
            // again; BankInputFragment's linkage subscription runs the registration when it
            // comes while the form is valid. (Mended: the tap had switched Register off and
            // fetched the input information again, so the registration never started.)
            if(viewModel.getInputValid().get()) {
               // Loading shows on subscribe, and the work runs on the io scheduler with results on
               // the main thread. Completion hides loading, and an error goes to a new
               // InputErrorHandler for this view model.
               Disposable disposable = viewModel.getAccountDataManager().refreshLinkage(false, true)
                     .doOnSubscribe(d -> viewModel.showLoading()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                     .subscribe(viewModel::hideLoading, e -> new InputErrorHandler(viewModel).invoke(e));
               // Holding the disposable in the view model's container ties the request's lifetime
               // to that container.
               viewModel.getDisposables().add(disposable);
            }
         }
      }
      }

   }

   @Override
   public final void onFocusChange(int sourceId, boolean hasFocus) {
      switch(sourceId) {
      case 1: {
         RegisterBankAccountViewModel viewModel = this.mViewModel;
         // Work runs only when focus leaves the field.
         if(viewModel != null && !hasFocus) {
            ObservableField<String> lastName = viewModel.getLastName();
            String value = lastName.get();
            // A null value is treated as an empty string. It is normalized, then turned into its
            // display form.
            String converted = BankMethod.Companion.toDisplayName(BankMethod.Companion.normalize(value != null ? value : ""));
            // Writing the field back marks bit 0x20, so the edit text shows the converted name
            // after the next pass.
            lastName.set(converted);
            CSPAccountInstantInputInformationQueryResultDto information = viewModel.getInputInformation().get();
            // Without input information, the error flag keeps its previous value, but
            // updateInputValidity still runs.
            if(information != null) {
               viewModel.hasLastNameError.set(!viewModel.isValidAccountName(information, converted));
            }
            viewModel.updateInputValidity();
         }
         break;
      }
      case 2: {
         RegisterBankAccountViewModel viewModel = this.mViewModel;
         if(viewModel != null && !hasFocus) {
            ObservableField<String> firstName = viewModel.getFirstName();
            String value = firstName.get();
            // Same steps as the last name case, applied to the first name and its error flag.
            String converted = BankMethod.Companion.toDisplayName(BankMethod.Companion.normalize(value != null ? value : ""));
            firstName.set(converted);
            CSPAccountInstantInputInformationQueryResultDto information = viewModel.getInputInformation().get();
            if(information != null) {
               viewModel.hasFirstNameError.set(!viewModel.isValidAccountName(information, converted));
            }
            viewModel.updateInputValidity();
         }
         break;
      }
      case 4: {
         RegisterBankAccountViewModel viewModel = this.mViewModel;
         if(viewModel != null && !hasFocus) {
            String value = viewModel.getBranchCode().get();
            // An empty or null branch code skips validation, leaving the previous error state in
            // place.
            if((value != null ? value : "").length() > 0) {
               CSPAccountInstantInputInformationQueryResultDto information = viewModel.getInputInformation().get();
               if(information != null) {
                  // The result is one of two values: NONE when the view model accepts the branch
                  // code against the input information, and MISSING_DIGITS otherwise.
                  BranchCodeError error = viewModel.isValidBranchCode(information) ? BranchCodeError.NONE : BranchCodeError.MISSING_DIGITS;
                  viewModel.getBankListState().set(error);
               }
            }
         }
         break;
      }
      case 5: {
         RegisterBankAccountViewModel viewModel = this.mViewModel;
         if(viewModel != null && !hasFocus) {
            String value = viewModel.getAccountNumber().get();
            // As with the branch code, an empty account number is not validated.
            if((value != null ? value : "").length() > 0) {
               CSPAccountInstantInputInformationQueryResultDto information = viewModel.getInputInformation().get();
               if(information != null) {
                  BankAccountNumberError error = viewModel.isValidAccountNumber(information) ? BankAccountNumberError.NONE : BankAccountNumberError.MISSING_DIGITS;
                  // The error is stored through getRegistrationStatus, which executeBindings reads
                  // at slot 2 for the account number layout.
                  viewModel.getRegistrationStatus().set(error);
               }
            }
         }
      }
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 167 is the only variable id this binding handles. Any other id returns false, telling the
      // caller the variable does not belong to this layout.
      if (167 == variableId) {
         setViewModel((RegisterBankAccountViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
