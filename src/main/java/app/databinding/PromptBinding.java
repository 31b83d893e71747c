/*
 * Binds a two-button prompt to an ExternalLinkViewModel. Taps on the first button push a signal to
 * the model's content stream, and taps on the second push to its link stream. Each goes through a
 * ClickListener whose id lets onClick tell them apart. Listeners are set only on a full rebind and
 * the model is read at tap time, so setItem needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.SingletonHolder;
import app.links.ExternalLinkViewModel;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;

public final class PromptBinding extends ButtonPairBinding implements ClickListener.ClickHandler {

    /**
     * Maps the title, shadow, image and message ids to mapBindings slots 3 to 6. Slots 0 to 2 are
     * the root and the two buttons.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ClickListener positiveListener;
    public final ClickListener negativeListener;

    static {
        viewIds.put(com.appsflyer.R.id.title, 3);
        viewIds.put(R.id.shadow, 4);
        viewIds.put(com.appsflyer.R.id.image, 5);
        viewIds.put(com.appsflyer.R.id.message, 6);
    }

    public PromptBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private PromptBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(view, (Button) data[1], (Button) data[2], bindingComponent);
        this.firstButton.setTag(null);
        ((ConstraintLayout) data[0])
                .setTag(null);
        this.secondButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 reaches the link branch of onClick and id 1 reaches the content branch.
        positiveListener = new ClickListener(this, 2);
        negativeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(ExternalLinkViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks a new item. executeBindings reads only 0x2, so this rebind writes
            // nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {
        ExternalLinkViewModel positiveItem;
        // Any id other than 1 or 2 is ignored, and with no item set a tap does nothing.
        if (clickId != 1) {
            if (clickId == 2) {
                positiveItem = this.mItem;
                if ((positiveItem != null ? 1 : 0) != 0) {
                    // Both branches emit the instance from SingletonHolder.Companion rather than a
                    // per-tap value.
                    positiveItem.getLinkLiveData().onNext(SingletonHolder.Companion.getINSTANCE());
                }
            }
        } else {
            positiveItem = this.mItem;
            if ((positiveItem != null ? 1 : 0) != 0) {
                positiveItem.getContentLiveData().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The first button gets id 1 (content) and the second gets id 2 (link).
            this.firstButton.setOnClickListener(this.negativeListener);
            this.secondButton.setOnClickListener(this.positiveListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163, the id notified by setItem, is handled.
        if (163 == variableId) {
            setItem((ExternalLinkViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
