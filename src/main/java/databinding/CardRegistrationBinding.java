/*
 * Keeps the card registration form and its view model in step in both directions. executeBindings
 * pushes each field's text into its input and registers an observer on that field. Typing fires
 * the input's FieldListener, which writes the text into the same field, and that change returns
 * through onFieldChange as a dirty bit for the next pass. The click listener and text watchers are
 * attached only on a full rebind, which the constructor requests.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.sg.catalogue.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cardregistration.CardRegisterViewModel;

/**
 * The card registration form: the card number, expiry, security code and holder name fields are
 * bound both ways to the view model's fields. Dirty bits: 0x1 to 0x8 the four fields, 0x10 the
 * view model, 0x20 the full rebind.
 */
public final class CardRegistrationBinding extends LibPaymentFragmentCardRegistrationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.form_card_holder, 2);
        sViewsWithIds.put(R.id.form_card_holder_layout, 3);
        sViewsWithIds.put(R.id.form_card_number, 4);
        sViewsWithIds.put(R.id.form_card_number_layout, 5);
        sViewsWithIds.put(R.id.form_expiry, 6);
        sViewsWithIds.put(R.id.form_expiry_layout, 7);
        sViewsWithIds.put(R.id.error_text, 8);
        sViewsWithIds.put(R.id.form_security_code, 9);
        sViewsWithIds.put(R.id.form_security_code_layout, 10);
        sViewsWithIds.put(R.id.avatar_image, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.register_button, 13);
    }

    public long mDirtyFlags = -1L;
    /**
     * The index given to each listener selects both the input it reads and the field it writes,
     * through inputOf and fieldOf.
     */
    public final InverseBindingListener formCardNumberAttrChanged = new FieldListener(0);
    public final InverseBindingListener formExpiryAttrChanged = new FieldListener(1);
    public final InverseBindingListener formSecurityCodeAttrChanged = new FieldListener(2);
    public final InverseBindingListener formCardHolderAttrChanged = new FieldListener(3);

    public CardRegistrationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CardRegistrationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[5], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[7], (TextView) bindings[8], (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[10], (ImageView) bindings[11], (Toolbar) bindings[12], (Button) bindings[13]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Writes an edited text back into the view model's field with the same index as its
     * registration: 0 card number, 1 expiry, 2 security code, 3 holder name.
     */
    private final class FieldListener implements InverseBindingListener {
        private final int index;

        FieldListener(int index) {
            this.index = index;
        }

        @Override
        public void onChange() {
            // The view model is read at each change; while none is set, edits stay in the view
            // only.
            CardRegisterViewModel viewModel = mEditState;
            if (viewModel != null) {
                // Example: typing in the expiry input runs listener 1, which sets getExpiryDate();
                // that field, registered as local field 1, then reports through onFieldChange and
                // sets bit 0x2.
                fieldOf(viewModel, index).set(TextViewBindingAdapter.getTextString(inputOf(index)));
            }
        }
    }

    private static ObservableField<String> fieldOf(CardRegisterViewModel viewModel, int index) {
        switch (index) {
            case 0:
                return viewModel.getCardNumber();
            case 1:
                return viewModel.getExpiryDate();
            case 2:
                return viewModel.getCvv();
            default:
                return viewModel.getCardholderName();
        }
    }

    private TextView inputOf(int index) {
        switch (index) {
            case 0:
                return formCardNumber;
            case 1:
                return formExpiry;
            case 2:
                return formSecurityCode;
            default:
                return formCardHolder;
        }
    }

    @Override
    public final void setEditState(CardRegisterViewModel viewModel) {
        this.mEditState = viewModel;
        synchronized (this) {
            // 0x10 makes the next pass re-read all four fields and the button state, since both
            // masks in executeBindings include it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 to 4, the ones executeBindings registers, and field id 0 mark a bit;
        // anything else is reported as unhandled.
        if (localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Field 4 is registerEnabled, under its own bit (0x10 is the view model's).
            mDirtyFlags |= localFieldId == 4 ? 0x40L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardRegisterViewModel viewModel = mEditState;
        for (int index = 0; index < 4; index++) {
            // Each field is re-read when its own bit, the view model or the full rebind is set.
            if ((dirtyFlags & ((1L << index) | 0x30L)) != 0L) {
                // For index 2 the mask is 0x4 | 0x30 = 0x34: the security code is refreshed by its
                // own change, a new view model or a full rebind.
                ObservableField<String> field = viewModel != null ? fieldOf(viewModel, index) : null;
                // Registering the field, or null without a view model, moves the observer so an
                // old view model's changes no longer reach this binding.
                updateRegistration(index, field);
                // TextViewBindingAdapter.setText skips the view when its text already matches, so
                // writing back a value the user just typed does not loop.
                TextViewBindingAdapter.setText(inputOf(index), field != null ? field.get() : null);
            }
        }
        // Register takes taps while the form is complete; a tap saves the card.
        if ((dirtyFlags & 0x70L) != 0L) {
            // 0x70 covers the view model (0x10), the full rebind (0x20) and registerEnabled's own
            // bit (0x40).
            ObservableBoolean enabled = viewModel != null ? viewModel.getRegisterEnabled() : null;
            updateRegistration(4, enabled);
            registerButton.setEnabled(enabled != null && enabled.get());
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Set only on a full rebind; the click reads mEditState when tapped, so a view model
            // set later is used without re-attaching, and a tap with none does nothing.
            registerButton.setOnClickListener(view -> {
                if (mEditState != null) mEditState.save();
            });
            TextViewBindingAdapter.setTextWatcher(formCardNumber, null, null, null, formCardNumberAttrChanged);
            TextViewBindingAdapter.setTextWatcher(formExpiry, null, null, null, formExpiryAttrChanged);
            TextViewBindingAdapter.setTextWatcher(formSecurityCode, null, null, null, formSecurityCodeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(formCardHolder, null, null, null, formCardHolderAttrChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing all flags with 0x20 alone still refreshes everything, since both masks in
            // executeBindings include it; it also overwrites the initial -1.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setEditState((CardRegisterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
