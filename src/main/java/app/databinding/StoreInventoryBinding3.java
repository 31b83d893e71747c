/*
 * Binds the store inventory section from a ProductDetailViewModel2: its online-only flag picks the
 * subtitle message and the title's animated visibility, and its favorite state drives the accent
 * view and the inner layout's visibility. setListener sets 0x4, invalidateAll 0x8, and the two
 * observed booleans set 0x1 (online-only, slot 0) and 0x2 (favorite, slot 1) through
 * onFieldChange. executeBindings recomputes each group only under its own bit, the listener bit or
 * the full bit, so a change to one boolean leaves the other group's views untouched. Title taps
 * reach onClick through clickCallback, which emits an event on the view model's store inventory
 * stream.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreInventoryBinding3 extends TitleBinding6 implements ClickListener.ClickHandler {

    /**
     * Views with no binding expression: section header 5, divider3 6, divider2 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1L;

    // callback
    public final ClickListener clickCallback;

    static {
        viewIds.put(R.id.divider3, 6);
        viewIds.put(R.id.divider2, 7);
        viewIds.put(R.id.store_inventory_section_header, 5);
    }

    @SuppressWarnings("unchecked")
    public StoreInventoryBinding3(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    private StoreInventoryBinding3(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (View) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);

        // no need to set tag for the dividers
        final View divider2 = (View) bindings[7];
        final View divider3 = (View) bindings[6];

        final TextView storeInventoryHeader = (TextView) bindings[5];

        this.accentView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Kept as a field because executeBindings sets its visibility from the favorite state.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        this.clickCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both group masks, 0xd and 0xe, and is the only bit that attaches the
            // click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 the online-only flag, 1
        // the favorite state; any other slot is ignored.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelOnlineOnlyFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavouriteState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavouriteState(ObservableBoolean localFieldObject, int fieldId) {

        boolean changed = false;

        // An ObservableBoolean reports a value change with field id 0; other ids leave the flags
        // alone.
        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            changed = true;
        }
        return changed;
    }
    private boolean onChangeViewModelOnlineOnlyFlag(ObservableBoolean localFieldObject, int fieldId) {

        boolean changed = false;

        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setListener(ProductDetailViewModel2 viewModel) {
        this.mListener = viewModel;

        synchronized(this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void onClick(View v, int sourceId) {

        // variable
        final ProductDetailViewModel2 viewModel = this.mListener;
        if (viewModel != null) {

            // With no view model the click does nothing; otherwise the shared SingletonHolder
            // instance is pushed as the event value.
            viewModel.getStoreInventoryEvents().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // variables
        boolean isNotOnlineOnly = false;
        ProductDetailViewModel2 viewModel = this.mListener;
        String subtitleStr = null;
        boolean isFavState = false;

        final boolean maskFlag = (dirtyFlags & 0xfL) != 0;
        if (maskFlag) {

            // 0xd is online-only change, listener or full rebind; the favorite bit 0x2 is left
            // out, so a favorite change does not reread this flag.
            final long maskDirtyFlag1 = (dirtyFlags & 0xdL);
            if (maskDirtyFlag1 != 0) {

                final ObservableBoolean onlineOnlyFlag = viewModel != null ? viewModel.getOnlineOnlyFlag() : null;
                updateRegistration(0, onlineOnlyFlag);
                // A missing view model or field counts as not online-only. Example: flag false
                // gives the check-inventory message and passes true to animateVisibility for the
                // title; flag true gives the online-only unavailable message and passes false.
                isNotOnlineOnly = !(onlineOnlyFlag != null && onlineOnlyFlag.get());

                if (maskDirtyFlag1 != 0) {
                    if (isNotOnlineOnly) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;

                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                subtitleStr = subtitleView.getResources().getString(isNotOnlineOnly ? R.string.text_check_store_inventory_message_01 : R.string.text_store_inventory_purhcase_unavailable_online_only_product);
            }
        }
        int viewDividerVisibility = android.view.View.GONE;
        // 0xe is favorite change, listener or full rebind, leaving out the online-only bit 0x1.
        final long maskDirtyFlag2 = (dirtyFlags & 0xeL);
        if (maskDirtyFlag2 != 0) {

            final ObservableBoolean isFavouriteState = viewModel != null ? viewModel.isFavoriteState() : null;
            updateRegistration(1, isFavouriteState);
            isFavState = isFavouriteState != null && isFavouriteState.get();

            if (maskDirtyFlag2 != 0) {
                if (isFavState) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;

                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: favorite true passes true to animateVisibility for the accent view and sets
            // the inner layout GONE; false passes false and sets it VISIBLE.
            viewDividerVisibility = isFavState ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if (maskDirtyFlag2 != 0) {
            ViewBindingsKt.animateVisibility(accentView, isFavState, null, null);
            rootLayout.setVisibility(viewDividerVisibility);
        }

        // Only a full rebind attaches the listener, since clickCallback never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            titleView.setOnClickListener(clickCallback);
        }

        final long maskDirtyFlag = (dirtyFlags & 0xdL);
        if (maskDirtyFlag != 0) {
            ViewBindingsKt.animateVisibility(titleView, isNotOnlineOnly, null, null);
            TextViewBindingAdapter.setText(subtitleView, subtitleStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 116 is the id setListener notifies; unknown ids return false.
        if (116 == variableId) {
            setListener((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
