/*
 * Data-binding base whose generated subclass implements the nine abstract setters; the public
 * fields hold the variables, and the three views are fixed at construction. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import callback.CheckedChangeListener2;
import callback.ClickListener;
import callback.FocusChangeListener;
import callback.TextCallback;

/**
 * Binding of view_search_toolbar, the search field the search screens include: the back and
 * search buttons, the input, and the variables its owner hands it.
 */
public abstract class ViewSearchToolbarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final EditText searchInput;
    public final ImageView searchButton;

    public ClickListener searchClickListener;
    /**
     * Has the FocusChangeListener type that setOnKeyListener takes, while focusListener below has
     * CheckedChangeListener2, the type of setOnFocusChange; the setters match these fields by
     * type.
     */
    public FocusChangeListener keyListener;
    public ClickListener backClickListener;
    public CheckedChangeListener2 focusListener;
    public TextCallback searchState;
    public ClickListener clearClickListener;
    public String query;
    /**
     * searchEnabled and focused are boxed Booleans, so either can hold null as well as true or
     * false.
     */
    public Boolean searchEnabled;
    public Boolean focused;

    public ViewSearchToolbarBinding(Object bindingComponent, View root, ImageButton backButton,
            EditText searchInput, ImageView searchButton) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
    }

    public abstract void setOnSearchClick(ClickListener onSearchClick);

    public abstract void setOnKeyListener(FocusChangeListener onKeyListener);

    public abstract void setOnBackClick(ClickListener onBackClick);

    public abstract void setOnFocusChange(CheckedChangeListener2 onFocusChange);

    public abstract void setSearchState(TextCallback searchState);

    public abstract void setOnClearClick(ClickListener onClearClick);

    public abstract void setQuery(String query);

    public abstract void setSearchEnabled(Boolean searchEnabled);

    public abstract void setFocused(Boolean focused);
}
