/*
 * Holds a message TextView and a title TextView, bound to a suggestion and a SuggestViewModel
 * through abstract setters. Each value is readable through a getter over its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import filter.SuggestionList;
import androidx.databinding.ViewDataBinding;
import filter.ui.SuggestViewModel;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public final TextView message;
    public final TextView title;
    /**
     * Parameters arrive message first, then title, and no observable local fields are registered.
     */
    public TwoTextBinding2(Object unused, View root, TextView message, TextView title) {
        super(unused, root, 0);
        this.message = message;
        this.title = title;
    }
    public abstract void setTitleInfo(SuggestionList.Suggestion newValue);
    public abstract void setFooterInfo(SuggestViewModel newValue);
    public SuggestionList.Suggestion mTitleInfo;

    public SuggestionList.Suggestion getTitleInfo() {
        return mTitleInfo;
    }
    public SuggestViewModel mFooterInfo;

    public SuggestViewModel getFooterInfo() {
        return mFooterInfo;
    }
}
