/*
 * Binds a favorite-selection row: the selection item supplies an image URL, loaded as a thumbnail
 * into the icon, and a color label built from a string resource plus the color's name.
 * setItemsModel marks bit 1, notifies id 77 and requests a rebind; invalidateAll sets bit 4.
 * executeBindings snapshots and clears the bits under the lock and, when j & 5 is non-zero,
 * updates the title and icon together. The size list recycler is mapped by id and passed to the
 * superclass without being bound.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import favorite2.FavoriteSelectionItem;
import favorite2.FavoriteViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SizeListBinding extends TabListBinding {

    /**
     * Assigns the untagged size_list view to slot 3 of the mapped array.
     */
    public static final SparseIntArray sVViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sVViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.size_list, 3);
    }

    public long dirtyFlags = -1L;

    public SizeListBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: root at 0, icon at 1, title at 2, list at 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sVViewsWithIds));
    }

    private SizeListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies the mask 5 used in executeBindings, so the first pass binds the
            // title and icon.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.TabListBinding
    public final void setItemsState(FavoriteViewModel itemsState) {
    }

    @Override // app.databinding.TabListBinding
    public final void setItemsModel(FavoriteSelectionItem itemsModel) {
        this.viewModelItems = itemsModel;
        synchronized (this) {
            // Set under the lock executeBindings uses, so the bit survives a pass running at the
            // same time.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String imageUrl;
        String colorLabel;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteSelectionItem favoriteSelectionItem = this.viewModelItems;
        // Bit 1 or bit 4; with a null item both values stay null, so a dirty pass clears the title
        // and passes a null URL to the image loader.
        if ((j & 5) == 0 || favoriteSelectionItem == null) {
            colorLabel = null;
            imageUrl = null;
        } else {
            imageUrl = favoriteSelectionItem.getImageUrl();
            // The root view's context resolves the string resource used as the label prefix.
            Context context = getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            // The resource text is followed directly by the color name, with no separator added
            // here.
            colorLabel = context.getString(R.string.text_color_colon) + favoriteSelectionItem.getColor().name;
        }
        if ((j & 5) != 0) {
            // Title and icon are written together because both derive from the same item.
            TextViewBindingAdapter.setText(this.titleView, colorLabel);
            ImageView imageView = this.iconView;
            ViewBindingsKt.loadProductImage(imageView, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 77 is accepted; any other id returns false.
        if (77 == variableId) {
            setItemsModel((FavoriteSelectionItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
