/*
 * Abstract binding for a single title text view with two variables, a suggestion-list selection
 * state and a suggest page state. The getters hand back the fields as stored, null until set.
 * Subclasses store the variables through the abstract setters, and no observable slots are
 * reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import filter.SuggestionList;
import filter.ui.SuggestViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SelectorBinding extends ViewDataBinding {

    public final TextView titleText;

    public SuggestionList.SelectionState mSelection;

    public SuggestionList.SelectionState getSelection() {
        return mSelection;
    }
    public SuggestViewModel mPageState;

    public SuggestViewModel getPageState() {
        return mPageState;
    }

    public SelectorBinding(Object obj, View view, TextView title) {
        super(obj, view, 0);
        this.titleText = title;
    }

    public abstract void setSelection(SuggestionList.SelectionState selection);

    public abstract void setPageState(SuggestViewModel pageState);
}
