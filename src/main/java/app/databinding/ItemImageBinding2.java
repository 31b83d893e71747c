/*
 * Binds a banner image. The detail's image URL is loaded into the image view, and a click calls
 * the view model's onViewMoreClicked with the current item. setViewModel sets dirty bit 1,
 * setDetail bit 2, setItem bit 4 and invalidateAll bit 8. executeBindings acts only on bit 2
 * (reload the image) and bit 8 (attach the click listener and reload). The view model and item are
 * read when the click happens, so changing them needs no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewBannerData;
import app.ui.ViewBindingsKt;

public final class ItemImageBinding2 extends ImageBindingBase implements ClickListener.ClickHandler {

    /**
     * Forwards clicks to onClick with id 1. It is created before invalidateAll so it exists when
     * the bit 8 pass attaches it.
     */
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public ItemImageBinding2(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 2, null, null));
    }

    private ItemImageBinding2(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the image view.
        super(component, rootView, (ImageView) bindings[1]);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDetail(NewBannerData detail) {
        this.mDetail = detail;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setItem(HeaderBanner item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        NewBannerData detail = this.mDetail;
        long detailFlags = j & 10L;
        // Mask 10 is detail (2) or full refresh (8); a null detail passes a null URL to the
        // loader.
        String imageUrl = detailFlags != 0L && detail != null ? detail.getImageUrl() : null;

        if ((j & (long) 8) != 0L) {
            // The listener is attached only on a full refresh, not on each change.
            imageView.setOnClickListener(clickListener);
        }
        if ((j & (long) 10) != 0L) {
            ViewBindingsKt.loadProductImage(imageView, imageUrl, false, null, false, false, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void onClick(View v, int which) {
        HomeViewModel2 viewModel = this.mViewModel;
        HeaderBanner item = this.mItem;
        // With no view model the click does nothing; the item may be null and is passed as it is.
        if (viewModel != null) {
            viewModel.onViewMoreClicked(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 77, 29 and 167 route to setDetail, setItem and setViewModel; any other id returns
        // false.
        if (77 == variableId) {
            setDetail((NewBannerData) variable);
        } else if (29 == variableId) {
            setItem((HeaderBanner) variable);
        } else if (167 == variableId) {
            setViewModel((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
