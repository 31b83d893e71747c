/*
 * Binds a model-info row. From the item and its UserInfo it fills a name, a size, a height text
 * with padding, a chip image and a thumbnail, and from the handler's configuration type it decides
 * how the height hint is shown. setCartState and setPriceInfo store their variable, set bit 1 or
 * bit 2, notify a property id and request a rebind, and invalidateAll() replaces the bits with 4.
 * executeBindings() snapshots and clears the bits, computes only the values whose masks match and
 * then applies them to the views. A click on the root emits the current item on the handler's size
 * events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.config2.AppConfig2;
import app.product.UserStyleItem2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import app.storemode.viewmodel.RenleRiaFilterPresenter;

import com.quamenix.data.product.entity.UserInfo;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ModelInfoBinding extends ProductSummaryBinding2 implements ClickListener.ClickHandler {

    /**
     * Slots 7 to 10 hold views that have no binding expressions. The constructor reads them back
     * as bindings[7] to bindings[10].
     */
    public static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.model_info_layout, 7);
        viewIndices.put(R.id.left_space, 8);
        viewIndices.put(R.id.size, 9);
        viewIndices.put(R.id.right_space, 10);
    }

    public final ConstraintLayout root;

    public final ClickListener clickListener;
    public long dirtyFlags;

    public ModelInfoBinding(View view, DataBindingComponent component) {
        // The array has 11 slots, from the root at 0 up to the right space at 10.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, viewIndices));
    }

    // Receives the layout's views already mapped by binding index.
    private ModelInfoBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (Space) bindings[8], (ConstraintLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (Space) bindings[10]);
        TextView sizeLabel = (TextView) bindings[9];
        // All bits start set. The invalidateAll() call at the end of the constructor narrows this to 4.
        this.dirtyFlags = -1L;
        this.heightHint.setTag(null);
        this.heightValue.setTag(null);
        this.chipImage.setTag(null);
        this.thumbnail.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The root is the only click source, so onClick ignores the id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    // Dirty bits: 1 = item changed, 2 = item handler changed, 4 = full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are copied to locals so the whole pass works on one snapshot, even if a
        // setter runs at the same time.
        UserStyleItem2 item = this.item;
        RenleRiaFilterPresenter itemHandler = this.itemHandler;
        String androidString = null;
        float androidDimenHeightValueXxsSpaceNoSpace = 0.0F;
        String itemImageUrl;
        boolean itemHandlerBoolean;
        String userInfoName;
        String userInfoSize;
        String userInfoImage;
        // Mask 7 means any of bits 1, 2 or 4 is set. The height text depends on both variables, so
        // it is computed under this wider mask.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 5 (bits 1 and 4) covers the values that come only from the item.
            if ((dirtyFlags & 5L) != 0L) {
                UserInfo userInfo;
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    userInfo = item.getUserInfo();
                } else {
                    itemImageUrl = null;
                    userInfo = null;
                }
                int userInfoHeight;
                if (userInfo != null) {
                    // The height string is parsed with toIntOrNull, and safeUnbox turns a null
                    // result into 0. For example, "170" gives 170, while "abc" or a missing height
                    // gives 0.
                    userInfoHeight = ViewDataBinding.safeUnbox(userInfo.getHeight() != null ? kotlin.text.StringsKt.toIntOrNull(userInfo.getHeight()) : null);
                    userInfoSize = userInfo.getSize();
                    userInfoImage = userInfo.getImage();
                    userInfoName = userInfo.getName();
                } else {
                    userInfoName = null;
                    userInfoSize = null;
                    userInfoImage = null;
                    userInfoHeight = 0;
                }
                // A zero height, which includes missing or unparsable heights, selects xxs_spacing
                // as start padding. Any other height, such as 170, selects no_space.
                boolean androidBoolean0 = 0 == userInfoHeight;
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= (androidBoolean0) ? 16L : 8L;
                }
                androidDimenHeightValueXxsSpaceNoSpace = heightValue.getResources()
                        .getDimension((androidBoolean0) ? R.dimen.xxs_spacing : R.dimen.no_space);
            } else {
                itemImageUrl = null;
                userInfoName = null;
                userInfoSize = null;
                userInfoImage = null;
            }
            if (itemHandler != null) {
                // The flag is true only when the handler's featureFlagsConfiguration is an
                // AppConfig2. A null handler gives false.
                itemHandlerBoolean = itemHandler.featureFlagsConfiguration instanceof AppConfig2;
            } else {
                itemHandlerBoolean = false;
            }
            if (item != null) {
                // With a null item the text stays null and is passed to heightValue as it is.
                androidString = item.formatHeight(itemHandlerBoolean);
            }
        } else {
            userInfoName = null;
            userInfoSize = null;
            itemImageUrl = null;
            userInfoImage = null;
            itemHandlerBoolean = false;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Mask 6 (bits 2 and 4), so a change to the item alone does not reapply this.
            ViewBindingsKt.setGoneIf(heightHint, itemHandlerBoolean);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(heightValue, androidString);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ViewBindingAdapter.setPaddingStart(heightValue, androidDimenHeightValueXxsSpaceNoSpace);
            // The chip image comes from UserInfo's image and the thumbnail from the item's own
            // image URL.
            ViewBindingsKt.loadProductImage(chipImage, userInfoImage, false, ProductImageType.PRODUCT_DETAIL_CHIP, true, false, null);
            ViewBindingsKt.loadProductImage(thumbnail, itemImageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
            TextViewBindingAdapter.setText(nameText, userInfoName);
            TextViewBindingAdapter.setText(sizeText, userInfoSize);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The click listener is attached only on a full rebind.
            root.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void setCartState(UserStyleItem2 item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Ids 77 and 163 are the same ids that setVariable accepts.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setPriceInfo(RenleRiaFilterPresenter itemHandler) {
        this.itemHandler = itemHandler;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(final View view, final int viewId) {
        UserStyleItem2 item = this.item;
        RenleRiaFilterPresenter itemHandler = this.itemHandler;
        boolean itemHandlerBoolean = itemHandler != null;
        if (itemHandlerBoolean) {
            // The item is emitted even if it is null. Only a null handler stops the event.
            itemHandler.getSizeEvents().onNext(item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 4. Every mask in executeBindings() includes 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, so the caller knows the variable was not taken.
        if (77 == variableId) {
            setCartState((UserStyleItem2) variable);
        } else if (163 == variableId) {
            setPriceInfo((RenleRiaFilterPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
