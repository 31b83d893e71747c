/*
 * Fills a product detail section from the ProductDetailBusinessModel held in the item view model's
 * badgeColorState field. The rows cover description, fabric name, material, composition, care,
 * shipping, return and id, each with HTML or plain text and an animated visibility. Setting an
 * item, or a change in that ObservableField, marks the binding dirty. executeBindings then reads
 * every text, turns each into a has-flag and combines it with isFlowerProduct(). Flower products
 * use their own description and fabric views, while most other rows show only for non-flower
 * products. The composition label text is set only on a full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import app.productdetail.ProductDetailViewModel2;
import productdetail.ProductDetailBusinessModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailBinding20 extends ProductDetailBinding18 {

    /**
     * Slots 20 to 24 of the 25-slot array hold layout ids that have no bindings; slots 0 to 19
     * hold the root and the nineteen bound text views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is a badgeColorState change, 2 a new item and 4 a full rebind; executeBindings ORs
     * higher bits into its local copy to record each has-flag.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.left_guideline, 20);
        sViewsWithIds.put(R.id.right_guideline, 21);
        sViewsWithIds.put(R.id.product_material_id_label, 22);
        sViewsWithIds.put(R.id.product_material_description, 23);
        sViewsWithIds.put(R.id.divider, 24);
    }

    public ProductDetailBinding20(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the super constructor.
    private ProductDetailBinding20(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ProductDetailBinding18) this).originalPriceView.setTag(null);
        ((ProductDetailBinding18) this).flowerFabricNameView.setTag(null);
        ((ProductDetailBinding18) this).flowerDescriptionLabel.setTag(null);
        ((ProductDetailBinding18) this).descriptionLabel.setTag(null);
        ((ProductDetailBinding18) this).returnInfoView.setTag(null);
        ((ProductDetailBinding18) this).returnInfoLabel.setTag(null);
        ((ProductDetailBinding18) this).materialView.setTag(null);
        ((ProductDetailBinding18) this).materialLabel.setTag(null);
        ((ProductDetailBinding18) this).detailsHeaderView.setTag(null);
        ((ProductDetailBinding18) this).compositionView.setTag(null);
        ((ProductDetailBinding18) this).compositionLabel.setTag(null);
        ((ProductDetailBinding18) this).materialNameView.setTag(null);
        ((ProductDetailBinding18) this).shippingInfoView.setTag(null);
        ((ProductDetailBinding18) this).shippingInfoLabel.setTag(null);
        ((ProductDetailBinding18) this).materialIdView.setTag(null);
        ((ProductDetailBinding18) this).fabricNameView.setTag(null);
        ((ProductDetailBinding18) this).careInstructionsView.setTag(null);
        ((ProductDetailBinding18) this).careInstructionsLabel.setTag(null);
        ((ProductDetailBinding18) this).descriptionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the badgeColorState field registered in executeBindings.
        return onBadgeColorStateChange(fieldId, (ObservableField) object);
    }

    private boolean onBadgeColorStateChange(int fieldId, ObservableField badgeColorState) {
        // ObservableField signals a change of its own value with field id 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setItem(ProductDetailViewModel2 productDetailViewModel) {
        ((ProductDetailBinding18) this).mItem = productDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The same id that setVariable routes here.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailViewModel2 viewModel = ((ProductDetailBinding18) this).mItem;
        // Mask 7 covers all three input bits, so every dirty pass rebuilds all rows together.
        long itemDirty = dirtyFlags & 7L;
        boolean hasFabricName;
        boolean hasMaterial;
        boolean hasDescription;
        boolean hasShippingInfo;
        boolean hasReturnInfo;
        String returnInfo;
        String description;
        boolean hasMaterialId;
        String composition;
        String material;
        String fabricName;
        boolean hasComposition;
        String careInstructions;
        String materialName;
        String materialId;
        String shippingInfo;
        boolean hasCareInstructions;
        if (itemDirty != 0L) {
            ObservableField infoField;
            if (viewModel != null) {
                infoField = viewModel.getBadgeColorState();
            } else {
                infoField = null;
            }
            // Registers the field as local field 0; with a null model this drops the old listener.
            updateRegistration(0, infoField);
            ProductDetailBusinessModel productInfo;
            if (infoField != null) {
                productInfo = (ProductDetailBusinessModel) infoField.get();
            } else {
                productInfo = null;
            }
            if (productInfo != null) {
                materialId = productInfo.getStyleNumber();
                materialName = productInfo.getProductName();
                careInstructions = productInfo.getCareInstruction();
                fabricName = productInfo.getDesignInformation();
                material = productInfo.getMaterialcare();
                composition = productInfo.getComposition();
                // A non-empty disclaimer is put in front of the description with an HTML break, so
                // "A" and "B" give "A<br>B"; an empty disclaimer leaves the description unchanged.
                // The has-check below runs on the combined text.
                String prefixText = productInfo.getDisclaimertext();
                boolean hasPrefix = prefixText.length() > 0;
                description = productInfo.getDescription();
                if (hasPrefix) {
                    description = prefixText + "<br>" + description;
                }
                shippingInfo = productInfo.getDeliveryInfo();
                returnInfo = productInfo.getExtraInformation();
            } else {
                composition = null;
                shippingInfo = null;
                description = null;
                returnInfo = null;
                material = null;
                fabricName = null;
                materialId = null;
                materialName = null;
                careInstructions = null;
            }
            // TextUtils.isEmpty is true for both null and "", so with no product info every
            // has-flag is false and every optional row is hidden.
            hasMaterialId = !TextUtils.isEmpty(materialId);
            hasCareInstructions = !TextUtils.isEmpty(careInstructions);
            hasFabricName = !TextUtils.isEmpty(fabricName);
            hasMaterial = !TextUtils.isEmpty(material);
            hasComposition = !TextUtils.isEmpty(composition);
            hasDescription = !TextUtils.isEmpty(description);
            hasShippingInfo = !TextUtils.isEmpty(shippingInfo);
            hasReturnInfo = !TextUtils.isEmpty(returnInfo);
            if (itemDirty != 0L) {
                // Each pair records one has-flag in the local copy of the flags, with the higher
                // bit meaning true; of each pair, only the true bits fall within the masks tested
                // further down.
                dirtyFlags |= hasMaterialId ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasFabricName ? 0x40L | 0x100000L : 0x20L | 0x80000L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasMaterial ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasDescription ? 0x400L | 0x4000L : 0x200L | 0x2000L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasShippingInfo ? 0x10L | 0x400000L : 0x8L | 0x200000L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasReturnInfo ? 0x40000L : 0x20000L;
            }
        } else {
            returnInfo = null;
            materialId = null;
            materialName = null;
            hasDescription = false;
            hasShippingInfo = false;
            hasReturnInfo = false;
            description = null;
            hasCareInstructions = false;
            hasMaterialId = false;
            shippingInfo = null;
            composition = null;
            material = null;
            fabricName = null;
            hasComposition = false;
            careInstructions = null;
            hasFabricName = false;
            hasMaterial = false;
        }
        long itemDirtyAfterFlags = 7L & dirtyFlags;
        boolean hasIdOrShipping;
        // The details header needs a material id or shipping info; bit 0x1000 records that it is
        // wanted.
        if (itemDirtyAfterFlags != 0L) {
            if (hasShippingInfo) {
                hasIdOrShipping = true;
            } else {
                hasIdOrShipping = hasMaterialId;
            }
            if (itemDirtyAfterFlags != 0L) {
                if (hasIdOrShipping) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            hasIdOrShipping = false;
        }
        // Bits whose bindings depend on isFlowerProduct().
        boolean isFlower;
        boolean notFlower;
        // Each bit in this mask is set only when some has-flag is true, so isFlowerProduct() is
        // queried only when some row could show; otherwise every show value below is false anyway.
        // A null model counts as not a flower product.
        if ((0x554540L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                isFlower = viewModel.isFlowerProduct();
            } else {
                isFlower = false;
            }
            if ((dirtyFlags & 0x550500L) != 0L) {
                notFlower = !isFlower;
            } else {
                notFlower = false;
            }
        } else {
            isFlower = false;
            notFlower = false;
        }
        long bindDirty = dirtyFlags & 7L;
        boolean showFlowerDescription;
        boolean showFabricName;
        boolean showMaterial;
        boolean showReturnInfo;
        boolean showDescription;
        boolean showMaterialId;
        boolean showFlowerFabricName;
        boolean showShippingInfo;
        if (bindDirty != 0L) {
            // Each row needs both its own text and the matching product kind. Example: a flower
            // product with a description gets showFlowerDescription true and showDescription
            // false, and a non-flower product gets the reverse.
            showFlowerFabricName = hasFabricName ? isFlower : false;
            showMaterialId = hasMaterialId ? notFlower : false;
            showDescription = hasDescription ? notFlower : false;
            showFlowerDescription = hasDescription ? isFlower : false;
            showMaterial = hasMaterial ? notFlower : false;
            showReturnInfo = hasReturnInfo ? notFlower : false;
            showFabricName = hasFabricName ? notFlower : false;
            showShippingInfo = hasShippingInfo ? notFlower : false;
        } else {
            showMaterialId = false;
            showFlowerFabricName = false;
            showFabricName = false;
            showMaterial = false;
            showFlowerDescription = false;
            showShippingInfo = false;
            showReturnInfo = false;
            showDescription = false;
        }
        // When 0x1000 is set, the flower check is asked again; otherwise notFlower is used. Either
        // way the header stays hidden unless the pass is dirty and an id or shipping text exists.
        // Example: shipping "x", no id, a non-flower product: the header and shipping rows show
        // and the id row is hidden.
        boolean showDetailsHeader = (dirtyFlags & 0x1000L) != 0L ? !(viewModel != null ? viewModel.isFlowerProduct() : isFlower) : notFlower;
        if (bindDirty == 0L || !hasIdOrShipping) {
            showDetailsHeader = false;
        }
        if (bindDirty != 0L) {
            // originalPriceView receives the same description text as descriptionView, and only
            // their visibility rules differ. Return and shipping texts use plain setText, while
            // the other text rows use setHtmlText.
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).originalPriceView, description);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).originalPriceView, showFlowerDescription, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).flowerFabricNameView, fabricName);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).flowerFabricNameView, showFlowerFabricName, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).flowerDescriptionLabel, showFlowerDescription, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).descriptionLabel, showDescription, null, null);
            ((ProductDetailBinding18) this).returnInfoView.setText(returnInfo);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).returnInfoView, showReturnInfo, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).returnInfoLabel, showReturnInfo, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).materialView, material);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).materialView, showMaterial, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).materialLabel, showMaterial, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).detailsHeaderView, showDetailsHeader, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).compositionView, composition);
            // Composition and care rows depend only on having text, whatever the product kind.
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).compositionView, hasComposition, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).compositionLabel, hasComposition, null, null);
            TextViewBindingAdapter.setText(((ProductDetailBinding18) this).materialNameView, materialName);
            ((ProductDetailBinding18) this).shippingInfoView.setText(shippingInfo);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).shippingInfoView, showShippingInfo, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).shippingInfoLabel, showShippingInfo, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).materialIdView, materialId);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).materialIdView, showMaterialId, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).fabricNameView, fabricName);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).fabricNameView, showFabricName, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).careInstructionsView, careInstructions);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).careInstructionsView, hasCareInstructions, null, null);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).careInstructionsLabel, hasCareInstructions, null, null);
            ViewBindingsKt.setHtmlText(((ProductDetailBinding18) this).descriptionView, description);
            ViewBindingsKt.animateVisibility(((ProductDetailBinding18) this).descriptionView, showDescription, null, null);
        }
        // Set only on a full rebind because the string never changes.
        if ((dirtyFlags & 4L) != 0L) {
            TextView view = ((ProductDetailBinding18) this).compositionLabel;
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.text_fabric));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
