/*
 * Binds an expandable title row to an ObservableBoolean state and a title string. setItem
 * registers the observable in field slot 0, so its later changes reach onFieldChange, which sets
 * dirty bit 1 and asks for a rebind. setTitle sets bit 2. executeBindings then hides iconView and
 * shows the subtract icon with a bold title when the state is true. Otherwise it shows the plus
 * icon with a normal typeface.
 */
package app.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class TitleBinding7 extends BaseInfoBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ImageView iconView2;
    /**
     * Bits: 1 item, 2 title, 8 full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        // layout_title is placed at index 4 of the five mapped slots.
        viewIndexMap.put(R.id.layout_title, 4);
    }

    public TitleBinding7(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private TitleBinding7(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[3], (TextView) objArr[1]);
        this.iconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.iconView2 = (ImageView) objArr[2];
        this.iconView2.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                // A non-zero field id is a single-property change, which is ignored; id 0 is the
                // whole-object change an ObservableBoolean reports on set, and returning true lets
                // ViewDataBinding schedule the rebind.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItem(ObservableBoolean observableBoolean) {
        // updateRegistration drops the listener on the previous observable and listens to the new
        // one, so only the current item triggers rebinds.
        updateRegistration(0, observableBoolean);
        this.mItem = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public void setViewModel(ProductDetailViewModel2 productDetailViewModel2) {
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps a change made during
            // binding for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean observableBoolean = this.mItem;
        String str2 = this.mTitle;
        long j2 = j & 9;
        boolean z2 = false;
        Drawable drawable;
        Typeface typeface;
        if (j2 != 0) {
            if (observableBoolean != null) {
                // A null observable counts as false, the collapsed style.
                z2 = observableBoolean.get();
            }
            if (j2 != 0) {
                if (z2) {
                    j = j | 32 | 128;
                } else {
                    j = j | 16 | 64;
                }
            }
            drawable = AppCompatResources.getDrawable(this.iconView2.getContext(), z2 ? R.drawable.ic_subtract : R.drawable.ic_plus);
            // Style 1 is Typeface.BOLD and 0 is NORMAL.
            typeface = Typeface.defaultFromStyle(z2 ? 1 : 0);
        } else {
            drawable = null;
            typeface = null;
        }
        if ((j & 9) != 0) {
            // Example: item true gives iconView gone, an ic_subtract background on iconView2 and a
            // bold title; false gives ic_plus and normal weight.
            ViewBindingsKt.setGoneIf(this.iconView, z2);
            this.iconView2.setBackground(drawable);
            this.titleView.setTypeface(typeface);
        }
        // Mask 10 is a title change or a full invalidation.
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 36 and 156 match the setters' notifications; other ids return false.
        if (36 == variableId) {
            setItem((ObservableBoolean) variable);
        } else if (156 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
