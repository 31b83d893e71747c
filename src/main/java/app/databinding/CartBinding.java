/*
 * Binds the cart screen layout: it maps the layout's views, tracks changes to a view model's
 * progress flag and to an included progress-bar layout, and applies those changes in
 * executeBindings. Setters and change callbacks only set bits in dirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits, passes the loading state to
 * the included layout and attaches the two button listeners. Clicks on those buttons come back
 * through onClick, carrying the id given to each ClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.sg.catalogue.R;

import timber.log.Timber;
import ui.CartViewModel;
import viewmodel.UseCaseViewModel;

public final class CartBinding extends FragmentCartBinding
        implements ClickListener.ClickHandler {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;

    static {
        // Eleven view slots in all; slot 4 holds the included view_progressbar layout, which sits
        // inside the view at slot 1, the collapsing toolbar.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1,
                new String[]{
                        "view_progressbar"
                },
                new int[]{
                        4
                },
                new int[]{
                        R.layout.view_progressbar
                });
        // These views are found by resource id rather than by layout tag, and go to slots 5-10 of
        // the array that mapBindings returns.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.coordinatorLayout, 5);
        indexByViewId.put(R.id.app_bar, 6);
        indexByViewId.put(R.id.toolbar, 7);
        indexByViewId.put(R.id.cart_list, 8);
        indexByViewId.put(R.id.footer, 9);
        indexByViewId.put(R.id.price, 10);
    }

    public CartBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns the views in slot order; the private
        // constructor then casts them and hands them to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includedLayouts, indexByViewId));
    }

    private CartBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        super(dataBindingComponent, view, (ProgressBarBinding) objArr[4],
                (RecyclerView) objArr[8], (Button) objArr[2], (Button) objArr[3],
                (CollapsingToolbarLayout) objArr[1], (TextView) objArr[10],
                (Toolbar) objArr[7]);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[6];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[5];
        LinearLayout linearLayout = (LinearLayout) objArr[9];
        // Registers the included progress-bar binding as a child, so it is tracked and rebound
        // together with this one.
        setContainedBinding(this.includedLayout);
        // Clears the tags that mapBindings read to locate these views.
        this.button.setTag(null);
        this.secondButton.setTag(null);
        this.collapsingToolbar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);

        setRootTag(view);
        // listeners
        this.checkoutClickListener = new ClickListener(this, 1);
        // onClick receives id 1 for the checkout button (button) and id 2 for the continue button
        // (secondButton).
        this.continueClickListener = new ClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners.
        invalidateAll();
    }

    public final ClickListener checkoutClickListener;


    public final ClickListener continueClickListener;


    /**
     * Bit flags of what must be rebound: 1 included layout changed, 2 progress flag changed, 4
     * view model replaced, 8 full rebind; every shown access holds this object's lock.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 8 makes executeBindings redo
            // every step; the included layout is invalidated too, so its own views refresh.
            this.dirtyFlags = 8L;

        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        // Pending work in the included layout counts too, even when this binding has nothing
        // dirty.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot: 0 is the included layout and 1 is the view model's progress
        // flag.
        switch (i) {
            case 0:
                return onChangeIncludeProgress((ProgressBarBinding) obj, i2);
            case 1:
                return onChangeProgress((UseCaseViewModel.LoadingCounter) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeProgress(ProgressBarBinding progressBarBinding, int i) {
        // Only field id 0 marks this binding dirty; any other id returns false and changes
        // nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;

        }
        return true;
    }

    private boolean onChangeProgress(UseCaseViewModel.LoadingCounter loadingCounter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;

        }
        return true;
    }


    @Override
    public final void setViewModel(@Nullable CartViewModel checkoutViewModel) {
        this.mViewModel = checkoutViewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings re-read the progress flag from the new view model and
            // move the slot-1 registration to it.
            this.dirtyFlags |= 4;

        }
        // 163 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(163);
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        CartViewModel checkoutViewModel = this.mViewModel;
        // Mask 14 covers bits 2, 4 and 8; a null view model clears the slot-1 registration and the
        // layout shows as not loading.
        if ((j & 14) != 0) {
            ObservableBoolean progress = checkoutViewModel != null ? checkoutViewModel.getProgress() : null;
            updateRegistration(1, progress);
            z = progress != null ? progress.get() : false;
        } else {
            z = false;
        }
        if ((j & 14) != 0) {
            this.includedLayout.setLoading(z);

        }
        // Listeners are attached only on a full rebind, such as the one the constructor schedules.
        if ((j & 8) != 0) {
            this.button.setOnClickListener(this.checkoutClickListener);
            this.secondButton.setOnClickListener(this.continueClickListener);

        }
        // Runs the included layout's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public final void onClick(View view, int i) {
        // Each case only logs through Timber when a view model is set; with no view model the
        // click does nothing.
        switch (i) {
            case 1: {
                CartViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    Timber.d("on checkout click");
                }
                break;
            }
            case 2: {
                CartViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    Timber.d("on checkout click");
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (163 == variableId) {
            setViewModel((CartViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
