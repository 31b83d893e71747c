/*
 * Concrete binding for a product cell that sets texts, loads an image and toggles two views'
 * visibility from six ObservableFields on a ProductDetailViewModel. setProduct stores the model
 * and marks bit 64; executeBindings then reads each field, registers a listener on it under local
 * slots 0 to 5, and writes the views. When a registered field later changes, onFieldChange turns
 * its slot into one dirty bit (1, 2, 4, 8, 16 or 32), so the next pass refreshes only that field's
 * views. Bit 128 marks a full invalidate. Each access to the dirty word in this class is
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.detail.ProductDetailViewModel;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailItemBinding extends CellStoreSelectionProductBinding {
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 128.
     */
    public long dirtyFlags = -1L;

    /**
     * Places the two layout views that have no binding expressions at slots 5 and 6 of the
     * mapBindings array; they are found there but not kept in fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.product_title, 5);
        VIEW_IDS.put(R.id.divider, 6);
    }

    /**
     * mapBindings fills a seven-slot array: 0 is the root constraint layout, 1 the image, 2 to 4
     * the text views, and 5 and 6 the views listed in VIEW_IDS.
     */
    public ProductDetailItemBinding(View view, DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ProductDetailItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
                bindingComponent,
                view,
                (TextView) objects[3],
                (ImageView) objects[1],
                (TextView) objects[2],
                (TextView) objects[4]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Clears the lookup tags now that the views are held in fields.
        this.nameView.setTag(null);
        this.imageView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 128;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observable field that changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; any slot
        // outside 0 to 5 reports no change.
        switch (localFieldId) {
            case 0:
                return ProductDetailItemBinding.this.onChangeProductColourText((ObservableField) object, fieldId);
            case 1:
                return ProductDetailItemBinding.this.onChangeProductPriceText((ObservableField) object, fieldId);
            case 2:
                return ProductDetailItemBinding.this.onChangeProductDescriptionText((ObservableField) object, fieldId);
            case 3:
                return ProductDetailItemBinding.this.onChangeProductColourUnselected((ObservableField) object, fieldId);
            case 4:
                return ProductDetailItemBinding.this.onChangeProductSizeUnselected((ObservableField) object, fieldId);
            case 5:
                return ProductDetailItemBinding.this.onChangeProductOriginalPriceText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductColourText(ObservableField productColourText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports,
        // and other property ids are ignored. The five handlers below follow the same rule, each
        // owning its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductPriceText(ObservableField productPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductDescriptionText(ObservableField productDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductColourUnselected(ObservableField productColourUnselected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductSizeUnselected(ObservableField productSizeUnselected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductOriginalPriceText(ObservableField productOriginalPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(ProductDetailViewModel Product) {
        // Bit 64 is in every section mask from 0xc1 to 0xe0, so a new product reruns all six
        // sections. It re-registers all six observables, which drops the listeners left on the old
        // product's fields.
        this.mProduct = Product;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means that a field change arriving during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel Product = this.mProduct;
        String productOriginalPriceTextString = null;
        String productColourTextString;
        String productDescriptionTextGet;
        boolean productColourUnselectedGet;
        boolean productSizeUnselectedGet;
        String productPriceTextGet;

        // 0xff spans every bit this class sets, from 1 through 128.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each section mask is 0xc0 (full invalidate or new product) plus its own field's bit.
            // Example: a change on slot 0 sets 1; 1 & 0xc1 is nonzero but 1 & 0xc2 is zero, so
            // only this text is recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField productColourText;
                if (Product != null) {
                    // read product.colourText
                    productColourText = Product.getColourText();
                } else {
                    productColourText = null;
                }
                // The call also runs when the field is null, because registering null removes the
                // listener left on a previous product's field.
                updateRegistration(0, productColourText);

                // Example: a field holding M gives the string resource, then a colon, then M.
                String productColourTextValue = (productColourText != null) ? (String) productColourText.get() : null;
                productColourTextString = discountView.getResources().getString(R.string.text_size) + ":"
                        + productColourTextValue;
            } else {
                productColourTextString = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField productPriceText;
                if (Product != null) {
                    // read product.priceText
                    productPriceText = Product.getPriceText();
                } else {
                    productPriceText = null;
                }
                updateRegistration(1, productPriceText);

                if (productPriceText != null) {
                    productPriceTextGet = (String) productPriceText.get();
                } else {
                    productPriceTextGet = null;
                }
            } else {
                productPriceTextGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField productDescriptionText;
                if (Product != null) {
                    // read product.descriptionText
                    productDescriptionText = Product.getDescriptionText();
                } else {
                    productDescriptionText = null;
                }
                updateRegistration(2, productDescriptionText);

                if (productDescriptionText != null) {
                    productDescriptionTextGet = (String) productDescriptionText.get();
                } else {
                    productDescriptionTextGet = null;
                }
            } else {
                productDescriptionTextGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField productColourUnselected;
                if (Product != null) {
                    // read product.colourUnselected
                    productColourUnselected = Product.getColourUnselected();
                } else {
                    productColourUnselected = null;
                }
                updateRegistration(3, productColourUnselected);

                // safeUnbox turns a missing product, a missing field or a null value into false.
                productColourUnselectedGet = ViewDataBinding.safeUnbox(
                        productColourUnselected != null ? (Boolean) productColourUnselected.get() : null);
            } else {
                productColourUnselectedGet = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField productColourUnselected;
                if (Product != null) {
                    // read product.colourUnselected
                    productColourUnselected = Product.getColourUnselected();
                } else {
                    productColourUnselected = null;
                }
                // This section registers under slot 4, so changes to its observable set bit 16 and
                // refresh only the nameView visibility.
                updateRegistration(4, productColourUnselected);

                productSizeUnselectedGet = ViewDataBinding.safeUnbox(
                        productColourUnselected != null ? (Boolean) productColourUnselected.get() : null);
            } else {
                productSizeUnselectedGet = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField productOriginalPriceText;
                if (Product != null) {
                    // read product.originalPriceText
                    productOriginalPriceText = Product.getOriginalPriceText();
                } else {
                    productOriginalPriceText = null;
                }
                updateRegistration(5, productOriginalPriceText);

                if (productOriginalPriceText != null) {
                    productOriginalPriceTextString = (String) productOriginalPriceText.get();
                }
                // The label and colon are prepended whenever this section runs.
                // productOriginalPriceTextString stays null only when bits 32, 64 and 128 are all
                // clear.
                productOriginalPriceTextString = nameView.getResources().getString(R.string.text_color) + ":"
                        + productOriginalPriceTextString;
            }
        } else {
            // This branch is reached only when the snapshot is zero. These defaults exist to
            // satisfy definite assignment, and no write below runs because every write mask lies
            // inside 0xff.
            productOriginalPriceTextString = null;
            productColourTextString = null;
            productDescriptionTextGet = null;
            productPriceTextGet = null;
            productColourUnselectedGet = false;
            productSizeUnselectedGet = false;
        }
        // Each write uses the same mask as the section that computed its value, so a view is
        // written only right after its value was recomputed. nameView and discountView each get
        // one text write and one visibility write, driven by different bits.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, productOriginalPriceTextString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingsKt.setGoneIf(this.nameView, productSizeUnselectedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingsKt.loadProductImage(this.imageView, productPriceTextGet, false, null, false, false, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, productDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.discountView, productColourTextString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingsKt.setGoneIf(this.discountView, productColourUnselectedGet);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 115 is the id setProduct passes to notifyPropertyChanged; any other id returns false.
        if (115 == variableId) {
            setProduct((ProductDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
