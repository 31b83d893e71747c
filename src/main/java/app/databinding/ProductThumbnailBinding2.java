/*
 * Binds one size tile of a product: a ProductSizeItem, a favorite Boolean and a
 * ProductDetailViewModel2 drive the frame, three icons and the label's text, colour and alpha. The
 * setters OR in 0x2, 0x4 and 0x8, invalidateAll sets 0x10, and a change of the view model's
 * selected-size field sets 0x1 through onFieldChange. executeBindings copies and clears the flags,
 * computes each value only under the mask of the inputs it reads, and ORs higher bits into its
 * local copy to record which branch was taken; later steps test those markers, such as 0x80 for a
 * selected size and 0x400 for an unavailable product.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.ProductSizeItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductThumbnailBinding2 extends IconGridBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final FrameLayout frameLayout;

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.baseLayout, 5);
    }

    @SuppressWarnings("unchecked")
    public ProductThumbnailBinding2(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private ProductThumbnailBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);

        final ConstraintLayout bindingLayout = (ConstraintLayout) bindings[5];

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);

        this.thirdIcon.setTag(null);
        this.label.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every input mask used in executeBindings (0x12, 0x16, 0x18, 0x1b),
            // so a full rebind recomputes and applies every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the view model's selected-size field registered in executeBindings; its change
        // sets 0x1, which only the 0x1b mask includes, so just the second icon and the label
        // colour are refreshed.
        if (localFieldId != 0) { return false; }

        final ObservableField variable = (ObservableField) object;
        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setProduct(ProductSizeItem product) {
        this.mProduct = product;

        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setFavorite(Boolean favorite) {
        this.mFavorite = favorite;

        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }

    @Override
    public final void setListener(ProductDetailViewModel2 viewModel) {
        this.mListener = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // variable
        ProductSizeItem product = this.mProduct;
        Boolean favorite = this.mFavorite;
        ProductDetailViewModel2 viewModel = this.mListener;
        // Defaults to true so that when no size is selected the second icon flag stays true
        // without a further assignment.
        boolean secondIconVisible = true;
        String sizeRes;
        boolean textTintAvailability;
        boolean frameLayoutVisible;
        boolean availability;
        boolean isAvailabilityVisible;
        Drawable drawable;

        // 0x16 is product, favorite or full rebind; 0x12 narrows it to product or full rebind, the
        // inputs for the frame, first icon, label text and background drawable.
        final long maskDirtyFlag = (dirtyFlags & 0x16L);
        if (maskDirtyFlag != 0) {

            final long maskTypeFlag = (dirtyFlags & 0x12L);
            if (maskTypeFlag != 0) {

                boolean hidden;
                if (product != null) {

                    hidden = product.getHidden();
                    sizeRes = product.getName();
                    textTintAvailability = product.isOnlineStoreOnly();
                } else {
                    textTintAvailability = false;
                    hidden = false;
                    sizeRes = null;
                }
                // A null product counts as not hidden, so the frame is shown.
                frameLayoutVisible = !hidden;
            } else {
                // Reached on a favorite-only change; these defaults never reach the views because
                // the views they feed are set only under 0x12.
                textTintAvailability = false;
                frameLayoutVisible = false;
                sizeRes = null;
            }

            if (product != null) {
                availability = product.isAvailable();
            } else {
                availability = false;
            }

            if (maskTypeFlag != 0) {
                if (availability) {
                    dirtyFlags |= 0x10000L;

                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // True for an unavailable or null product; it gates both the favorite check and the
            // third icon.
            isAvailabilityVisible = !availability;

            if ((dirtyFlags & 0x16L) != 0) {

                if (isAvailabilityVisible) {
                    // 0x400 marks an unavailable product, and only with it is the favorite value
                    // read further down.
                    dirtyFlags |= 0x400L;

                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x12L) != 0) {
                // An available product gets the filled frame drawable, an unavailable or null one
                // the no-fill frame.
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondIcon.getContext(), availability ? R.drawable.frame_selected_black : R.drawable.frame_selected_black_no_fill);
            } else {
                drawable = null;
            }
        } else {
            textTintAvailability = false;
            frameLayoutVisible = false;
            isAvailabilityVisible = false;
            availability = false;
            sizeRes = null;
            drawable = null;
        }

        final long maskDirtyFlag1 = (dirtyFlags & 0x1bL);
        boolean floatAlpha;
        boolean isLabelWhite;
        ProductSizeItem sizeSelected;
        boolean isSizeUnselected;
        boolean isSizeSelected;
        if (maskDirtyFlag1 != 0) {

            // The debug flag is read only under 0x18, the same mask that applies it to the label
            // at the end, so other passes compute false without using it.
            floatAlpha = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.isDebug() : false;

            final ObservableField productSelected = viewModel != null ? viewModel.getSelectedSizeState() : null;

            isLabelWhite = false;
            // Registering on each pass keeps slot 0 on the current view model's field, or clears
            // it when there is no view model.
            updateRegistration(0, productSelected);
            sizeSelected = productSelected != null ? (ProductSizeItem) productSelected.get() : null;

            isSizeUnselected = sizeSelected == null;
            isSizeSelected = sizeSelected != null;

            if (maskDirtyFlag1 != 0) {

                if (isSizeUnselected) {
                    // 0x100 records no selected size and 0x80 a selected one; only 0x80 lets the
                    // code mismatch below be computed.
                    dirtyFlags |= 0x100L;

                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= isSizeSelected ? 0x4000L : 0x2000L;
            }
        } else {
            isLabelWhite = false;
            isSizeUnselected = false;
            floatAlpha = false;
            isSizeSelected = false;
            sizeSelected = null;
        }

        boolean itemCodeEquals;
        boolean isSizeMismatch;
        // 0x4080 combines the two selected-size markers, so codes are compared only when a size is
        // selected.
        if ((dirtyFlags & 0x4080L) != 0) {

            String itemSelectedCode = null;

            if (sizeSelected != null) {
                itemSelectedCode = sizeSelected.getCode();
            }

            String itemCode = null;
            if (product != null) {
                itemCode = product.getCode();
            }

            if (itemSelectedCode != null) {
                itemCodeEquals = itemSelectedCode.contentEquals(itemCode);
            } else {
                itemCodeEquals = false;
            }

            if ((dirtyFlags & 0x80L) != 0) {
                isSizeMismatch = !itemCodeEquals;
            } else {
                isSizeMismatch = false;
            }
        } else {
            itemCodeEquals = false;
            isSizeMismatch = false;
        }

        boolean isThirdIconVisible;
        if ((dirtyFlags & 0x400L) != 0) {

            // safeUnbox turns a null favorite into false, so a null favorite counts as not
            // favourite.
            isThirdIconVisible = !ViewDataBinding.safeUnbox(favorite);
        } else {
            isThirdIconVisible = false;
        }

        final long maskDirtyFlag2 = (dirtyFlags & 0x1bL);
        if (maskDirtyFlag2 != 0) {

            // nothing selected keeps the second icon shown, otherwise only a different size does
            if (!isSizeUnselected) {
                secondIconVisible = isSizeMismatch;
            }
            // Without a selected size a match cannot hold, which keeps bit 0x40 clear and the
            // label black.
            if (!isSizeSelected) {
                itemCodeEquals = false;
            }

            if (maskDirtyFlag2 != 0) {
                dirtyFlags |= itemCodeEquals ? 0x40L : 0x20L;
            }
        } else {
            itemCodeEquals = false;
            secondIconVisible = false;
        }

        float thirdIconAlphaValue;
        final long maskDirtyFlag3 = (dirtyFlags & 0x16L);
        if (maskDirtyFlag3 != 0) {

            // The third icon needs an unavailable product whose favorite is false or null.
            if (!isAvailabilityVisible) {
                isThirdIconVisible = false;
            }

            if (maskDirtyFlag3 != 0) {
                dirtyFlags |= isThirdIconVisible ? 0x40000L : 0x20000L;
            }

            // Example: an unavailable product with favorite failing the ViewDataBinding.safeUnbox check shows the
            // third icon and dims the label to 0.3; otherwise alpha is 1.0.
            thirdIconAlphaValue = isThirdIconVisible ? 0.3f : 1.0f;
        } else {
            // This 0.0 is never applied, since the label alpha is set only under the same 0x16
            // mask.
            thirdIconAlphaValue = 0.0f;
            isThirdIconVisible = false;
        }

        // 0x40 marks a code match. Availability is read again because a pass without 0x16 bits,
        // such as a size-state change 0x1, skipped the first block and left it false. Example:
        // flags 0x1, selected code equal to the product code, product available: the first block
        // is skipped, 0x80 and 0x4000 are set, 0x40 follows, and this re-read makes the label
        // white.
        if ((dirtyFlags & 0x40L) != 0) {

            if (product != null) {
                availability = product.isAvailable();
            }

            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= availability ? 0x10000L : 0x8000L;
            }
        }

        int textColorLabel;
        final long maskDirtyFlag4 = (dirtyFlags & 0x1bL);
        if (maskDirtyFlag4 != 0) {

            // Example: a matching selected code on an available product gives primary_white; a
            // match on an unavailable product, or no match, gives primary_black.
            if (itemCodeEquals) {
                isLabelWhite = availability;
            }

            if (maskDirtyFlag4 != 0) {
                dirtyFlags |= isLabelWhite ? 0x1000L : 0x800L;
            }

            textColorLabel = ViewDataBinding.getColorFromResource(label, isLabelWhite ? R.color.primary_white : R.color.primary_black);
        } else {
            textColorLabel = 0;
        }

        // Frame and first icon visibility, the second icon's background and the label text depend
        // only on the product, so they are applied under 0x12.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingsKt.animateVisibility(frameLayout, frameLayoutVisible, null, null);
            ViewBindingsKt.animateVisibility(firstIcon, textTintAvailability, null, null);
            secondIcon.setBackground(drawable);
            TextViewBindingAdapter.setText(label, sizeRes);
        }

        if ((dirtyFlags & 0x1bL) != 0) {

            // secondIconVisible is true when no size is selected or the selected code differs from
            // this product's.
            ViewBindingsKt.setGoneIf(secondIcon, secondIconVisible);
            label.setTextColor(textColorLabel);
        }

        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingsKt.animateVisibility(thirdIcon, isThirdIconVisible, null, null);

            // setAlpha needs API level 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                label.setAlpha(thirdIconAlphaValue);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            label.setIncludeFontPadding(floatAlpha);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one its setter passes to notifyPropertyChanged; unknown ids return false.
        if (77 == variableId) {
            setProduct((ProductSizeItem) variable);
        } else if (142 == variableId) {
            setFavorite((Boolean) variable);
        } else if (163 == variableId) {
            setListener((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
