/*
 * Binds a layout with a checkbox and an action button to a store inventory model. The model's
 * checked observable drives the checkbox, and the checkbox writes back into it through
 * onCheckedChanged, so the two are linked both ways. The button emits on the model's basket
 * stream. Changes set bits in dirtyFlags, and executeBindings applies only the parts whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.config2.SingletonHolder;
import app.flow.StoreInventoryViewModel;
import callback.CheckedChangeListener;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;

public final class CreditNoticeBinding extends CheckBoxButtonBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bit meanings: 1 is a change of the checked observable, 2 is a new model, and 4 is a full
     * rebind. The field holds -1 until the constructor's call to invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final ClickListener buttonListener;
    public final CheckedChangeListener checkBoxListener;

    static {
        // Twelve slots are mapped. The checkbox is slot 1 and the button slot 2, both passed to
        // the super constructor, and this map fills slots 3 to 11.
        viewIdIndexes.put(com.appsflyer.R.id.title, 3);
        viewIdIndexes.put(R.id.service_description, 4);
        viewIdIndexes.put(R.id.receipt, 5);
        viewIdIndexes.put(R.id.receipt_icon, 6);
        viewIdIndexes.put(R.id.notification, 7);
        viewIdIndexes.put(R.id.notification_icon, 8);
        viewIdIndexes.put(R.id.credit, 9);
        viewIdIndexes.put(R.id.credit_icon, 10);
        viewIdIndexes.put(R.id.credit_text, 11);
    }

    public CreditNoticeBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 12, null, viewIdIndexes));
    }

    // The mapped views are needed for the super call, so they are resolved before this constructor runs.
    private CreditNoticeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CheckBox) bindings[1], (Button) bindings[2]);
        ConstraintLayout creditLayout = (ConstraintLayout) bindings[9];
        ImageView creditIcon = (ImageView) bindings[10];
        TextView creditText = (TextView) bindings[11];
        ConstraintLayout notificationLayout = (ConstraintLayout) bindings[7];
        ImageView notificationIcon = (ImageView) bindings[8];
        ConstraintLayout receiptLayout = (ConstraintLayout) bindings[5];
        ImageView receiptIcon = (ImageView) bindings[6];
        TextView descriptionText = (TextView) bindings[4];
        TextView textView = (TextView) bindings[3];
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 are handed back to the handlers. onClick ignores its id because only one
        // view is wired to it.
        this.buttonListener = new ClickListener(this, 2);
        this.checkBoxListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding.CheckBoxButtonBinding
    public final void setModel(StoreInventoryViewModel model) {
        // Bit 2 falls inside mask 7, so a new model re-registers its checked observable and
        // updates the box.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // app.listeners.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        StoreInventoryViewModel storeInventoryViewModel = this.mModel;
        if (storeInventoryViewModel != null) {
            storeInventoryViewModel.getBasketState().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        StoreInventoryViewModel storeInventoryViewModel = this.mModel;
        if (storeInventoryViewModel != null) {
            ObservableBoolean observableBoolean = storeInventoryViewModel.checked;
            // The model value is set from isChecked, so box and model stay in agreement. With no
            // model the box keeps the user's state and nothing is recorded.
            observableBoolean.set(isChecked);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreInventoryViewModel storeInventoryViewModel = this.mModel;
        // Mask 7 is 1 | 2 | 4, so an observable change, a new model or a full rebind all refresh
        // the box.
        long checkedFlags = flags & 7;
        boolean checked = false;
        if (checkedFlags != 0) {
            ObservableBoolean observableBoolean = storeInventoryViewModel != null ? storeInventoryViewModel.checked : null;
            // Registers the current model's observable under slot 0. With a null model the slot is
            // cleared and the box is shown unchecked.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                checked = observableBoolean.get();
            }
        }
        if (checkedFlags != 0) {
            // The adapter changes the box only when its state differs, so a value that
            // onCheckedChanged just wrote does not set the box again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // On the first full bind the listener is attached after setChecked, so the initial state
        // is not echoed into the model. The null means no inverse-binding listener is used.
        if ((flags & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkBoxListener, null);
            this.actionButton.setOnClickListener(this.buttonListener);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163, the model, belongs to this layout. Any other id returns false.
        if (163 == variableId) {
            setModel((StoreInventoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
