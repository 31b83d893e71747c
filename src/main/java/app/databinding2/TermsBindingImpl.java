/*
 * Binds a bank terms screen to a BankPaymentViewModel. It fills a title and a bank-name text from
 * the model's bank name, animates the divider and the bank-name view from the model's terms flag,
 * and routes two taps to events on the model. setViewModel sets bit 0x4, changes to the observed
 * bank name and terms flag set bits 0x1 and 0x2, and invalidateAll sets bit 0x8. executeBindings
 * swaps the bits out under the lock and recomputes only what those bits touch.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;

import app.error.EventType;
import app.payment.bank.BankPaymentViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public final class TermsBindingImpl extends ToolbarBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no binding tags, so mapBindings places them in slots 5 to
        // 7; of these, the base class keeps only slot 6, the toolbar.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.agreement_button_view, 7);
    }
    public final TextView bankNameView;
    public final TextView termsView;
    public final ClickListener onBackClickListener;
    public final ClickListener onTermsClickListener;

    public TermsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TermsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes the title view, slot 2 the divider and slot 6 the toolbar; slots 3 and 4
        // are the two text views kept in this class.
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[2], (Toolbar) bindings[6]);
        View view2 = (View) bindings[7];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        this.titleView.setTag(null);
        this.divider.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.bankNameView = (TextView) bindings[3];
        this.bankNameView.setTag(null);
        this.termsView = (TextView) bindings[4];
        this.termsView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 1 and 2 are the source ids onClick switches on; the listener with id 1 goes on
        // bankNameView and the one with id 2 on termsView.
        onBackClickListener = new ClickListener(this, 1);
        onTermsClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BankPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 167 is the same id setVariable accepts for the model.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model's bank name field and 1 its terms flag, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTermsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(ObservableField ViewModelBankName, int fieldId) {
        // Only the whole-object change, fieldId 0, marks the bank name dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsVisible(ObservableBoolean ViewModelTermsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankPaymentViewModel viewModel = this.mViewModel;
        // Mask 0xf is any of the four change bits. Mask 0xd leaves out the terms flag, so a change
        // to that flag alone does not reformat the bank text.
        long viewModelDirtyFlags = dirtyFlags & 0xfL;
        ObservableField viewModelBankName;
        String viewModelBankNameGet;
        String bankTermsText;
        boolean termsVisible;

        if (viewModelDirtyFlags != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelBankName = viewModel.getBankName();
                } else {
                    viewModelBankName = null;
                }
                updateRegistration(0, viewModelBankName);
                if (viewModelBankName != null) {
                    viewModelBankNameGet = (String) viewModelBankName.get();
                } else {
                    viewModelBankNameGet = null;
                }
                // Formats the bank text with the bank name; if there is no model or no field, the
                // name argument is null.
                bankTermsText = bankNameView.getResources().getString(R.string.text_selnolin_bankpay_bank_terms_of_use, viewModelBankNameGet);
            } else {
                bankTermsText = null;
                viewModelBankName = null;
                viewModelBankNameGet = null;
            }
            ObservableBoolean viewModelTermsVisible;
            if (viewModel != null) {
                viewModelTermsVisible = viewModel.getTermsVisible();
            } else {
                viewModelTermsVisible = null;
            }
            // The terms flag is re-read and re-registered on any change bit, because both the
            // title and the visibility depend on it.
            updateRegistration(1, viewModelTermsVisible);
            if (viewModelTermsVisible != null) {
                termsVisible = viewModelTermsVisible.get();
            } else {
                termsVisible = false;
            }
            if (viewModelDirtyFlags != 0) {
                // Bits 0x20 and 0x10 record whether the flag is true or false; 0x20 then decides
                // whether the title is built from the bank name.
                if (termsVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            termsVisible = false;
            bankTermsText = null;
            viewModelBankName = null;
            viewModelBankNameGet = null;
        }
        String descriptionText;
        // Example: with the flag true and the bank name field holding "A", the title is the
        // description string formatted with "A"; with the flag false, the next step substitutes
        // the string that takes no bank name.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelBankName = viewModel.getBankName();
            }
            updateRegistration(0, viewModelBankName);
            String bankName = viewModelBankName != null ? (String) viewModelBankName.get() : viewModelBankNameGet;
            descriptionText = titleView.getResources().getString(R.string.text_selnolin_bankpay_terms_of_use_description, bankName);
        } else {
            descriptionText = null;
        }
        long textDirtyFlags = dirtyFlags & 0xfL;
        if (textDirtyFlags != 0) {
            if (!termsVisible) {
                descriptionText = titleView.getResources().getString(R.string.text_selnolin_bankpay_terms_of_use_description_empty_bankname);
            }
        } else {
            // With no change bit set, the title keeps its current text, since setText below needs
            // the same bits.
            descriptionText = null;
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, descriptionText);
        }
        // Mask 0xe skips changes to the bank name alone, because visibility depends only on the
        // terms flag, the model and a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindingsKt.animateVisibility(this.divider, termsVisible, null, null);

                ViewBindingsKt.animateVisibility(this.bankNameView, termsVisible, null, null);
        }
        // The listeners are attached only on a full rebind, because they never change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.bankNameView.setOnClickListener(onBackClickListener);
                this.termsView.setOnClickListener(onTermsClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.bankNameView, bankTermsText);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The model is read at tap time; if none is set, a tap does nothing.
        BankPaymentViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            // Source 2, the tap on termsView, emits EventType.CLICK through
            // getOpenBankInputForm().
            case 2: {
                if (viewModel != null) {
                    viewModel.getOpenBankInputForm().onNext(EventType.CLICK);
                }
                break;
            }
            // Source 1, the tap on bankNameView, emits EventType.CLICK through getOpenTermsBank().
            case 1: {
                if (viewModel != null) {
                    viewModel.getOpenTermsBank().onNext(EventType.CLICK);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setViewModel((BankPaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
