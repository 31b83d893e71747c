/*
 * Binds one payment card row. Name, bank code, brand image and an active check mark come from the
 * BankAccount item. The check mark's background and icon switch on the view model's isPrivacyMode,
 * and focus and clickability follow isFeatureEnabled. The selected flag drives elevation and a
 * selection indicator. A click passes the bound BankAccount to CardListViewModel.selectCard. Dirty
 * bits are 1 privacy, 2 enabled, 4 view model, 8 item, 16 selected and 32 full, and each view
 * group updates only when its mask matches.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.CardListViewModel;
import callback.ClickListener;
import cardregistration.CardBrand;
import com.dorritor.sg.catalogue.R;
import membership.BankAccount;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class PaymentCardItemBinding extends ProductItemBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;

    static {
        // R.id.container has no binding expression, so it is listed here to be found by id and
        // placed in slot 6.
        sViewsWithIds.put(R.id.container, 6);
    }

    public PaymentCardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PaymentCardItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[5], (View) bindings[4]);
        // The container is only type-checked; it has no binding of its own.
        LinearLayout container = (LinearLayout) bindings[6];
        this.nameText.setTag(null);
        this.brandImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bankCodeText.setTag(null);
        this.checkImage.setTag(null);
        this.selectedIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is inside every mask used in executeBindings (39, 37, 38, 40 and 48), so a full
            // invalidation refreshes every view.
            this.mDirtyFlags = 32;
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
    public final void setViewModel(CardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void setItemModel(BankAccount ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the privacy-mode field and slot 1 the feature-enabled field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCardSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCardEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCardSelected(ObservableBoolean ViewModelCardSelected, int fieldId) {
        // Bit 1 makes the next pass recompute the check-image drawables under mask 37.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCardEnabled(ObservableBoolean ViewModelCardEnabled, int fieldId) {
        // Bit 2 makes the next pass reapply the focusable and clickable state under mask 38.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // Both variables are read at click time, so the last bound item is sent; clicks only
        // arrive while the row is clickable, which mask 38 ties to isFeatureEnabled.
        CardListViewModel cardListViewModel = this.mViewModel;
        BankAccount bankAccount = this.mItemModel;
        boolean HasListeners = true;
        if (cardListViewModel == null) {
            HasListeners = false;
        }
        if (HasListeners) {
            cardListViewModel.selectCard(bankAccount);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Drawable viewModelCardSelectedAppCompatDrawable;
        Drawable viewModelCardSelectedImageDrawable;
        boolean viewModelCardEnabled;
        String itemModelDisplayNameString;
        boolean itemModelActive;
        String itemModelBankCodeString;
        int itemModelCardBrandImageRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardListViewModel viewModel = this.mViewModel;
        BankAccount itemModel = this.mItemModel;
        boolean _selected = this.mSelected;
        // 39 covers everything taken from the view model, split into 37 for privacy mode and 38
        // for feature enabled; a change to one field leaves the other's values at their defaults,
        // and its views are not touched.
        if ((39 & dirtyFlags) != 0) {
            if ((37 & dirtyFlags) != 0) {
                ObservableBoolean viewModelCardSelected = null;
                if (viewModel != null) {
                    viewModelCardSelected = viewModel.isPrivacyMode();
                }
                // Re-registering on each pass moves the observer to the field the current view
                // model returns; with no view model the slot is cleared and the value falls back
                // to false.
                updateRegistration(0, viewModelCardSelected);
                boolean viewModelCardSelectedValue = false;
                if (viewModelCardSelected != null) {
                    viewModelCardSelectedValue = viewModelCardSelected.get();
                }
                if ((37 & dirtyFlags) != 0) {
                    if (viewModelCardSelectedValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                    if ((37 & dirtyFlags) != 0) {
                        if (viewModelCardSelectedValue) {
                            dirtyFlags |= 512;
                        } else {
                            dirtyFlags |= 256;
                        }
                    }
                }
                // Example: privacy mode true picks the white oval background and the privacy icon;
                // false, which includes a null model, picks the teal oval and the teal check.
                viewModelCardSelectedAppCompatDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkImage.getContext(), viewModelCardSelectedValue ? R.drawable.lib_payment_background_white_oval : R.drawable.lib_payment_background_teal_oval);
                viewModelCardSelectedImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkImage.getContext(), viewModelCardSelectedValue ? R.drawable.lib_payment_ic_privacy : R.drawable.lib_payment_ic_common_check_teal);
            } else {
                viewModelCardSelectedAppCompatDrawable = null;
                viewModelCardSelectedImageDrawable = null;
            }
            if ((38 & dirtyFlags) != 0) {
                ObservableBoolean viewModelCardEnabledField = null;
                if (viewModel != null) {
                    viewModelCardEnabledField = viewModel.isFeatureEnabled();
                }
                updateRegistration(1, viewModelCardEnabledField);
                if (viewModelCardEnabledField != null) {
                    viewModelCardEnabled = viewModelCardEnabledField.get();
                } else {
                    viewModelCardEnabled = false;
                }
            } else {
                viewModelCardEnabled = false;
            }
        } else {
            viewModelCardSelectedAppCompatDrawable = null;
            viewModelCardSelectedImageDrawable = null;
            viewModelCardEnabled = false;
        }
        // 40 = 32|8. A null item or a null card brand gives null texts, an inactive check mark and
        // image resource 0, which ImageView treats as no image.
        if ((40 & dirtyFlags) != 0) {
            CardBrand itemModelCardBrand;
            if (itemModel != null) {
                itemModelDisplayNameString = itemModel.getDisplayName();
                itemModelActive = itemModel.active;
                itemModelBankCodeString = itemModel.getBankCode();
                itemModelCardBrand = itemModel.cardBrand;
            } else {
                itemModelCardBrand = null;
                itemModelDisplayNameString = null;
                itemModelActive = false;
                itemModelBankCodeString = null;
            }
            itemModelCardBrandImageRes = itemModelCardBrand != null ? itemModelCardBrand.getImageRes() : 0;
        } else {
            itemModelCardBrandImageRes = 0;
            itemModelDisplayNameString = null;
            itemModelActive = false;
            itemModelBankCodeString = null;
        }
        // Stays 0 unless mask 48 is set and the card is unselected, so a selected card is drawn
        // with zero elevation.
        float mboundView0GetResourcesGetDimensionFloat = 0.0f;
        if ((48 & dirtyFlags) != 0) {
            if ((48 & dirtyFlags) != 0) {
                if (_selected) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // Only unselected cards get the list elevation.
            if (!_selected) {
                mboundView0GetResourcesGetDimensionFloat = this.mboundView0.getResources().getDimension(R.dimen.lib_payment_card_list_elevation);
            }
        }
        if ((40 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemModelDisplayNameString);
            this.brandImage.setImageResource(itemModelCardBrandImageRes);
            TextViewBindingAdapter.setText(this.bankCodeText, itemModelBankCodeString);
            ViewBindingsKt.animateVisibility(this.checkImage, itemModelActive, null, null);
        }
        if ((dirtyFlags & 48) != 0) {
            // View.setElevation exists from API 21 on, so older devices skip it but still get the
            // indicator animation.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setElevation(mboundView0GetResourcesGetDimensionFloat);
            }
            ViewBindingsKt.animateVisibility(this.selectedIndicator, _selected, null, null);
        }
        if ((38 & dirtyFlags) != 0) {
            // setOnClick also sets clickable to the same flag, so with the feature disabled the
            // row is neither focusable nor clickable.
            this.mboundView0.setFocusable(viewModelCardEnabled);
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, viewModelCardEnabled);
        }
        if ((dirtyFlags & 37) != 0) {
            this.checkImage.setBackground(viewModelCardSelectedAppCompatDrawable);
            this.checkImage.setImageDrawable(viewModelCardSelectedImageDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the setters' notifyPropertyChanged calls; the value for 129 is unboxed to
        // a primitive, so passing null for it throws NullPointerException.
        if (167 == variableId) {
            setViewModel((CardListViewModel) variable);
        } else if (7 == variableId) {
            setItemModel((BankAccount) variable);
        } else if (129 == variableId) {
            setSelected((boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
