/*
 * Binds one suggestion row: its title is the selection's text highlighted by a SuggestViewModel,
 * and a click on the row emits the selection on that view model's selection events. Setters store
 * the value, set a dirty bit, notify and request a rebind, and setVariable() routes ids 152 and
 * 163 to them. executeBindings() snapshots the bits and rebuilds the title whenever any bit is
 * set. The click listener is attached only on a full rebind.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import filter.SuggestionList;
import filter.ui.SuggestViewModel;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.dorritor.sg.catalogue.R;

public final class SuggestionBinding2 extends SelectorBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 is selection, 2 pageState and 4 a full rebind, so mask 7 matches any change.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout container;
    public final ClickListener callback;

    public SuggestionBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SuggestionBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override public final void setSelection(SuggestionList.SelectionState selection) {
        this.mSelection = selection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override public final void setPageState(SuggestViewModel pageState) {
        this.mPageState = pageState;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        final SuggestionList.SelectionState selection;
        final String title;
        SpannableString spannableString = null;
        final SuggestViewModel pageState;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        selection = this.mSelection;
        pageState = this.mPageState;
        // For example, with a selection but no pageState, spannableString stays null and the title
        // view receives null text. With a pageState but no selection, highlightTitle() is called
        // with a null title and its result is shown.
        if ((dirtyFlags & 7L) != 0) {
            if (selection != null) {
                title = selection.getText();
            } else {
                title = null;
            }
            if (pageState != null) {
                spannableString = pageState.highlightTitle(title);
            }
        }
        // Only the full-rebind bit attaches the listener, once after construction and again on
        // each invalidateAll().
        if ((dirtyFlags & 4L) != 0) {
            this.container.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, spannableString);
        }
    }

    @Override public final void onClick(View view, int id) {
        final SuggestionList.SelectionState selection;
        final SuggestViewModel pageState = this.mPageState;
        selection = this.mSelection;
        // Without a page state, the click is ignored; with one, a null selection makes
        // checkNotNullParameter throw before anything is emitted.
        if (pageState != null) {
            Intrinsics.checkNotNullParameter(selection, "suggestion");
            pageState.getSelectionEvents().onNext(selection);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (152 == variableId) {
            setSelection((SuggestionList.SelectionState) variable);
        } else if (163 == variableId) {
            setPageState((SuggestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
