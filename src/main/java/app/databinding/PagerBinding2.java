/*
 * Drives a paging screen in which two ConstraintLayout controls step a ViewPager2 back or forward,
 * and their visibility follows the loading and expanded flags. Each setter stores its value, ORs
 * its own dirty bit under the lock, notifies listeners and requests a rebind. executeBindings()
 * snapshots and clears the bits, then touches only the views whose mask matches. Clicks come back
 * through ClickListener instances with ids 1 and 2 to onClick(), which moves the pager only once a
 * sort option has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.dorritor.sg.catalogue.R;

public final class PagerBinding2 extends PagerBinding implements ClickListener.ClickHandler {

    /**
     * Places id-only views into slots 3 to 10 of the mapped array; slots 3, 9 and 10 are filled
     * but not kept in any field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagePlaceHolder, 3);
        sViewsWithIds.put(R.id.swipe_control, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.indicator_panel, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.next_button, 10);
    }

    /**
     * Bit 1 is loading, 2 sortOption, 4 expanded and 8 a full rebind from invalidateAll(); the
     * initial all-ones value is replaced by 8 in the constructor.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout previousControl;
    public final ConstraintLayout nextControl;
    public final ClickListener previousCallback;
    public final ClickListener nextCallback;

    public PagerBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                null, sViewsWithIds));
    }

    private PagerBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RadioGroup) bindings[6], (View) bindings[8], (ProgressBar) bindings[7],
                (ImageView) bindings[4], (ViewPager2) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        previousControl = (ConstraintLayout) bindings[1];
        previousControl.setTag(null);
        nextControl = (ConstraintLayout) bindings[2];
        nextControl.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The callbacks are created once here and are attached to the controls only on a full
        // rebind (bit 8).
        previousCallback = new ClickListener(this, 1);
        nextCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override public final void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override public final void setSortOption(HomeViewModel2 sortOption) {
        this.mSortOption = sortOption;
        synchronized (this) {
            // The sortOption bit appears in no mask of executeBindings(), so setting it changes no
            // view; the value is read only when a control is clicked.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override public final void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        final Boolean loading;
        final boolean loadingBoolean;
        final Boolean expanded;
        final boolean expandedBoolean;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        loading = this.mLoading;
        expanded = this.mExpanded;
        // Mask 9 is loading or full rebind. For example, setLoading(true) leaves the flags at 1,
        // so loadingBoolean becomes true and previousControl is animated. Because 1 & 0xc and 1 &
        // 8 are both 0, nextControl and the listeners stay as they were.
        if ((dirtyFlags & 9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set reaches
            // animateVisibility as false.
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
        } else {
            loadingBoolean = false;
        }
        // Mask 0xc is expanded or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            expandedBoolean = ViewDataBinding.safeUnbox(expanded);
        } else {
            expandedBoolean = false;
        }
        if ((dirtyFlags & 8L) != 0) {
            this.previousControl.setOnClickListener(this.previousCallback);
            this.nextControl.setOnClickListener(this.nextCallback);
        }
        if ((dirtyFlags & 9L) != 0) {
            ViewBindingsKt.animateVisibility(this.previousControl, loadingBoolean, null,
                    null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingsKt.animateVisibility(this.nextControl, expandedBoolean, null, null);
        }
    }

    @Override public final void onClick(View view, int id) {
        final HomeViewModel2 sortOption;
        final ViewPager2 viewPager;
        viewPager = this.pager;
        // Click id 1 moves to the previous page, id 2 to the next one.
        switch (id) {
            case 1 :
                sortOption = this.mSortOption;
                // With no sort option set, the click is ignored; only its presence is checked.
                if (sortOption != null) {
                    Intrinsics.checkNotNullParameter(viewPager, "viewPager");
                    // Steps one page back from the pager's current item with a smooth scroll.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }
                break;
            case 2 :
                sortOption = this.mSortOption;
                if (sortOption != null) {
                    Intrinsics.checkNotNullParameter(viewPager, "viewPager");
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }
                break;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are dropped, but bit 8 alone matches
            // every mask and rebinds all views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
