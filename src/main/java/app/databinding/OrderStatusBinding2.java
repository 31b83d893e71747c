package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.accounts.AccountsViewModel;
import app.config2.SingletonHolder;
import callback.ClickListener;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the root while loadingState is true and sends sign-in button clicks to pendingAccount.
 */
public final class OrderStatusBinding2 extends OrderStatusRequireLoginBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout mboundView0;
    public final ClickListener mboundView01;
    /**
     * Dirty bits: 1 means loadingState changed (set in A), 2 means the view model was replaced,
     * and 4 means the listener still has to be attached.
     */
    public long mDirtyFlags;

    static {
        // The message text view takes index 2 and gets no field, but the bindings array of length
        // 3 must still cover it.
        sViewsWithIds.put(R.id.order_status_message_textview, 2);
    }

    public OrderStatusBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OrderStatusBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[1] is the button the superclass exposes as orderStatusSignInBtn.
        super(root, (Button) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatusSignInBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mboundView01 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 4 marks the one-time listener setup.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(AccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean isLoading = null;
        AccountsViewModel viewModel2 = this.mViewModel;
        boolean loadingAsBoolean = false;
        // Mask 7 includes bit 4, so the first pass also sets visibility. A missing view model or
        // field counts as not loading.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel2 != null) {
                isLoading = viewModel2.loadingState;
            }
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                loadingAsBoolean = isLoading.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            ViewBindingsKt.animateVisibility(this.mboundView0, loadingAsBoolean, null, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener is attached to the button, not the root, so the root itself does not
            // react to clicks here.
            this.orderStatusSignInBtn.setOnClickListener(this.mboundView01);
        }
    }

    @Override
    public final void onClick(View _sourceView, int number) {
        AccountsViewModel viewModel2 = this.mViewModel;
        boolean viewModelNotNull = viewModel2 != null;
        // Without a view model, the click is dropped. Otherwise the shared singleton instance is
        // emitted.
        if (viewModelNotNull) {
            viewModel2.pendingAccount.onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setViewModel((AccountsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
