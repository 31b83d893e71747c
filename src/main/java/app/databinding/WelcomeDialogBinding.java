/*
 * Binds a welcome dialog's confirm and cancel buttons to a dialog model. The model is only read
 * when a button is clicked, so setting it sets a dirty bit but no view depends on it. The first
 * full pass is the only pass that changes anything: it attaches the two click listeners. onClick
 * then emits Unit on the model's confirm or cancel click stream, or does nothing when no model is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import dialog.DialogModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

public final class WelcomeDialogBinding extends DialogActionBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 dialog model replaced, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;

    static {
        // Slots 3 to 6 are filled by view ID; of these, only slot 3, the image, is passed to the
        // superclass.
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.gifTellMe, 3);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.textWelcome, 4);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.textTitle, 5);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.divider, 6);
    }

    public WelcomeDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WelcomeDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , bindingComponent
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Ids 1 and 2 select the confirm and cancel branches in onClick.
        mCallback4 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setDialogModel(DialogModel dialogModel) {
        this.mDialogModel = dialogModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only 0x2 is checked, so a pass after setDialogModel alone (flags 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.confirmButton.setOnClickListener(mCallback4);
            this.cancelButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                DialogModel dialogModel = this.mDialogModel;
                if (dialogModel != null) {
                    // Unit.INSTANCE carries no payload; subscribers learn only that the click
                    // happened.
                    dialogModel.getConfirmClicks().onNext(Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                DialogModel dialogModel1 = this.mDialogModel;
                if (dialogModel1 != null) {
                    dialogModel1.getCancelClicks().onNext(Unit.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the dialog model's id is accepted; any other id returns false.
        if (164 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
