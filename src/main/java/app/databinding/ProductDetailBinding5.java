/*
 * Binds an add-to-cart sheet to two view models: a detail model that feeds the price, flags,
 * product name, stock, number and quantity views, and a filter model that feeds the error,
 * loading, title, color, image, length, note and size views. Observable fields of both are
 * registered under ids 0 to 16, and onFieldChange turns a change in field n into dirty bit 1<<n;
 * the two setters set bits 17 and 18, and invalidateAll sets bit 19. executeBindings takes the
 * bits, re-reads and re-registers only the fields whose masks are hit, then writes only the views
 * whose masks are hit. Clicks on the quantity spinner and the submit button are pushed as events
 * into the filter model's subjects.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.productdetail.ProductDetailViewModel2;
import app.productdetail.ProductFilterViewModel;
import app.config2.SingletonHolder;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;
import kotlin.Unit;

public final class ProductDetailBinding5 extends DialogCartAddedBottomSheetBinding implements ClickListener.ClickHandler {
    /**
     * Tells mapBindings which slot, 19 to 23, each of these five view ids is placed in.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits 0 to 16 follow the registered field ids, bit 17 (131072) the detail model, bit 18
     * (262144) the filter model and bit 19 (524288) a full rebind; bits from 20 up are set only
     * inside executeBindings to record which side of a two-way choice was taken. The initial
     * all-ones value is replaced in the constructor by invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ClickListener layoutClickCallback;
    public final ClickListener submitClickCallback;

    static {
        viewsWithIds.put(R.id.product_number_label, 19);
        viewsWithIds.put(R.id.product_color_label, 20);
        viewsWithIds.put(R.id.product_size_label, 21);
        viewsWithIds.put(R.id.guideline_quantity, 22);
        viewsWithIds.put(R.id.add_cart_button_layout, 23);
    }

    public ProductDetailBinding5(View root, DataBindingComponent bindingComponent) {
        // Fills a 24-slot array: slot 0 is the root layout, 1 to 18 are the bound views and 19 to
        // 23 come from viewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }

    // The views are mapped before the superclass constructor receives them.
    private ProductDetailBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from the parameter order, e.g. the submit button is slot 17, the
        // progress bar slot 18 and the title text slot 1, so any layout change means re-checking
        // every index here.
        super(bindingComponent, root, (Button) bindings[17], (TextView) bindings[16], (TextView) bindings[15],
                (FlagView) bindings[10], (FlagView) bindings[9], (TextView) bindings[12], (PriceView) bindings[11],
                (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (ProgressBar) bindings[18],
                (TextView) bindings[13], (View) bindings[14], (TextView) bindings[1]);
        this.submitButton.setTag(null);
        this.stockText.setTag(null);
        this.errorText.setTag(null);
        this.primaryFlagView.setTag(null);
        this.secondaryFlagView.setTag(null);
        this.noteText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceView.setTag(null);
        this.colorText.setTag(null);
        this.productImage.setTag(null);
        this.lengthText.setTag(null);
        this.lengthLabel.setTag(null);
        this.productNameText.setTag(null);
        this.productNumberText.setTag(null);
        this.sizeText.setTag(null);
        this.progressBar.setTag(null);
        this.quantitySpinner.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the data-binding tag so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is attached to the quantity spinner and id 2 to the submit button in
        // executeBindings, and onClick tells them apart by these ids.
        this.layoutClickCallback = new ClickListener(this, 1);
        this.submitClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Each case matches an id passed to updateRegistration in executeBindings and sets bit
        // 1<<id; e.g. a change in the ObservableFloat registered as 13 sets 8192. An id with no
        // case returns false, and the casts only name the expected type.
        switch (localFieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                // Only a change reported with property id 0 marks the field dirty; any other
                // property id leaves the flags alone and returns false.
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField observableField = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableList observableList = (ObservableList) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableField observableField2 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField observableField3 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField observableField4 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField observableField5 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                ObservableField observableField6 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                ObservableField observableField7 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                ObservableField observableField8 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                ObservableBoolean observableBoolean4 = (ObservableBoolean) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 14:
                ObservableField observableField9 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                ObservableField observableField10 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                ObservableField observableField11 = (ObservableField) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            // Case order does not matter; 13 still sets 1<<13.
            case 13:
                ObservableFloat observableFloat = (ObservableFloat) obj;
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setVariant(ProductDetailViewModel2 variant) {
        // Setting either view model sets its bit under the lock, notifies with its variable id and
        // schedules a rebind; its fields are re-read and re-registered on the next pass.
        this.selectedVariant = variant;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public final void setProduct(ProductFilterViewModel product) {
        this.selectedProduct = product;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source 1 pushes a quantity click and source 2 a submit click; any other id, or a null
        // filter model, is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProductFilterViewModel productFilterViewModel = this.selectedProduct;
                if (productFilterViewModel != null) {
                    // Each event carries the same shared instance as its value.
                    productFilterViewModel.getSubmitClicks().onNext(SingletonHolder.Companion.getINSTANCE());
                }
            }
        } else {
            ProductFilterViewModel productFilterViewModel2 = this.selectedProduct;
            if (productFilterViewModel2 != null) {
                productFilterViewModel2.getQuantityClicks().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing under the lock means a change arriving during binding sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel2 detailViewModel = this.selectedVariant;
        ProductFilterViewModel viewModel = this.selectedProduct;
        // Stays 0 when the price block is skipped or the detail model or its float field is null.
        float priceValue = 0.0F;
        boolean priceFlag;
        ObservableArrayList sectionIndex;
        boolean isInStock;
        Integer quantity;
        boolean quantityMissing;
        Drawable quantityDrawable;
        String productName;
        int priceColor;
        String priceText;
        String returnText;
        // 0xb7486 gathers bits 1, 2, 4, 7, 10, 12, 13, 14 and 16 of the detail model's fields plus
        // bits 17 and 19. Example: setProduct alone sets 0x40000, which misses this mask, so every
        // detail-side local takes the defaults below while the filter-side block runs.
        if ((0xb7486L & dirty) != 0L) {
            // Price text (field 1) and price value (field 13) are read together, so a change in
            // either redraws the price; isSalePrice is read without a registration of its own and
            // is refreshed only when one of these bits is set.
            if ((dirty & 0xa2002L) != 0L) {
                ObservableField priceTextField;
                ObservableFloat priceValueField;
                if (detailViewModel != null) {
                    priceTextField = detailViewModel.getBrandState();
                    priceFlag = detailViewModel.isSalePrice().get();
                    priceValueField = detailViewModel.getClickEvents();
                } else {
                    priceTextField = null;
                    priceValueField = null;
                    priceFlag = false;
                }
                // Registering a field under an id routes its later changes to that case of
                // onFieldChange; registering null drops whatever was registered under that id
                // before.
                updateRegistration(1, priceTextField);
                updateRegistration(13, priceValueField);
                priceText = priceTextField != null ? (String) priceTextField.get() : null;
                if (priceValueField != null) {
                    priceValue = priceValueField.get();
                }
            } else {
                priceText = null;
                priceFlag = false;
            }
            // The flag list is registered under id 2, so adding or removing items rebinds both
            // flag views.
            if ((dirty & 0xa0004L) != 0L) {
                if (detailViewModel != null) {
                    sectionIndex = detailViewModel.getSectionIndexState();
                } else {
                    sectionIndex = null;
                }
                updateRegistration(2, sectionIndex);
            } else {
                sectionIndex = null;
            }
            long priceColorDirty = dirty & 0xa0080L;
            if (priceColorDirty != 0L) {
                ObservableBoolean colorVisibleField;
                if (detailViewModel != null) {
                    colorVisibleField = detailViewModel.getColorVisible();
                } else {
                    colorVisibleField = null;
                }
                updateRegistration(7, colorVisibleField);
                boolean colorVisible;
                if (colorVisibleField != null) {
                    colorVisible = colorVisibleField.get();
                } else {
                    colorVisible = false;
                }
                if (priceColorDirty != 0L) {
                    // Records the branch in bit 29 when visible, else bit 28.
                    dirty |= colorVisible ? 536870912L : 268435456L;
                }
                // A true field gives primary_red; false or a null field gives primary_black,
                // resolved against the price view's context.
                priceColor = ViewDataBinding.getColorFromResource(this.priceView,
                        colorVisible ? R.color.primary_red : R.color.primary_black);
            } else {
                priceColor = 0;
            }
            if ((dirty & 0xa0400L) != 0L) {
                ObservableField productNameField;
                if (detailViewModel != null) {
                    productNameField = detailViewModel.productNameState;
                } else {
                    productNameField = null;
                }
                updateRegistration(10, productNameField);
                if (productNameField != null) {
                    productName = (String) productNameField.get();
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            if ((dirty & 0xa1000L) != 0L) {
                ObservableBoolean inStockField;
                if (detailViewModel != null) {
                    inStockField = detailViewModel.isInStockState;
                } else {
                    inStockField = null;
                }
                updateRegistration(12, inStockField);
                if (inStockField != null) {
                    isInStock = inStockField.get();
                } else {
                    isInStock = false;
                }
            } else {
                isInStock = false;
            }
            if ((dirty & 0xa4000L) != 0L) {
                ObservableField returnField;
                if (detailViewModel != null) {
                    returnField = detailViewModel.getReturnState();
                } else {
                    returnField = null;
                }
                updateRegistration(14, returnField);
                if (returnField != null) {
                    returnText = (String) returnField.get();
                } else {
                    returnText = null;
                }
            } else {
                returnText = null;
            }
            // 0xb0000 is bit 16 (quantity field), bit 17 and bit 19; a null detail model or a null
            // value counts as missing.
            long quantityDirty = dirty & 0xb0000L;
            if (quantityDirty != 0L) {
                ObservableField quantityField;
                if (detailViewModel != null) {
                    quantityField = detailViewModel.getQuantityState();
                } else {
                    quantityField = null;
                }
                updateRegistration(16, quantityField);
                if (quantityField != null) {
                    quantity = (Integer) quantityField.get();
                } else {
                    quantity = null;
                }
                quantityMissing = quantity == null;
                if (quantityDirty != 0L) {
                    if (quantityMissing) {
                        // Missing sets bits 23 and 25, present sets bits 22 and 24; bit 24 is what
                        // later lets the number be turned into text.
                        dirty = dirty | 0x800000L | 0x2000000L;
                    } else {
                        dirty = dirty | 0x400000L | 0x1000000L;
                    }
                }
                // A missing quantity gets the grey spinner arrow, a present one the enabled arrow.
                if (quantityMissing) {
                    quantityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.quantitySpinner.getContext(), R.drawable.ic_arrow_spinner_gray);
                } else {
                    quantityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.quantitySpinner.getContext(), R.drawable.ic_arrow_spinner_enabled);
                }
            } else {
                quantity = null;
                quantityDrawable = null;
                quantityMissing = false;
            }
        } else {
            // With no detail-side bit set, every detail-side local takes a default and the
            // matching view writes below are skipped.
            priceColor = 0;
            quantityDrawable = null;
            productName = null;
            quantityMissing = false;
            sectionIndex = null;
            priceText = null;
            quantity = null;
            isInStock = false;
            priceFlag = false;
            returnText = null;
        }
        String imageUrl;
        String submitText;
        boolean hasError;
        String title;
        boolean isLoading;
        boolean hasColorLabel;
        int dividerColor;
        boolean hasOriginalPrice;
        String originalPrice;
        String colorLabel;
        String discountLabel;
        String reviewText;
        // 0xc8b79 gathers bits 0, 3, 4, 5, 6, 8, 9, 11 and 15 of the filter model's fields plus
        // bits 18 and 19.
        if ((dirty & 0xc8b79L) != 0L) {
            long errorDirty = dirty & 0xc0001L;
            if (errorDirty != 0L) {
                ObservableBoolean errorField;
                if (viewModel != null) {
                    errorField = viewModel.isEmpty();
                } else {
                    errorField = null;
                }
                updateRegistration(0, errorField);
                if (errorField != null) {
                    hasError = errorField.get();
                } else {
                    hasError = false;
                }
                if (errorDirty != 0L) {
                    // Bit 21 marks an error and bit 20 no error; the divider turns error_red with
                    // an error and tertiary_gray_350 without.
                    dirty |= hasError ? 2097152L : 1048576L;
                }
                dividerColor = ViewDataBinding.getColorFromResource(this.divider,
                        hasError ? R.color.error_red : R.color.tertiary_gray_350);
            } else {
                hasError = false;
                dividerColor = 0;
            }
            if ((dirty & 0xc0008L) != 0L) {
                ObservableField discountLabelField;
                if (viewModel != null) {
                    discountLabelField = viewModel.getCategory();
                } else {
                    discountLabelField = null;
                }
                updateRegistration(3, discountLabelField);
                if (discountLabelField != null) {
                    discountLabel = (String) discountLabelField.get();
                } else {
                    discountLabel = null;
                }
            } else {
                discountLabel = null;
            }
            if ((dirty & 0xc0010L) != 0L) {
                ObservableField productNameField;
                if (viewModel != null) {
                    productNameField = viewModel.getBrand();
                } else {
                    productNameField = null;
                }
                updateRegistration(4, productNameField);
                // The brand value, which may be null, is formatted into the title string resource,
                // and the title is rebuilt whenever bit 4, 18 or 19 is set.
                String name = productNameField != null ? (String) productNameField.get() : null;
                title = this.titleText.getResources()
                        .getString(R.string.text_store_inventory_purchase_add_to_cart_title, name);
            } else {
                title = null;
            }
            // 0xc8020 adds bit 15 to the color-label bits, so a change in the field read under bit
            // 27 below also brings this block back.
            long colorLabelDirty = dirty & 0xc8020L;
            if (colorLabelDirty != 0L) {
                ObservableField colorLabelField;
                if (viewModel != null) {
                    colorLabelField = viewModel.getFabric();
                } else {
                    colorLabelField = null;
                }
                updateRegistration(5, colorLabelField);
                if (colorLabelField != null) {
                    colorLabel = (String) colorLabelField.get();
                } else {
                    colorLabel = null;
                }
                // False only for an empty string; null counts as present. Example: "" gives false
                // and sets bit 26, so both length views are hidden; null or "M" gives true and
                // sets bit 27, which enables the isEnabled read below.
                hasColorLabel = !(colorLabel != null ? colorLabel.isEmpty() : false);
                if (colorLabelDirty != 0L) {
                    if (hasColorLabel) {
                        dirty |= 0x8000000L;
                    } else {
                        dirty |= 0x4000000L;
                    }
                }
            } else {
                colorLabel = null;
                hasColorLabel = false;
            }
            if ((dirty & 0xc0040L) != 0L) {
                ObservableField imageUrlField;
                if (viewModel != null) {
                    imageUrlField = viewModel.getLabel();
                } else {
                    imageUrlField = null;
                }
                updateRegistration(6, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirty & 0xc0100L) != 0L) {
                ObservableField originalPriceField;
                if (viewModel != null) {
                    originalPriceField = viewModel.getKeyword();
                } else {
                    originalPriceField = null;
                }
                updateRegistration(8, originalPriceField);
                if (originalPriceField != null) {
                    originalPrice = (String) originalPriceField.get();
                } else {
                    originalPrice = null;
                }
                // Same rule as the color label: the note shows for null or non-empty text and
                // hides only for an empty string.
                hasOriginalPrice = !(originalPrice != null ? originalPrice.isEmpty() : false);
            } else {
                originalPrice = null;
                hasOriginalPrice = false;
            }
            if ((dirty & 0xc0200L) != 0L) {
                ObservableField reviewTextField;
                if (viewModel != null) {
                    reviewTextField = viewModel.getSortOrder();
                } else {
                    reviewTextField = null;
                }
                updateRegistration(9, reviewTextField);
                if (reviewTextField != null) {
                    reviewText = (String) reviewTextField.get();
                } else {
                    reviewText = null;
                }
            } else {
                reviewText = null;
            }
            long loadingDirty = dirty & 0xc0800L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.isLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(11, loadingField);
                if (loadingField != null) {
                    isLoading = loadingField.get();
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0L) {
                    // Bit 31 marks loading and bit 30 not loading.
                    dirty |= isLoading ? 2147483648L : 1073741824L;
                }
                // The button shows no text while loading.
                if (!isLoading) {
                    submitText = this.submitButton.getResources()
                            .getString(R.string.text_store_inventory_purchase_add_to_cart_submit_button);
                } else {
                    submitText = null;
                }
            } else {
                isLoading = false;
                submitText = null;
            }
        } else {
            originalPrice = null;
            hasOriginalPrice = false;
            submitText = null;
            isLoading = false;
            hasError = false;
            dividerColor = 0;
            hasColorLabel = false;
            colorLabel = null;
            discountLabel = null;
            reviewText = null;
            imageUrl = null;
            title = null;
        }
        String quantityText;
        // Bit 24 is set only when this pass read a non-null quantity, so unboxing happens only
        // then; e.g. 3 becomes "3".
        if ((dirty & 0x1000000L) != 0L) {
            quantityText = String.valueOf(ViewDataBinding.safeUnbox(quantity));
        } else {
            quantityText = null;
        }
        boolean colorLabelVisible;
        // Runs only when this pass found a color label that is null or non-empty; only then is
        // field 15 registered and read.
        if ((dirty & 0x8000000L) != 0L) {
            ObservableField availableField;
            if (viewModel != null) {
                availableField = viewModel.isEnabled();
            } else {
                availableField = null;
            }
            updateRegistration(15, availableField);
            // The length views show when the Boolean is false or null and hide when it is true.
            colorLabelVisible = !ViewDataBinding.safeUnbox(availableField != null ? (Boolean) availableField.get() : null);
        } else {
            colorLabelVisible = false;
        }
        long quantityTextDirty = dirty & 0xb0000L;
        String spinnerText;
        if (quantityTextDirty != 0L) {
            // A missing quantity shows an empty string, a present one its number.
            spinnerText = quantityMissing ? "" : quantityText;
        } else {
            spinnerText = null;
        }
        long colorLabelVisibilityDirty = dirty & 0xc8020L;
        // Without color-label bits, or with an empty label, the length views are forced hidden
        // whatever isEnabled held.
        if (colorLabelVisibilityDirty == 0L || !hasColorLabel) {
            colorLabelVisible = false;
        }
        // Bit 19 comes only from invalidateAll, so the click listeners and the length label text
        // are set once per full rebind, not on each field change.
        if ((dirty & 0x80000L) != 0L) {
            Button button = this.submitButton;
            ViewBindingsKt.bindClickListener(this.submitClickCallback, button);
            // The label text is two resources joined: the length text followed by the colon
            // symbol.
            TextViewBindingAdapter.setText(this.lengthLabel,
                    this.lengthLabel.getResources().getString(R.string.text_length_no_colon)
                    + this.lengthLabel.getResources().getString(R.string.text_symbol_colon));
            this.quantitySpinner.setOnClickListener(this.layoutClickCallback);
        }
        if ((dirty & 0xc0800L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            // While loading the progress bar shows and the button text is null; otherwise the bar
            // hides and the submit string is shown.
            ViewBindingsKt.animateVisibility(this.progressBar, isLoading, null, null);
        }
        if ((dirty & 0xa1000L) != 0L) {
            ViewBindingsKt.animateVisibility(this.stockText, isInStock, null, null);
        }
        if ((dirty & 0xc0001L) != 0L) {
            ViewBindingsKt.animateVisibility(this.errorText, hasError, null, null);
            // A new ColorDrawable is set each time the error state is rebound.
            this.divider.setBackground(new ColorDrawable(dividerColor));
        }
        if ((dirty & 0xa0004L) != 0L) {
            // The same list feeds both flag views; only the Boolean differs, TRUE for the primary
            // view and FALSE for the secondary.
            FlagView.bindFlags(this.primaryFlagView, sectionIndex, Boolean.TRUE);
            FlagView.bindFlags(this.secondaryFlagView, sectionIndex, Boolean.FALSE);
        }
        if ((dirty & 0xc0100L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, originalPrice);
            ViewBindingsKt.animateVisibility(this.noteText, hasOriginalPrice, null, null);
        }
        if ((dirty & 0xa2002L) != 0L) {
            // Value, text and sale flag go to the price view together; the remaining arguments are
            // fixed.
            PriceView.setPrice(this.priceView, priceValue, priceText, false, priceFlag, null, null, false, false);
        }
        if ((dirty & 0xa0080L) != 0L) {
            PriceView.applyPriceColor(this.priceView, priceColor, null, null, null, null);
        }
        if ((dirty & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(this.colorText, discountLabel);
        }
        if ((dirty & 0xc0040L) != 0L) {
            // The image view gets the URL string, which may be null, with fixed options.
            ViewBindingsKt.loadProductImage(this.productImage, imageUrl, false, null, false, false, null);
        }
        if ((0xc0020L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.lengthText, colorLabel);
        }
        // The length text and its label share one visibility, so they always appear and disappear
        // together.
        if (colorLabelVisibilityDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.lengthText, colorLabelVisible, null, null);
            ViewBindingsKt.animateVisibility(this.lengthLabel, colorLabelVisible, null, null);
        }
        if ((0xa0400L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.productNameText, productName);
        }
        if ((0xa4000L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.productNumberText, returnText);
        }
        if ((dirty & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, reviewText);
        }
        if (quantityTextDirty != 0L) {
            // Drawable and text are set under the same mask, so the arrow and the number come from
            // the same read.
            TextViewBindingAdapter.setDrawableEnd(this.quantitySpinner, quantityDrawable);
            TextViewBindingAdapter.setText(this.quantitySpinner, spinnerText);
        }
        if ((dirty & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 19, which hits the detail block, the filter block and the one-time
            // setup, so the next pass re-reads every field and redoes the setup.
            this.dirtyFlags = 524288;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 115 and 163 are the ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false and a value of the wrong type fails the cast.
        if (115 == variableId) {
            setVariant((ProductDetailViewModel2) variable);
        } else if (163 == variableId) {
            setProduct((ProductFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
