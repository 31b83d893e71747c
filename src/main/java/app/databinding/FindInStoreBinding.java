package app.databinding;

import app.analytics.AnalyticsTracker3;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.product.detail.ProductDetailViewModel;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import kotlin.jvm.internal.Intrinsics;
import store.model.StoreListProduct;

/**
 * Binds a ProductDetailViewModel's six observable fields to one row. Dirty bits 1, 2, 4, 8, 16 and
 * 32 match registration slots 0 to 5. Bit 128 means the model was replaced, and bit 256 means a
 * full initial bind.
 */
public final class FindInStoreBinding extends ActionBinding2 implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 256.
     */
    public long dirtyFlags = -1;

    public FindInStoreBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: 0 is the root, and 1 to 5 are the views handed to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    // The bound views are mapped before the superclass constructor runs.
    private FindInStoreBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The superclass takes the views out of slot order, button first. Keep this mapping in
        // step with the superclass parameters.
        super(dataBindingComponent, view, (Button) boundViews[5], (TextView) boundViews[2], (TextView) boundViews[3], (ImageView) boundViews[1], (TextView) boundViews[4]);
        ((ConstraintLayout) boundViews[0]).setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1. onClick ignores the id, since this is the only listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActionModel(ProductDetailViewModel productDetailViewModel) {
        this.mActionModel = productDetailViewModel;
        synchronized (this) {
            // Bit 128 is part of every field mask, so each field is reread from the new model and
            // its listener moves to it.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during binding then
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel productDetailViewModel = this.mActionModel;
        // 320 is 256 plus 64. Nothing here sets 64, so this block runs only on the initial bind.
        long visibilityFlags = flags & 320;
        int buttonVisibility;
        if (visibilityFlags != 0) {
            // safeUnbox of a null Boolean gives false, so the button stays visible (0). A value of
            // 8 would be View.GONE.
            boolean hideButton = ViewDataBinding.safeUnbox((Boolean) null);
            if (visibilityFlags != 0) {
                flags |= hideButton ? 1024L : 512L;
            }
            if (hideButton) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
        }
        String colourText;
        boolean sizeUnselected;
        String priceText;
        boolean colourUnselected;
        String originalPriceText;
        String sizeLabel;
        // 447 is 256, 128 and all six field bits together. Each inner mask is 256 | 128 plus one
        // field bit; for example, 385 = 256 + 128 + 1 for colourText.
        if ((447 & flags) != 0) {
            if ((flags & 385) != 0) {
                ObservableField<String> colourTextField;
                if (productDetailViewModel != null) {
                    colourTextField = productDetailViewModel.colourText;
                } else {
                    colourTextField = null;
                }
                // Slot 0 here must match case 0 in A and dirty bit 1. Registering null when the
                // model is null drops the listener on the old field.
                updateRegistration(0, colourTextField);
                colourText = colourTextField != null ? colourTextField.get() : null;
            } else {
                colourText = null;
            }
            if ((flags & 386) != 0) {
                ObservableField<String> priceTextField;
                if (productDetailViewModel != null) {
                    priceTextField = productDetailViewModel.priceText;
                } else {
                    priceTextField = null;
                }
                updateRegistration(1, priceTextField);
                priceText = priceTextField != null ? priceTextField.get() : null;
            } else {
                priceText = null;
            }
            if ((flags & 388) != 0) {
                ObservableField<Boolean> colourUnselectedField;
                if (productDetailViewModel != null) {
                    colourUnselectedField = productDetailViewModel.colourUnselected;
                } else {
                    colourUnselectedField = null;
                }
                updateRegistration(2, colourUnselectedField);
                // A null model, field or value unboxes to false, so the subtitle stays shown.
                colourUnselected = ViewDataBinding.safeUnbox(colourUnselectedField != null ? colourUnselectedField.get() : null);
            } else {
                colourUnselected = false;
            }
            if ((flags & 392) != 0) {
                ObservableField<Boolean> sizeUnselectedField;
                if (productDetailViewModel != null) {
                    sizeUnselectedField = productDetailViewModel.sizeUnselected;
                } else {
                    sizeUnselectedField = null;
                }
                updateRegistration(3, sizeUnselectedField);
                sizeUnselected = ViewDataBinding.safeUnbox(sizeUnselectedField != null ? sizeUnselectedField.get() : null);
            } else {
                sizeUnselected = false;
            }
            if ((flags & 400) != 0) {
                ObservableField<String> sizeTextField;
                if (productDetailViewModel != null) {
                    sizeTextField = productDetailViewModel.sizeText;
                } else {
                    sizeTextField = null;
                }
                updateRegistration(4, sizeTextField);
                String sizeText = sizeTextField != null ? sizeTextField.get() : null;
                // For example, label "L" and size "M" give "L M". A null sizeText is appended as
                // the text "null".
                String string = this.badgeView.getResources().getString(R.string.text_length_no_colon);
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append(" ");
                sb.append(sizeText);
                sizeLabel = sb.toString();
            } else {
                sizeLabel = null;
            }
            if ((flags & 416) != 0) {
                ObservableField<String> originalPriceTextField;
                if (productDetailViewModel != null) {
                    originalPriceTextField = productDetailViewModel.originalPriceText;
                } else {
                    originalPriceTextField = null;
                }
                updateRegistration(5, originalPriceTextField);
                originalPriceText = originalPriceTextField != null ? originalPriceTextField.get() : null;
            } else {
                originalPriceText = null;
            }
        } else {
            sizeLabel = null;
            sizeUnselected = false;
            colourUnselected = false;
            originalPriceText = null;
            colourText = null;
            priceText = null;
        }
        // Only the initial bind installs the click listener. A new model keeps the same listener,
        // which reads actionModel at click time.
        if ((flags & 256) != 0) {
            this.primaryButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 320) != 0) {
            this.primaryButton.setVisibility(buttonVisibility);
        }
        if ((flags & 416) != 0) {
            TextViewBindingAdapter.setText(this.titleView, originalPriceText);
        }
        if ((flags & 385) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, colourText);
        }
        if ((flags & 388) != 0) {
            ViewBindingsKt.setGoneIf(this.subtitleView, colourUnselected);
        }
        if ((flags & 386) != 0) {
            ViewBindingsKt.loadProductImage(this.iconView, priceText, false, null, false, false, null);
        }
        if ((flags & 400) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, sizeLabel);
        }
        if ((flags & 392) != 0) {
            ViewBindingsKt.setGoneIf(this.badgeView, sizeUnselected);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the registration slot used in executeBindings(), and each case sets the matching dirty
        // bit. Only fieldId 0 marks the slot dirty; any other id returns false.
        switch (localFieldId) {
            case 0:
                ObservableField<String> colourTextField = (ObservableField<String>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField<String> priceTextField = (ObservableField<String>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField<Boolean> colourUnselectedField = (ObservableField<Boolean>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableField<Boolean> sizeUnselectedField = (ObservableField<Boolean>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField<String> sizeTextField = (ObservableField<String>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField<String> originalPriceTextField = (ObservableField<String>) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        ProductDetailViewModel productDetailViewModel = this.mActionModel;
        boolean isMissing = false;
        // With no model, the click does nothing.
        if (productDetailViewModel == null) {
            isMissing = true;
        }
        if (!isMissing) {
            AnalyticsTracker3 tracker = productDetailViewModel.firebaseAnalyticsManager;
            StoreListProduct storeProduct = productDetailViewModel.storeProduct;
            // With storeProduct null, the click stops here with an exception: nothing is tracked
            // and no event is emitted.
            if (storeProduct == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storeProduct");
                throw null;
            }
            tracker.sendUaEvent("find_in_store", "click_change_color_size", storeProduct.l1Id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // Tracking runs first. If the tracker throws, no event follows.
            productDetailViewModel.eventSubject.onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (115 == variableId) {
            setActionModel((ProductDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
