/*
 * Binds a toolbar with a title, a search icon and a clickable container to a HomeViewModel2 and to
 * a click handler supplied from outside. The title shows the model's page type and is visible
 * while its loading flag is true; the icon's visibility follows a feature flag, and tapping the
 * icon sends a Signal into the model's recent events. Setters and changes in the observed fields
 * set bits in mDirtyFlags, and executeBindings uses those bits to refresh only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.config2.SingletonHolder;
import common.Signal;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class SearchToolbarBinding2 extends ToolbarLayoutBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 page type field, 2 loading flag, 4 click handler, 8 product, 16 full refresh.
     */
    public long mDirtyFlags = -1;
    public final ClickListener mSearchClickListener;

    static {
        // Indexes 4 and 5 are filled by id lookup rather than by binding tags; the super
        // constructor still receives both views.
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.search_icon, 4);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.search_hint, 5);
    }

    public SearchToolbarBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private SearchToolbarBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[1], (ImageView) mapBindings[3], (TextView) mapBindings[5], (ImageView) mapBindings[4], (LinearLayout) mapBindings[2], (Toolbar) mapBindings[0]);
        // Clears the binding tags left on the tagged views after lookup.
        this.titleText.setTag(null);
        this.firstIcon.setTag(null);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Click id 1 is the only id here; onClick does not read it and always signals the model.
        this.mSearchClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the page type field and 1 is the loading flag, matching the
        // updateRegistration calls; only property id 0, a whole-object change, marks them dirty,
        // and returning true makes the library schedule a rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setClickHandler(ClickListener clickListener) {
        // Bit 4 only affects the container's listener, through mask 20.
        this.mClickHandler = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void setProduct(HomeViewModel2 homeViewModel2) {
        // Bit 8 reaches every mask except 20, so a new product re-reads the title, the loading
        // state and the feature flag and re-registers both observables.
        this.mProduct = homeViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        HomeViewModel2 homeViewModel2 = this.mProduct;
        if (homeViewModel2 != null) {
            // Does nothing while no product is set.
            homeViewModel2.getRecentEvents().onNext(Signal.INSTANCE);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        boolean z;
        long j;
        String str2;
        boolean z2;
        // The flags are taken and zeroed under the lock, so bits set during this pass schedule a
        // new one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickHandler;
        HomeViewModel2 homeViewModel2 = this.mProduct;
        long j2 = j & 20;
        // 27 covers bits 1, 2, 8 and 16: every input except the click handler needs values read
        // from the product.
        if ((j & 27) != 0) {
            if ((j & 25) != 0) {
                ObservableField observableField = homeViewModel2 != null ? homeViewModel2.getPageTypeState() : null;
                // Re-registering moves observation to the current product's field, so a change
                // there calls onFieldChange with id 0; a null field drops the old registration.
                updateRegistration(0, observableField);
                str2 = observableField != null ? (String) observableField.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 26) != 0) {
                ObservableBoolean observableBoolean = homeViewModel2 != null ? homeViewModel2.getLoadingCounter() : null;
                updateRegistration(1, observableBoolean);
                z = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                z = false;
            }
            // Without a product the icon is hidden.
            z2 = ((j & 24) == 0 || homeViewModel2 == null) ? false : homeViewModel2.getFeatureFlagsConfiguration().isFeatureEnabled();
        } else {
            str2 = null;
            z = false;
            z2 = false;
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
        if ((j & 26) != 0) {
            ViewBindingsKt.animateVisibility(this.titleText, z, null, null);
        }
        long j3 = j & 16;
        // The search listener is attached only on a full refresh, which the constructor triggers
        // once.
        if (j3 != 0) {
            this.firstIcon.setOnClickListener(this.mSearchClickListener);
        }
        if ((j & 24) != 0) {
            ViewBindingsKt.animateVisibility(this.firstIcon, z2, null, null);
        }
        // 20 is bit 4 plus bit 16, so the container listener follows the click handler; a null
        // handler removes it.
        if (j2 != 0) {
            this.container.setOnClickListener(onClickListener);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone selects every mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 101 and 167 match the ids the setters send; any other id returns false and changes
        // nothing.
        if (101 == variableId) {
            setClickHandler((ClickListener) variable);
        } else if (167 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
