/*
 * Binds a row made of an image button, a constraint layout container and a label to a
 * HomeViewModel2, a HeaderBanner size guide and an EmergencyData state. Each setter marks its
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views tied to those bits. Clicks come back through onClick with the id
 * given to each ClickListener: the button sends a reload signal and the container opens "view
 * more" for the size guide, and both do so only when a product is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.catalogue.model.EmergencyData;
import app.catalogue.model.HeaderBanner;
import callback.ClickListener;
import app.config2.SingletonHolder;
import app.home.HomeViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonRowBinding extends ButtonBinding implements ClickListener.ClickHandler {
    /**
     * Dirty bits are 0x1 for product, 0x2 for state, 0x4 for size guide and 0x8 for the full
     * rebind set by invalidateAll(). The starting -1 is replaced by 0x8 when the constructor calls
     * invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final TextView labelView;
    public final ClickListener containerClickCallback;
    public final ClickListener viewMoreClickCallback;

    public ButtonRowBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the three tagged views into an array indexed by their binding tag,
        // and the private constructor unpacks that array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2]);
        // Each view's tag is cleared once the view is held in a field, because mapBindings only
        // needed the tag to find it.
        button.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id that onClick receives, so 2 and 1 must match the cases
        // there.
        containerClickCallback = new ClickListener(this, 2);
        viewMoreClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        return false;
    }

    @Override
    public final void setSizeGuide(HeaderBanner sizeGuide) {
        this.mSizeGuide = sizeGuide;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // The id given to notifyPropertyChanged is the same id that setVariable() routes to this
        // setter.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setState(EmergencyData state) {
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setProduct(HomeViewModel2 product) {
        this.mProduct = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int which) {
        switch (which) {
            case 1: {
                // Case 1 comes from the container's listener. The size guide is passed on even
                // when it is null, but nothing happens without a product.
                HomeViewModel2 product = this.mProduct;
                HeaderBanner sizeGuide = this.mSizeGuide;
                if (product != null) {
                    product.onViewMoreClicked(sizeGuide);
                }
                break;
            }
            case 2: {
                HomeViewModel2 product = this.mProduct;
                if (product != null) {
                    // Case 2 comes from the button. Any id other than 1 or 2 is ignored.
                    product.getReloadEvents().onNext(common.Signal.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a setter called during binding
            // marks work for the next pass, so that work is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The mask 0xa covers the state bit and the full-rebind bit. For example, after setState()
        // alone the bits are 0x2, and 0x2 & 0xa is non-zero.
        long stateFlags = 0xaL & dirtyFlags;
        // The listeners read mProduct and mSizeGuide only at click time, so they are attached only
        // on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            button.setOnClickListener(containerClickCallback);
            container.setOnClickListener(viewMoreClickCallback);
        }
        if (stateFlags != 0L) {
            container.setBackgroundColor(0);
            TextViewBindingAdapter.setText(labelView, null);
            labelView.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone already makes executeBindings()
            // touch every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller knows the variable is not in this layout. A
        // value of the wrong type throws ClassCastException.
        if (29 == variableId) {
            setSizeGuide((HeaderBanner) variable);
        } else if (77 == variableId) {
            setState((EmergencyData) variable);
        } else if (167 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
