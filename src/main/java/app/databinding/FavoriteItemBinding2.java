/*
 * Binds one favorite row: the product name, joined with its pld name when that name is present,
 * and a favorite button showing whether the pld or the product is marked. Setters store the size
 * item, the colour item and the view model, set a dirty bit and request a rebind. Only the product
 * bit refreshes views; the other two values are read at click time. Clicks on the row and on the
 * button both call the view model's toggleFavorite with the stored item and product.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.FavoriteButton;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import favorite2.FavoriteColorItem;
import favorite2.FavoritePldItem;
import favorite2.FavoriteSizeItem;
import favorite2.FavoriteViewModel;

public final class FavoriteItemBinding2 extends FavoriteItemBinding implements ClickListener.ClickHandler {

    /**
     * Dirty bits: 0x1 product, 0x2 item, 0x4 view model, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback69;
    public final ClickListener mCallback70;

    public FavoriteItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FavoriteItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0],
                (FavoriteButton) bindings[2]);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.favoriteButton.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Source id 2 belongs to the favorite button and source id 1 to the row container,
        // matching the cases in onClick.
        mCallback69 = new ClickListener(this, 2);
        mCallback70 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(FavoriteColorItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setProduct(FavoriteSizeItem product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setPriceInfo(FavoriteViewModel priceInfo) {
        this.mPriceInfo = priceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Both cases read the same three fields and differ only in which view is passed to
        // toggleFavorite.
        switch (sourceId) {
            case 1: {
                // a click on the whole row toggles through the favorite button
                FavoriteSizeItem product = this.mProduct;
                FavoriteColorItem item = this.mItem;
                FavoriteViewModel priceInfo = this.mPriceInfo;
                if (priceInfo != null) {
                    priceInfo.toggleFavorite(favoriteButton, item, product);
                }
                break;
            }
            case 2: {
                FavoriteSizeItem product = this.mProduct;
                FavoriteColorItem item = this.mItem;
                FavoriteViewModel priceInfo = this.mPriceInfo;
                if (priceInfo != null) {
                    // Here the clicked view is the favorite button itself.
                    priceInfo.toggleFavorite(view, item, product);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteSizeItem product = this.mProduct;
        // The name and favorite state are recomputed only for a product change or a full refresh.
        long productFlags = 0x9L & dirtyFlags;
        boolean isFavorite = false;
        String nameTextValue;
        // With no product, both views are still written: the name is set to null and the button to
        // not favorite.
        if (productFlags != 0L && product != null) {
            Context context = getRoot().getContext();
            String productName = product.getName();
            FavoritePldItem pld = product.getPld();
            if (pld != null) {
                String pldName = pld.getName();
                // Traced: name "Shirt" with pld name "M" gives "Shirt", a space, the
                // multiplication-sign string, a space and "M". An empty or null pld name gives
                // just "Shirt".
                if (pldName != null && pldName.length() != 0) {
                    nameTextValue = productName + " "
                            + context.getString(com.dorritor.sg.catalogue.R.string.text_size_multiplication_sign)
                            + " " + pld.getName();
                } else {
                    nameTextValue = String.valueOf(productName);
                }
            } else {
                nameTextValue = String.valueOf(productName);
            }
            // When the product has a pld, the favorite state comes from that pld alone, and a
            // missing pld counts as not favorite; otherwise the product's own flag is used.
            if (product.getHasPld()) {
                FavoritePldItem selectedPld = product.getPld();
                if (selectedPld != null) {
                    isFavorite = selectedPld.isFavorite();
                }
            } else {
                isFavorite = product.isFavorite();
            }
        } else {
            nameTextValue = null;
        }
        if (productFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            this.favoriteButton.setFavorite(isFavorite);
        }
        // Both listeners are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.container.setOnClickListener(mCallback70);
            this.favoriteButton.setOnClickListener(mCallback69);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setItem((FavoriteColorItem) variable);
        } else if (77 == variableId) {
            setProduct((FavoriteSizeItem) variable);
        } else if (163 == variableId) {
            setPriceInfo((FavoriteViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
