/*
 * Binds three image buttons in a container to a WebViewModel. The container's visibility follows
 * the view model's visible flag, the first button's enabled state follows its loading flag, and
 * the third button's enabled state follows its error flag. The three flags are ObservableBooleans
 * registered in slots 0 to 2, so a change in any of them marks one dirty bit through onFieldChange
 * and leads to a partial rebind. Taps reach onClick with source ids 1 to 3, which push the shared
 * SingletonHolder instance into the view model's login, back or close subject.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.SingletonHolder;
import app.ui.ViewBindingsKt;
import app.webauth.WebViewModel;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class ProductActionsBinding2 extends NavigationBinding implements ClickListener.ClickHandler {
    /**
     * Bits: 1 visible flag, 2 loading flag, 4 error flag, 8 view model, 16 full pass from
     * invalidateAll(). The initial -1 is replaced by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ClickListener thirdButtonClickListener;
    public final ClickListener firstButtonClickListener;
    public final ClickListener secondButtonClickListener;

    public ProductActionsBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductActionsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Four slots, all handed to the base class, which owns the three button fields and
        // buttonContainer.
        super(bindingComponent, root, (ImageButton) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[2], (ConstraintLayout) bindings[0]);
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.buttonContainer.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 is the first button (login), 2 the third button (back) and 3 the second
        // button (close); onClick switches on these ids.
        this.thirdButtonClickListener = new ClickListener(this, 2);
        this.firstButtonClickListener = new ClickListener(this, 1);
        this.secondButtonClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int propertyId) {
        // index is the registration slot given to updateRegistration in executeBindings.
        switch (index) {
            case 0:
                return onObserveViewModelVisibleFlag((ObservableBoolean) observable, propertyId);
            case 1:
                return onObserveViewModelLoadingFlag((ObservableBoolean) observable, propertyId);
            case 2:
                return onObserveViewModelErrorFlag((ObservableBoolean) observable, propertyId);
            default:
                return false;
        }
    }

    private boolean onObserveViewModelVisibleFlag(ObservableBoolean visibleFlag, int propertyId) {
        // ObservableBoolean.set notifies with property id 0, so only that id marks a bit.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true tells the framework that the change needs a rebind.
        return true;
    }

    private boolean onObserveViewModelLoadingFlag(ObservableBoolean loadingFlag, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onObserveViewModelErrorFlag(ObservableBoolean errorFlag, int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 163 is also the id that setVariable routes to setViewModel.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        WebViewModel className;
        switch (sourceId) {
            case 1:
                className = this.mViewModel;
                if (className != null) {
                    // With no view model the tap is dropped.
                    className.getLoginSubject().onNext(SingletonHolder.Companion.getINSTANCE());
                    return;
                }
                return;
            case 2:
                className = this.mViewModel;
                if (className != null) {
                    className.getBackSubject().onNext(SingletonHolder.Companion.getINSTANCE());
                    return;
                }
                return;
            case 3:
                className = this.mViewModel;
                if (className != null) {
                    className.getCloseSubject().onNext(SingletonHolder.Companion.getINSTANCE());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean viewModelErrorFlag;
        boolean viewModelVisibleFlag;
        boolean viewModelLoadingFlag;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebViewModel className = this.mViewModel;
        // Mask 31 covers every bit. The inner masks each add 16|8 to one flag bit (25 visible, 26
        // loading, 28 error), so a new view model or a full pass rereads all three flags, while a
        // flag change rereads only its own flag.
        if ((31 & dirtyFlags2) != 0) {
            boolean viewModelLoadingFlag2 = false;
            viewModelErrorFlag = false;
            if ((25 & dirtyFlags2) != 0) {
                ObservableBoolean viewModelVisibleFlag2 = className != null ? className.getVisibleFlag() : null;
                // Registering in slot 0 moves the listener to the current view model's observable;
                // a null view model passes null, which drops the old listener.
                updateRegistration(0, viewModelVisibleFlag2);
                viewModelVisibleFlag = viewModelVisibleFlag2 != null ? viewModelVisibleFlag2.get() : false;
            } else {
                viewModelVisibleFlag = false;
            }
            if ((dirtyFlags2 & 26) != 0) {
                ObservableBoolean viewModelLoadingFlag3 = className != null ? className.getLoadingFlag() : null;
                updateRegistration(1, viewModelLoadingFlag3);
                viewModelLoadingFlag = viewModelLoadingFlag3 != null ? viewModelLoadingFlag3.get() : false;
            } else {
                viewModelLoadingFlag = false;
            }
            if ((dirtyFlags2 & 28) != 0) {
                ObservableBoolean viewModelErrorFlag2 = className != null ? className.getErrorFlag() : null;
                updateRegistration(2, viewModelErrorFlag2);
                if (viewModelErrorFlag2 != null) {
                    viewModelLoadingFlag2 = viewModelErrorFlag2.get();
                }
                // The error value stays false unless an observable was found.
                viewModelErrorFlag = viewModelLoadingFlag2;
            }
        } else {
            viewModelVisibleFlag = false;
            viewModelLoadingFlag = false;
            viewModelErrorFlag = false;
        }
        if ((dirtyFlags2 & 26) != 0) {
            // Example: the loading flag is set to true, onFieldChange marks bit 2, and the pass
            // sees dirtyFlags2 2. Only mask 26 matches, so firstButton is enabled while the
            // container and the third button are left untouched.
            this.firstButton.setEnabled(viewModelLoadingFlag);
        }
        if ((dirtyFlags2 & 16) != 0) {
            // Only invalidateAll() sets bit 16, so the listeners are attached once for each full
            // pass.
            this.firstButton.setOnClickListener(this.firstButtonClickListener);
            this.secondButton.setOnClickListener(this.secondButtonClickListener);
            this.thirdButton.setOnClickListener(this.thirdButtonClickListener);
        }
        if ((dirtyFlags2 & 28) != 0) {
            this.thirdButton.setEnabled(viewModelErrorFlag);
        }
        if ((dirtyFlags2 & 25) != 0) {
            // A null view model or a missing flag passes false here.
            ViewBindingsKt.animateVisibility(this.buttonContainer, viewModelVisibleFlag, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 163 returns false.
        if (163 == variableId) {
            setViewModel((WebViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
