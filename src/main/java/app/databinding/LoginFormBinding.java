/*
 * Binds a login form to a LoginViewModel. Five ObservableBooleans on the view model drive the
 * email error state, the login button, a regional notice, the loading indicator and the
 * password-visibility icon, while user input flows back through text and click callbacks. Each
 * observable is registered under local field id 0-4, and a change to it sets dirty bit 1, 2, 4, 8
 * or 16; setViewModel sets bit 32 and invalidateAll sets bit 64. executeBindings re-reads only the
 * affected observables and updates only matching views. It then runs the included progress bar
 * binding, whose pending state and invalidation are folded into this one.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import callback.TextCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.login.LoginViewModel;

public final class LoginFormBinding
extends FormBinding
implements ClickListener.ClickHandler, TextCallback.TextHandler {
    /**
     * Places the view_progressbar include inside the view at slot 1 and stores its binding at slot
     * 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * View ids with no binding expression, mapped to slots 12-22.
     */
    public static final SparseIntArray viewIdsSparse;
    public final ClickListener backListener;
    public final ClickListener clearEmailListener;
    public final TextCallback emailTextListener;
    /**
     * Bits 1-16 follow the registered observables in field-id order, 32 marks a new view model and
     * 64 a full rebind.
     */
    public long dirtyFlags;
    public final ClickListener loginButtonListener;
    public final ProgressBarBinding progressBarBinding;
    public final TextCallback passwordTextListener;
    public final ClickListener passwordToggleListener;
    public final ClickListener registerListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        viewIdsSparse = new SparseIntArray();
        String[] arrstring = new String[]{"view_progressbar"};
        // 23 slots: the root at 0, bound views at 1-10, the included binding at 11 and id-only
        // views at 12-22.
        INCLUDES = includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(1, arrstring, new int[]{11}, new int[]{R.layout.view_progressbar});
        SparseIntArray sparseIntArray = viewIdsSparse;
        sparseIntArray.put(R.id.toolbar, 12);
        sparseIntArray.put(R.id.guidelineLeft, 13);
        sparseIntArray.put(R.id.guidelineRight, 14);
        sparseIntArray.put(R.id.emailIdLabelText, 15);
        sparseIntArray.put(R.id.mandatoryAsteriskEmail, 16);
        sparseIntArray.put(R.id.emailIdErrorText, 17);
        sparseIntArray.put(R.id.passwordLabelText, 18);
        sparseIntArray.put(R.id.mandatoryAsteriskPw, 19);
        sparseIntArray.put(R.id.passwordErrorText, 20);
        sparseIntArray.put(R.id.divider, 21);
        sparseIntArray.put(R.id.welcomeCouponText, 22);
    }

    public LoginFormBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, LoginFormBinding.mapBindings(dataBindingComponent, view, 23, INCLUDES, viewIdsSparse));
    }

    // Receives the views found by mapBindings, indexed by their binding position.
    private LoginFormBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArray) {
        super(dataBindingComponent, view, (AppBarLayout) objectArray[1], (TextView) objectArray[7], (TextView) objectArray[2], (EditText) objectArray[4], (EditText) objectArray[5], (Button) objectArray[9], (TextView) objectArray[3], (Button) objectArray[10], (TextView) objectArray[8], (ImageButton) objectArray[6], (Toolbar) objectArray[12]);
        // Every bit stays set until invalidateAll below replaces them with 64.
        this.dirtyFlags = -1;
        this.appBarLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.helperView.setTag(null);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.firstButton.setTag(null);
        this.titleView.setTag(null);
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        // Slot 11 holds the included layout's binding, not a view.
        this.progressBarBinding = (ProgressBarBinding) objectArray[11];
        ProgressBarBinding progressBarBinding = this.progressBarBinding;
        if (progressBarBinding != null) {
            // Makes this binding the child's container, so the child's updates are driven from
            // this binding's executeBindings.
            setContainedBinding(progressBarBinding);
        }
        this.secondButton.setTag(null);
        this.footerView.setTag(null);
        this.closeButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback ids: 1 email text, 2 password text, 3 password toggle, 4 back, 5 clear email, 6
        // login, 7 register. They select the branch in onTextChanged and onClick.
        this.passwordToggleListener = new ClickListener(this, 3);
        this.loginButtonListener = new ClickListener(this, 6);
        this.passwordTextListener = new TextCallback(this, 2);
        this.clearEmailListener = new ClickListener(this, 5);
        this.emailTextListener = new TextCallback(this, 1);
        this.registerListener = new ClickListener(this, 7);
        this.backListener = new ClickListener(this, 4);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Local field n (0-4) maps to dirty bit 1 << n: 0 is the email error, 1 login enabled, 2
        // the regional notice, 3 loading and 4 password visibility. Only a whole-object change (n2
        // == 0, which ObservableBoolean.set reports) marks the bit and returns true. Any other
        // field id returns false and triggers no rebind.
        boolean bl = false;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            // Field ids above 4 are not registered by this binding and are
                            // ignored.
                            return false;
                        }
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16L;
                                bl = true;
                            }
                        }
                        return bl;
                    }
                    if (n2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            bl = true;
                        }
                    }
                    return bl;
                }
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        bl = true;
                    }
                }
                return bl;
            }
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    bl = true;
                }
            }
            return bl;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final void onTextChanged(int n, CharSequence charSequence) {
        // Id 1 is the email watcher and id 2 the password watcher. Each stores the text and then
        // refreshes the login button state; both do nothing while no view model is set.
        if (n != 1) {
            if (n == 2) {
                LoginViewModel loginViewModel = this.mViewModel;
                if (loginViewModel != null) {
                    loginViewModel.setPassword(charSequence.toString());
                    loginViewModel.updateLoginButtonState();
                }
            }
        } else {
            LoginViewModel loginViewModel = this.mViewModel;
            if (loginViewModel != null) {
                loginViewModel.setEmail(charSequence.toString());
                loginViewModel.updateLoginButtonState();
            }
        }
    }

    @Override
    public final void onClick(View view, int n) {
        if (n != 3) {
            if (n != 4) {
                if (n != 5) {
                    if (n != 6) {
                        // Id 7, the register button on secondButton, emits on messageEvents.
                        if (n == 7) {
                            LoginViewModel loginViewModel = this.mViewModel;
                            if (loginViewModel != null) {
                                loginViewModel.getMessageEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                            }
                        }
                    } else {
                        // Id 6, the login button, always hides the email error first. It logs in
                        // only when both email and password differ from the empty string;
                        // otherwise hiding the error is the only effect.
                        LoginViewModel loginViewModel = this.mViewModel;
                        if (loginViewModel != null) {
                            loginViewModel.isEmailErrorVisible().set(false);
                            if (!Intrinsics.areEqual(loginViewModel.getEmail(), "") && !Intrinsics.areEqual(loginViewModel.getPassword(), "")) {
                                String email = loginViewModel.getEmail();
                                String password = loginViewModel.getPassword();
                                loginViewModel.getUseCase().login(email, password);
                            }
                        }
                    }
                } else {
                    // Id 5, attached to footerView, emits on navigateEvents.
                    LoginViewModel loginViewModel = this.mViewModel;
                    if (loginViewModel != null) {
                        loginViewModel.getNavigateEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                    }
                }
            } else {
                // Id 4, attached to subtitleView, emits on toastEvents.
                LoginViewModel loginViewModel = this.mViewModel;
                if (loginViewModel != null) {
                    loginViewModel.getToastEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                }
            }
        } else {
            // Id 3, attached to closeButton, flips isProgressVisible; its change listener then
            // marks bit 16, and executeBindings swaps the shown and hidden password icons.
            LoginViewModel loginViewModel = this.mViewModel;
            if (loginViewModel != null) {
                ObservableBoolean observableBoolean = loginViewModel.isProgressVisible();
                observableBoolean.set(!observableBoolean.get());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        // Snapshot and reset the bits together, so a change arriving meanwhile waits for the next
        // pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.mViewModel;
        int passwordTint;
        int emailTint;
        int errorVisibility;
        boolean loginEnabled;
        int loginBackground;
        boolean loading;
        Drawable toggleDrawable;
        String linkString;
        int noticeVisibility;
        // Any pending bit enters this block. With none, every value takes its default, no mask
        // below matches and no view changes.
        if ((0x7fL & l) != 0L) {
            // Email-error bit 1, view model 32 or full rebind 64. Example: setViewModel alone
            // gives l = 32, and 32 & 0x61 = 32, so the error state is re-read from the new view
            // model.
            long errorDirty = l & 0x61L;
            // 8 is View.GONE, the notice's value when its observable is false or absent.
            noticeVisibility = 8;
            if (errorDirty != 0L) {
                ObservableBoolean observableBoolean;
                if (loginViewModel != null) {
                    observableBoolean = loginViewModel.isEmailErrorVisible();
                } else {
                    observableBoolean = null;
                }
                // Re-registering on each pass moves the listener to the current view model's
                // observable; passing null drops the registration.
                this.updateRegistration(0, observableBoolean);
                boolean hasError;
                if (observableBoolean != null) {
                    hasError = observableBoolean.get();
                } else {
                    // A missing view model or observable counts as no error.
                    hasError = false;
                }
                if (errorDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasError) {
                        // These higher bits lie outside every mask tested below, so they do not
                        // change which views are updated.
                        flags = l | 0x1000L | 0x4000L;
                        extraFlag = 262144L;
                    } else {
                        flags = l | 0x800L | 0x2000L;
                        extraFlag = 131072L;
                    }
                    l = flags | extraFlag;
                }
                EditText editText = this.secondField;
                // The red tint on both fields marks the error; otherwise both get the focus tint.
                passwordTint = hasError ? ViewDataBinding.getColorFromResource(editText, R.color.error_red)
                        : ViewDataBinding.getColorFromResource(editText, R.color.login_edittext_focus_bgtint);
                emailTint = hasError ? ViewDataBinding.getColorFromResource(this.firstField, R.color.error_red)
                        : ViewDataBinding.getColorFromResource(this.firstField, R.color.login_edittext_focus_bgtint);
                // 0 is View.VISIBLE and 8 View.GONE; the result goes to titleView.
                errorVisibility = hasError ? 0 : 8;
            } else {
                passwordTint = 0;
                errorVisibility = 0;
                emailTint = 0;
            }
            // Login-enabled bit 2, view model or full rebind.
            long enabledDirty = l & 0x62L;
            if (enabledDirty != 0L) {
                ObservableBoolean observableBoolean;
                if (loginViewModel != null) {
                    observableBoolean = loginViewModel.isLoginButtonEnabled();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    loginEnabled = observableBoolean.get();
                } else {
                    loginEnabled = false;
                }
                if (enabledDirty != 0L) {
                    l |= loginEnabled ? 1024L : 512L;
                }
                // An enabled button gets primary_black and a disabled one tertiary_gray_150,
                // alongside setEnabled below.
                loginBackground = ViewDataBinding.getColorFromResource(this.firstButton,
                        loginEnabled ? R.color.primary_black
                        : R.color.tertiary_gray_150);
            } else {
                loginEnabled = false;
                loginBackground = 0;
            }
            // The terms text has no observable, so it is only re-read when the view model changes
            // or on a full rebind.
            if ((l & 0x60L) != 0L && loginViewModel != null) {
                linkString = loginViewModel.termsAndPrivacyText();
            } else {
                linkString = null;
            }
            // Regional-notice bit 4, view model or full rebind.
            long noticeDirty = l & 0x64L;
            if (noticeDirty != 0L) {
                ObservableBoolean observableBoolean;
                if (loginViewModel != null) {
                    observableBoolean = loginViewModel.isCaRegion();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(2, observableBoolean);
                boolean showNotice;
                if (observableBoolean != null) {
                    showNotice = observableBoolean.get();
                } else {
                    showNotice = false;
                }
                if (noticeDirty != 0L) {
                    l |= showNotice ? 256L : 128L;
                }
                // Example: isCaRegion true gives 0 (visible); false or no view model leaves 8
                // (gone).
                if (showNotice) {
                    noticeVisibility = 0;
                }
            } else {
                // Never applied, since helperView is only updated when this mask matches.
                noticeVisibility = 0;
            }
            // Loading bit 8, view model or full rebind; the value goes to the included progress
            // bar.
            if ((l & 0x68L) != 0L) {
                ObservableBoolean observableBoolean;
                if (loginViewModel != null) {
                    observableBoolean = loginViewModel.loadingCounter;
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // Password-visibility bit 16, view model or full rebind.
            long toggleDirty = l & 0x70L;
            if (toggleDirty != 0L) {
                ObservableBoolean observableBoolean;
                if (loginViewModel != null) {
                    observableBoolean = loginViewModel.isProgressVisible();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(4, observableBoolean);
                boolean passwordVisible;
                if (observableBoolean != null) {
                    passwordVisible = observableBoolean.get();
                } else {
                    passwordVisible = false;
                }
                if (toggleDirty != 0L) {
                    l |= passwordVisible ? 65536L : 32768L;
                }
                Context context;
                int drawableId;
                // True shows ic_password_shown, while false or no view model shows
                // ic_password_hidden.
                if (passwordVisible) {
                    context = this.closeButton.getContext();
                    drawableId = R.drawable.ic_password_shown;
                } else {
                    context = this.closeButton.getContext();
                    drawableId = R.drawable.ic_password_hidden;
                }
                toggleDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                toggleDrawable = null;
            }
        } else {
            toggleDrawable = null;
            passwordTint = 0;
            errorVisibility = 0;
            emailTint = 0;
            linkString = null;
            loginEnabled = false;
            loginBackground = 0;
            loading = false;
            noticeVisibility = 0;
        }
        // Listeners and text watchers are attached only on the full rebind, so later passes leave
        // them in place.
        if ((l & 0x40L) != 0L) {
            this.subtitleView.setOnClickListener(this.backListener);
            TextViewBindingAdapter.setTextWatcher(this.firstField, null, this.emailTextListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.secondField, null, this.passwordTextListener, null, null);
            this.firstButton.setOnClickListener(this.loginButtonListener);
            this.secondButton.setOnClickListener(this.registerListener);
            this.footerView.setOnClickListener(this.clearEmailListener);
            this.closeButton.setOnClickListener(this.passwordToggleListener);
        }
        if ((l & 0x64L) != 0L) {
            this.helperView.setVisibility(noticeVisibility);
        }
        if ((l & 0x61L) != 0L) {
            // setBackgroundTintList needs API 21; below that the field tints are left unchanged,
            // though the error text still toggles.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstField.setBackgroundTintList(ColorStateList.valueOf(emailTint));
                this.secondField.setBackgroundTintList(ColorStateList.valueOf(passwordTint));
            }
            this.titleView.setVisibility(errorVisibility);
        }
        if ((0x62L & l) != 0L) {
            this.firstButton.setBackground(new ColorDrawable(loginBackground));
            this.firstButton.setEnabled(loginEnabled);
        }
        if ((0x68L & l) != 0L) {
            this.progressBarBinding.setLoading(loading);
        }
        if ((0x60L & l) != 0L) {
            TextViewBindingAdapter.setText(this.footerView, linkString);
        }
        if ((l & 0x70L) != 0L) {
            this.closeButton.setImageDrawable(toggleDrawable);
        }
        // Runs the included binding's pending updates in this same pass, including the loading
        // value just set.
        executeBindingsOn(this.progressBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            bl = this.dirtyFlags != 0;
        }
        // Pending work in the included binding counts as pending here too.
        return bl || this.progressBarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 matches every mask in executeBindings. The child is invalidated as well, so
            // its views refresh in the same pass.
            this.dirtyFlags = 64;
        }
        this.progressBarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setViewModel(LoginViewModel loginViewModel) {
        this.mViewModel = loginViewModel;
        synchronized (this) {
            // Bit 32 makes the next pass re-read and re-register all five observables on the new
            // view model.
            this.dirtyFlags |= 32;
        }
        // 163 is the view model's variable id, the only one setVariable accepts.
        this.notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the value was not applied.
        if (163 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
