/*
 * Binds an error block whose retry button forwards clicks to a view model. setViewModel() stores
 * the view model, which is read only when the button is clicked. executeBindings() does no more
 * than attach the listener on the full rebind that invalidateAll() requests from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import app.product.mapper.FavoriteListViewModel;
import callback.ClickListener;
import viewmodel.UseCaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorButtonBinding4 extends ItemBinding3 implements ClickListener.ClickHandler {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final Button retryButton;
    public final ClickListener retryListener;
    /**
     * Bits: 1 errorItem, 2 full rebind. executeBindings() tests only bit 2, so setErrorItem redraws nothing;
     * errorItem is read when the retry button is clicked.
     */
    public long mDirtyFlags = -1L;

    static {
        // The errorText id fills slot 2 of the three mapped views; slot 0 is the LinearLayout root
        // and slot 1 the retry button.
        sparseIds.put(R.id.errorText, 2);
    }

    public ErrorButtonBinding4(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sparseIds));
    }

    private ErrorButtonBinding4(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // The retry button is cast from slot 1 and kept here, since the superclass constructor
        // receives no views.
        this.retryButton = (Button) mapBindings[1];
        this.retryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is built with id 1; onClick handles every id the same way, so the id is
        // never checked.
        this.retryListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setViewModel(FavoriteListViewModel favoriteListViewModel) {
        // The FavoriteListViewModel is stored in errorItem, which onClick reads as a
        // UseCaseViewModel to call retry().
        this.errorItem = favoriteListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        UseCaseViewModel useCaseViewModel = this.errorItem;
        // Without a view model, a click on retry is ignored.
        if (useCaseViewModel != null) {
            useCaseViewModel.retry();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The retry listener needs no data and is attached only on the full rebind requested by
        // invalidateAll().
        if ((2 & j) != 0) {
            this.retryButton.setOnClickListener(this.retryListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is accepted; any other id returns false, and a value that is not a
        // FavoriteListViewModel fails the cast.
        if (163 == variableId) {
            setViewModel((FavoriteListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
