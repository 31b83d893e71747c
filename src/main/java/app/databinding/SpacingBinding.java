/*
 * Binds a message list's top margin to a boolean from a MessageListViewModel. The flag is
 * registered in slot 0, so its changes, like setting the view model, set bits in dirtyFlags and
 * request a rebind. executeBindings reads the flag and applies either the m_spacing or the
 * no_space dimension as the list's top margin.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;
import app.inbox.MessageListViewModel;
import com.dorritor.sg.catalogue.R;

public final class SpacingBinding extends FragmentMessageHistoryBinding {

    /**
     * Bits: 1 flag changed, 2 view model replaced, 4 full rebind; each of them leads to the same
     * margin update.
     */
    public long dirtyFlags = -1L;

    public SpacingBinding(View view,
                          DataBindingComponent dataBindingComponent) {
        // There is a single slot: the root view itself is the RecyclerView, and no views are
        // mapped by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SpacingBinding(DataBindingComponent dataBindingComponent, View view,
                           Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[0]);
        // Clears the tag that mapBindings used for the root.
        this.messageHistoryList.setTag(null);

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i2) {
        switch (index) {
            case 0:
                return onChangeViewModelEvents((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEvents(ObservableBoolean event, int i) {
        // Only field id 0 marks the binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }


    @Override
    public final void setViewModel(@Nullable MessageListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;

        }
        notifyPropertyChanged(163);
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long j;
        float f;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        MessageListViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits; with no view model the slot-0 registration is cleared and
        // the flag reads false.
        if ((j & 7) != 0) {

            ObservableBoolean events = viewModel != null ? viewModel.getEvents() : null;
            boolean empty = false;
            updateRegistration(0, events);
            if (events != null) {
                empty = events.get();
            }

            if ((j & 7) != 0) {
                if (empty) {
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }
            // Example: a true flag gives the m_spacing size and a false flag gives no_space, each
            // as a float pixel size from getDimension.
            f = messageHistoryList.getResources().getDimension(empty ? R.dimen.m_spacing : R.dimen.no_space);

        } else {
            f = 0.0f;
        }
        if ((j & 7) != 0) {
            ViewBindingsKt.setTopMargin(this.messageHistoryList, f);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (163 == variableId) {
            setViewModel((MessageListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
