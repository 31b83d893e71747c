/*
 * Binds a section with a tappable title and a RecyclerView to a HomeViewModel2, a HeaderBanner and
 * a Boolean enabled flag. Setters store the value, set a dirty bit (0x1, 0x2 or 0x8, with 0x10
 * from invalidateAll) and request a rebind. executeBindings attaches the click listener on a full
 * refresh and animates the title's visibility from the enabled flag. A title tap reaches onClick,
 * which passes the current HeaderBanner to the view model's onViewMoreClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;

public final class SectionBindingImpl extends RecyclerTextBinding2 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are located by id; slot 3 becomes the RecyclerView passed to the
        // superclass, while slot 2 is not stored here.
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
    }

    /**
     * Routes title taps to onClick with source id 1.
     */
    public final ClickListener callback;

    public long mDirtyFlags;

    public SectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SectionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[3], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0x1 and 0x2 are not tested in executeBindings, so this rebind updates no view; onClick
     * reads the stored value directly at tap time.
     */
    @Override
    public void setProductInfo(HomeViewModel2 ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setStockInfo(HeaderBanner StockInfo) {
        this.mStockInfo = StockInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabledFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // productInfo
        HomeViewModel2 productInfo = this.mProductInfo;
        // stockInfo
        HeaderBanner stockInfo = this.mStockInfo;
        // productInfo != null
        boolean productInfoJavaLangObjectNull = false;



        productInfoJavaLangObjectNull = (productInfo) != (null);
        // A tap does nothing until a view model is set; a null stockInfo is still passed on.
        if (productInfoJavaLangObjectNull) {




            productInfo.onViewMoreClicked(stockInfo);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = this.enabledFlag;
        boolean androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfEnabledFlag = false;



        // 0x18 is the enabled bit (0x8) or the full-refresh bit (0x10); safeUnbox turns a null
        // flag into false.
        if ((dirtyFlags & 0x18L) != 0) {
            androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
        }

        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                this.titleView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindingsKt.animateVisibility(this.titleView, androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfEnabledFlag, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those sent by the setters' notifyPropertyChanged calls; an unknown id returns
        // false.
        if (167 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else if (29 == variableId) {
            setStockInfo((HeaderBanner) variable);
        } else if (136 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
