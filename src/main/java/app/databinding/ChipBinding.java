/*
 * Binds a product card to a ProductItem2, a ProductListViewModel2 and an Integer count, and routes
 * two clicks back to the list model. Each setter stores its value in the base class, ORs a bit
 * into mDirtyFlags under the lock, notifies the property and requests a rebind. executeBindings
 * then takes the flags and redraws only the views tied to the bits that are set. Clicks arrive in
 * onClick with the id given to each ClickListener and act only when a favorite model is present.
 * No observable fields are registered, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.product.ProductFlag2;
import app.product2.ProductItem2;
import app.product2.ProductListViewModel2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import java.util.List;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChipBinding extends ProductCardBinding5 implements ClickListener.ClickHandler {

    /**
     * Bit 1 means a new item, 2 a new favoriteModel, 4 a new count and 8 a full rebind set by invalidateAll().
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    /**
     * Listener id 1, attached to rootLayout; its click removes the current item through the list
     * model.
     */
    public final ClickListener rootClickListener;

    /**
     * Listener id 2, attached to the favorite checkbox; its click toggles the current item on the
     * wishlist.
     */
    public final ClickListener favoriteClickListener;

    public ChipBinding(View view, DataBindingComponent component) {
        // Nine slots, all of them bound views, so no id map is passed.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, null));
    }

    // The views are looked up once and then handed to the super constructor.
    private ChipBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ChipImagesView) bindings[4], (FavoriteCheckBox) bindings[3], (FlagView) bindings[8], (FlagView) bindings[6], (PriceView) bindings[7], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        ((ProductCardBinding5) this).chipImagesView.setTag(null);
        ((ProductCardBinding5) this).favoriteCheckBox.setTag(null);
        ((ProductCardBinding5) this).topFlagView.setTag(null);
        ((ProductCardBinding5) this).bottomFlagView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((ProductCardBinding5) this).priceView.setTag(null);
        ((ProductCardBinding5) this).productImageView.setTag(null);
        ((ProductCardBinding5) this).nameView.setTag(null);
        ((ProductCardBinding5) this).countView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built after super() because they need this as their handler; they are attached to the
        // views only in executeBindings, on the full-rebind pass.
        this.rootClickListener = new ClickListener(this, 1);
        this.favoriteClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setCount(Integer num) {
        ((ProductCardBinding5) this).countValue = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 119, 167 and 77 are the ids that setVariable maps to count, favoriteModel and item.
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public final void setFavoriteModel(ProductListViewModel2 productListViewModel) {
        ((ProductCardBinding5) this).mFavoriteModel = productListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void setItem(ProductItem2 productItem) {
        ((ProductCardBinding5) this).itemModel = productItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; item, model and count change only through their setters.
        return false;
    }

    @Override
    public final void onClick(View view, int listenerId) {
        boolean hasListModel;
        ProductListViewModel2 productListViewModel;
        ProductItem2 productItem;
        // Both branches read the model and item at click time, not at bind time, and do nothing
        // while the model is null; the item is passed on as it is, even when it is null.
        if (listenerId == 1) {
            productListViewModel = ((ProductCardBinding5) this).mFavoriteModel;
            productItem = ((ProductCardBinding5) this).itemModel;
            if (productListViewModel != null) {
                hasListModel = true;
            } else {
                hasListModel = false;
            }
            if (hasListModel) {
                productListViewModel.removeProduct(productItem);
            }
        } else if (listenerId == 2) {
            productListViewModel = ((ProductCardBinding5) this).mFavoriteModel;
            productItem = ((ProductCardBinding5) this).itemModel;
            if (productListViewModel != null) {
                hasListModel = true;
            } else {
                hasListModel = false;
            }
            if (hasListModel) {
                productListViewModel.toggleWishlist(productItem);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductItem2 productItem = ((ProductCardBinding5) this).itemModel;
        ProductListViewModel2 productListViewModel = ((ProductCardBinding5) this).mFavoriteModel;
        Integer count = ((ProductCardBinding5) this).countValue;
        // Mask 9 means a new item or a full rebind, 10 a new model or a full rebind, and 12 a new
        // count or a full rebind.
        long itemDirty = dirtyFlags & 9;
        List<ProductFlag2> flags;
        List<String> colorChips;
        boolean isFavorite;
        String name;
        int priceColor;
        String imageUrl;
        if (itemDirty != 0) {
            boolean discounted;
            // A null item clears every item view: no chips, an unchecked favorite, no flags, no
            // image, no name, and a black price because discounted stays false.
            if (productItem != null) {
                imageUrl = productItem.getImageUrl();
                flags = productItem.getFlags();
                discounted = productItem.getDiscounted();
                colorChips = productItem.getColorChip();
                isFavorite = productItem.isFavorite();
                name = productItem.getName();
            } else {
                name = null;
                colorChips = null;
                isFavorite = false;
                imageUrl = null;
                flags = null;
                discounted = false;
            }
            if (itemDirty != 0) {
                if (discounted) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Discounted prices use primary_red and all others use primary_black, resolved through
            // the price view.
            priceColor = ViewDataBinding.getColorFromResource(((ProductCardBinding5) this).priceView, discounted ? R.color.primary_red : R.color.primary_black);
        } else {
            name = null;
            priceColor = 0;
            colorChips = null;
            isFavorite = false;
            flags = null;
            imageUrl = null;
        }
        long modelDirty = dirtyFlags & 10;
        boolean newLayoutEnabled;
        boolean layoutEnabled;
        // Both values come from the same call; one sets the checkbox style and the other the count
        // view's font padding.
        if (modelDirty != 0 && productListViewModel != null) {
            newLayoutEnabled = productListViewModel.isNewLayoutEnabled();
            layoutEnabled = productListViewModel.isNewLayoutEnabled();
        } else {
            layoutEnabled = false;
            newLayoutEnabled = false;
        }
        long countDirty = dirtyFlags & 12;
        // safeUnbox turns a null count into 0, so a missing count shows "0"; a count of 3 shows
        // "3".
        String countText = countDirty != 0 ? String.valueOf(ViewDataBinding.safeUnbox(count)) : null;
        if ((dirtyFlags & 9) != 0) {
            ChipImagesView.applyColorChips(((ProductCardBinding5) this).chipImagesView, colorChips);
            CompoundButtonBindingAdapter.setChecked(((ProductCardBinding5) this).favoriteCheckBox, isFavorite);
            // Both flag views receive the same list and differ only in the boolean passed.
            FlagView.bindFlags(((ProductCardBinding5) this).topFlagView, flags, Boolean.TRUE);
            FlagView.bindFlags(((ProductCardBinding5) this).bottomFlagView, flags, Boolean.FALSE);
            // Only the color is given; the other four arguments are passed as null.
            PriceView.applyPriceColor(((ProductCardBinding5) this).priceView, priceColor, null, null, null, null);
            ViewBindingsKt.loadProductImage(((ProductCardBinding5) this).productImageView, imageUrl, true, ProductImageType.THUMBNAIL, false, false, null);
            TextViewBindingAdapter.setText(((ProductCardBinding5) this).nameView, name);
        }
        // Listeners are set only on a full rebind, which the constructor triggers, so they stay
        // attached through later item changes.
        if ((dirtyFlags & 8) != 0) {
            ((ProductCardBinding5) this).favoriteCheckBox.setOnClickListener(this.favoriteClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (modelDirty != 0) {
            // Runs only for a new model or a full rebind; with no model both values fall back to
            // false.
            FavoriteCheckBox.applyBffVersion2(((ProductCardBinding5) this).favoriteCheckBox, newLayoutEnabled);
            ((ProductCardBinding5) this).countView.setIncludeFontPadding(layoutEnabled);
        }
        if (countDirty != 0) {
            TextViewBindingAdapter.setText(((ProductCardBinding5) this).countView, countText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (119 == variableId) {
            setCount((Integer) variable);
        } else if (167 == variableId) {
            setFavoriteModel((ProductListViewModel2) variable);
        } else if (77 == variableId) {
            setItem((ProductItem2) variable);
        } else {
            return false;
        }
        return true;
    }
}
