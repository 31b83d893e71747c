/*
 * Binds a dialog layout to a TextEventViewModel that has no observable fields, so its only bound
 * behavior is a click listener on the action view. The listener is attached once, on the
 * invalidate-all pass, and reads mViewModel when a click fires, so swapping the view model needs
 * no rebinding for clicks to reach the new one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.sg.catalogue.R;
import callback.ClickListener;

public final class DialogMessageBinding extends AbstractDialogMessageBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.message, 4);
    }
    // listeners
    @Nullable
    public final ClickListener mCallback1;
    // DirtyFlags
    public long mDirtyFlags = -1;

    public DialogMessageBinding(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, 1 the action view, 2 the title and 4 the message.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], bindingComponent
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is this binding with source id 1; it is assigned before invalidateAll
        // schedules the pass that attaches it.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable app.productdetail.TextEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only marks the binding dirty; no view depends on it because the click
            // handler reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionView.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.productdetail.TextEventViewModel viewModel = mViewModel;



        // Without a view model the click is dropped; sourceId is not checked because this binding
        // owns a single listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getEvents().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 163 return false, leaving the variable unset.
        if (163 == variableId) {
            setViewModel((app.productdetail.TextEventViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
