/*
 * Maps the card list layout's views into the shared list-and-refresh binding base and holds the
 * card list view model it is given. Setting the view model marks a dirty bit and asks for a
 * rebind, but executeBindings writes nothing to the views; it only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding2.ListRefreshBindingBase;
import app.payment.CardListViewModel;
import com.dorritor.sg.catalogue.R;

/**
 * Binding of lib_payment_fragment_card_list: the card list, its add button, the two card layouts
 * and the swipe refresh layout. It keeps the card list view model; the card list screen drives the
 * views.
 */
public final class CardListFragmentBinding extends ListRefreshBindingBase {
    /**
     * View ids to their slots in the bindings array; slot 0 is the root, so five ids make the six
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.add_button, 2);
        sViewsWithIds.put(R.id.card1_layout, 3);
        sViewsWithIds.put(R.id.card2_layout, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }

    public CardListFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardListFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[4], (SwipeRefreshLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CardListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model, while invalidateAll replaces all flags with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel notifies is accepted; any other id returns false so the
        // caller knows it was not bound.
        if (167 == variableId) {
            setViewModel((CardListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
