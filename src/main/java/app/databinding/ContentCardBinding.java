/*
 * Binds a card layout to a media item (state), a header banner (item) and a home view model
 * (handler). Only state feeds the views: executeBindings pushes its image URL, title and
 * description. The item and the handler are read only when the card is tapped, which forwards the
 * item to the handler's view-more action.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.SingleMediaData;
import app.catalogue.model.VideoImageData;
import app.ui.ViewBindingsKt;

public final class ContentCardBinding extends ItemHeaderBinding2 implements ClickListener.ClickHandler {

    public final ConstraintLayout container;
    public final ClickListener clickListener;
    /**
     * Dirty bits are 1 for state, 2 for handler, 4 for item and 8 for a full rebind. The value -1
     * marks every bit until invalidateAll runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public ContentCardBinding(View root, DataBindingComponent bindingComponent) {
        // The array has four slots and no id-only views. Slot 0 is the container, slot 1 the
        // image, and slots 2 and 3 the two text views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ContentCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                bindingComponent);
        image.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // The single listener uses id 1, and onClick ignores the id because the container is the
        // only clickable view.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(HeaderBanner item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setState(SingleMediaData state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setHandler(HomeViewModel2 handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(View v, int id) {
        // Without a handler a tap does nothing. The item is passed on as it is, even when null.
        HomeViewModel2 viewModel = handler;
        HeaderBanner header = item;
        boolean notError = viewModel != null;
        if (notError) {
            viewModel.onViewMoreClicked(header);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SingleMediaData business = state;
        // Mask 9 is state or a full rebind, so a change to handler or item alone leaves the views
        // untouched.
        long stateDirty = 9L & dirtyFlags;
        String stateImageUrl = null;
        String stateTitle;
        String stateDescription;
        if (stateDirty != 0L) {
            VideoImageData stateVideoImageData;
            if (business != null) {
                stateTitle = business.getTitle();
                stateDescription = business.getDescription();
                stateVideoImageData = business.getVideoImageData();
            } else {
                stateVideoImageData = null;
                stateTitle = null;
                stateDescription = null;
            }
            // A missing VideoImageData leaves the URL null, and loadProductImage is still called
            // with it.
            if (stateVideoImageData != null) {
                stateImageUrl = stateVideoImageData.getImageUrl();
            }
        } else {
            stateTitle = null;
            stateDescription = null;
        }
        if (stateDirty != 0L) {
            ViewBindingsKt.loadProductImage(this.image, stateImageUrl, false, null, false, false, null);
            // The description is shown in the title view and the title in the subtitle view.
            TextViewBindingAdapter.setText(this.title, stateDescription);
            TextViewBindingAdapter.setText(this.subtitle, stateTitle);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // The listener is set only on a full rebind, since it never changes.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts ids 29, 77 and 167, the same ids the setters notify. Any other id returns false.
        if (29 == variableId) {
            setItem((HeaderBanner) variable);
        } else if (77 == variableId) {
            setState((SingleMediaData) variable);
        } else if (167 == variableId) {
            setHandler((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
