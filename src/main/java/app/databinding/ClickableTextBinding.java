/*
 * Binds a title string to a single clickable TextView and turns taps on it into tab selection on a
 * home view model. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then copies the title to the view and attaches the click listener once. Count
 * and item are read only at click time, when onClick pushes the title, the count as an index and a
 * signal into the item's state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.config2.SingletonHolder;
import app.home.HomeViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClickableTextBinding extends TitleCountBindingBase implements ClickListener.ClickHandler {

    public final TextView _boundFields0;
    public final ClickListener clickListener;

    /**
     * Dirty bits: 1 count, 2 item, 4 title, 8 full invalidation.
     */
    public long dirtyFlags;

    public ClickableTextBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);

        this.dirtyFlags = -1L;

        // One slot is mapped; slot 0 holds the TextView, and its tag is cleared after mapping.
        Object[] objArr = mapBindings(bindingComponent, view, 1, null, null);
        this._boundFields0 = (TextView) objArr[0];
        this._boundFields0.setTag((Object) null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);

        // The listener gets this binding as its handler, so taps end up in onClick; it is attached
        // to the view only when bit 8 is set.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index_2) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setCount(Integer num) {
        this.mCount = num;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public final void setItem(HomeViewModel2 homeViewModel) {
        this.mItem = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int index) {
        // Reads the current fields rather than a bound snapshot, so a change to count or item
        // affects the next tap without a rebind. Once an item is set, count must be non-null,
        // because it is unboxed to an int.
        Integer num = this.mCount;
        HomeViewModel2 homeViewModel = this.mItem;
        String str2 = this.mTitle;
        boolean z = homeViewModel != null;
        if (z) {
            int intValue = num;
            // With a null title, the page state and selected tab are left alone, but the index and
            // the signal are still emitted.
            if (str2 != null) {
                homeViewModel.getPageTypeState().set(str2);
                homeViewModel.setSelectedTab(str2);
            }

            homeViewModel.getSelectedIndexSubject().onNext(intValue);
            homeViewModel.getRecommendationEvents().onNext(common.Signal.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str2 = mTitle;
        // Mask 12 is title (4) plus full invalidation (8), so the text is rewritten only for
        // those; a count or item change alone leaves the view untouched.
        boolean z = (j & 12L) != 0;
        // Bit 8 comes only from invalidateAll, so the listener is attached once after
        // construction.
        if ((j & 8) != 0) {
            this._boundFields0.setOnClickListener(this.clickListener);
        }
        if (z) {
            TextViewBindingAdapter.setText(this._boundFields0, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            setTitle((String) variable);
        } else if (111 == variableId) {
            setCount((Integer) variable);
        } else if (163 == variableId) {
            setItem((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
