/*
 * Binds a styling-list thumbnail. The ProductStylingItem's getTitle() value is passed to
 * loadProductImage as the image source at THUMBNAIL size. A click on the root layout emits that
 * item on the StylesViewModel's error relay. Bit 1 marks a new item, bit 2 a new styles view model
 * and bit 4 a full invalidation. Neither variable is observed, so changes inside an item only show
 * after the item is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.product.ProductStylingItem;
import app.storemode.viewmodel.StylesViewModel;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailBinding extends CellDefaultStylingListItemsBinding implements ClickListener.ClickHandler {
    public final ConstraintLayout mboundView0;
    public final ClickListener mboundView01;
    public long mDirtyFlags;

    public ThumbnailBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ThumbnailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the image view handed to the base class; slot 0 is the root layout kept below.
        super(bindingComponent, root, (ImageView) bindings[1]);
        // -1 is replaced at once by invalidateAll() below.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Routes root clicks to onClick() with number 1; it must be assigned before the first
        // executeBindings() attaches it.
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
    public final void setProductViewModel(ProductStylingItem ItemViewModel) {
        this.mProductViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 77 is the id setVariable() maps back to this setter.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setSummaryViewModel(StylesViewModel ViewModel) {
        this.mSummaryViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is outside masks 5 and 4, so this triggers a pass that changes no view.
            // onClick() reads the field directly when a tap happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        String productViewModelTitle;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductStylingItem productViewModel2 = this.mProductViewModel;
        // Example: with dirtyFlags 2, 5 & 2 is 0, so the title stays null and the image is not
        // reloaded below.
        if ((5 & dirtyFlags) == 0 || productViewModel2 == null) {
            productViewModelTitle = null;
        } else {
            productViewModelTitle = productViewModel2.getTitle();
        }
        if ((5 & dirtyFlags) != 0) {
            // A null item yields a null title, which is passed on unchanged.
            ViewBindingsKt.loadProductImage(this.imageView, productViewModelTitle, false, ProductImageType.THUMBNAIL, false, false, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on invalidation, not on every item change.
            this.mboundView0.setOnClickListener(this.mboundView01);
        }
    }

    @Override
    public final void onClick(View _sourceView, int number) {
        // Both variables are read at click time, so the latest ones set are used; with no styles
        // view model the tap does nothing.
        StylesViewModel summaryViewModel2 = this.mSummaryViewModel;
        boolean summaryViewModelNotNull = summaryViewModel2 != null;
        if (summaryViewModelNotNull) {
            ProductStylingItem item = this.mProductViewModel;
            summaryViewModel2.getErrorRelay().onNext(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 77 selects the item and 163 the styles view model; any other id returns false.
        if (77 == variableId) {
            setProductViewModel((ProductStylingItem) variable);
        } else if (163 == variableId) {
            setSummaryViewModel((StylesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
