/*
 * Concrete binding for a search bar: a text input with back, search and clear buttons and a search
 * icon. It is driven by a query string, a searchEnabled flag, a focused flag and five listeners.
 * Each setter stores its value, sets its bit and requests a rebind, and executeBindings then
 * snapshots the flags and updates only the views whose masks match. Typed text flows back through
 * searchInputTextAttrChanged into setQuery, so the clear and back buttons follow what the user
 * types.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.listener.EnterKeyListener;
import app.ui.ViewBindingsKt;
import callback.CheckedChangeListener2;
import callback.ClickListener;
import callback.FocusChangeListener;
import callback.TextCallback;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchBarBinding extends ViewSearchToolbarBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.search_view, 6);
    }

    public final android.widget.ImageButton clearButton;

    public final android.widget.ImageView searchIcon;

    // Writes text typed into the search input back into the query variable.
    public final InverseBindingListener searchInputTextAttrChanged;

    /**
     * Bits are 0x1 searchEnabled, 0x2 focus listener, 0x4 focused, 0x8 key listener, 0x10 search
     * click, 0x20 query, 0x40 search state, 0x80 clear click, 0x100 back click and 0x200 initial
     * pass. 0x400 and 0x800 exist only in executeBindings()'s local copy.
     */
    public long dirtyFlags = -1L;

    public SearchBarBinding(View view, DataBindingComponent bindingComponent) {
        // The array has seven slots: index 0 is the root frame, index 6 the search_view layout
        // found through VIEW_ID_MAP, and the rest are tagged views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private SearchBarBinding(View view, DataBindingComponent bindingComponent, Object[] objectArray) {
        // Indexes 5, 3 and 1 go to the base constructor; backButton, searchInput and searchButton,
        // used below, are base-class fields.
        super(bindingComponent, view, (android.widget.ImageButton) objectArray[5],
                (android.widget.EditText) objectArray[3], (android.widget.ImageView) objectArray[1]);
        this.searchInputTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {

                // Reads the input's current text. setQuery then sets 0x20, so the next pass
                // re-evaluates the clear and back buttons for that text.
                String mterUnstableQue = TextViewBindingAdapter.getTextString(searchInput);
                SearchBarBinding.this.setQuery(mterUnstableQue);
            }
        };
        final LinearLayout linearLayout2 = (LinearLayout) objectArray[6];
        // Clears the tags that mapBindings used to find each bound view.
        this.backButton.setTag(null);
        final FrameLayout frameLayout = (FrameLayout) objectArray[0];
        frameLayout.setTag(null);
        this.searchIcon = (ImageView) objectArray[2];
        this.searchIcon.setTag(null);
        this.clearButton = (ImageButton) objectArray[4];
        this.clearButton.setTag(null);
        searchInput.setTag(null);
        this.searchButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    /**
     * Any set bit, including the initial 0x200, means a pass is still due.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setOnSearchClick(ClickListener OnSearchClick) {
        // Every setter follows the same steps: store the value, set its own bit under the lock,
        // notify with the id that setVariable uses for it, then request a rebind that runs
        // executeBindings later.
        this.searchClickListener = OnSearchClick;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void setOnKeyListener(FocusChangeListener KeyListener) {
        this.keyListener = KeyListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setOnBackClick(ClickListener OnBackClick) {
        this.backClickListener = OnBackClick;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void setOnFocusChange(CheckedChangeListener2 OnFocusChange) {

        this.focusListener = OnFocusChange;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setSearchState(TextCallback SearchState) {

        this.searchState = SearchState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setOnClearClick(ClickListener OnClearClick) {

        this.clearClickListener = OnClearClick;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setQuery(String Query) {

        this.query = Query;
        synchronized (this) {
            // Also reached from the input's inverse listener on every edit.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public final void setSearchEnabled(Boolean SearchEnabled) {

        this.searchEnabled = SearchEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public final void setFocused(Boolean Focused) {

        this.focused = Focused;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(166);
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock means setters called during this pass set
            // fresh bits for the next one.
            this.dirtyFlags = 0L;
        }
        Boolean viewEnabledTest = searchEnabled;
        View.OnFocusChangeListener viewInputFocusSearchFieldFocusDrw = focusListener;
        Boolean viewInputFocusSearchInputSearchInputIsFocused = focused;
        FocusChangeListener viewActionInt = keyListener;
        View.OnClickListener viewForwardingCallbackInt = searchClickListener;
        String QueryString = query;
        TextViewBindingAdapter.OnTextChanged testSearchState2 = searchState;
        View.OnClickListener viewForwardingCallbackInt2 = clearClickListener;
        View.OnClickListener viewForwardingCallbackInt3 = backClickListener;

        boolean viewIsFocused = false;
        boolean UnNot = false;
        if ((localDirtyFlags & 0x204L) != 0L) {
            // Runs when focused changes or on the first pass. A null focused unboxes to false, so
            // the icon is shown and the search button hidden.
            viewIsFocused = safeUnbox(viewInputFocusSearchInputSearchInputIsFocused);
            if ((localDirtyFlags & 0x204L) != 0L) {
                UnNot = safeUnbox(!viewIsFocused);
            }
        }
        // 0x221 combines searchEnabled, query and the first pass, which are the inputs to the back
        // button.
        final long localLesson18 = localDirtyFlags & 0x221L;

        boolean viewBackButtonSearchInputSearchInputEmpty = false;
        boolean viewBackButtonSearchInputSearchInputNotEmpty = false;

        if (localLesson18 != 0L) {
            // isEmpty is true for both null and "", so an unset query counts as empty.
            viewBackButtonSearchInputSearchInputEmpty = TextUtils.isEmpty(QueryString);

            // 0x800 marks an empty query, 0x400 a non-empty one
            if (localLesson18 != 0L) {
                if (viewBackButtonSearchInputSearchInputEmpty) {
                    localDirtyFlags |= 0x800L;
                } else {
                    localDirtyFlags |= 0x400L;
                }
            }

            if ((localDirtyFlags & 0x220L) != 0L) {
                // Only query changes or the first pass reach this; a change to searchEnabled alone
                // leaves the clear button and text untouched.
                viewBackButtonSearchInputSearchInputNotEmpty = !(viewBackButtonSearchInputSearchInputEmpty);
            }
        }

        // These three masks cover the search-state watcher, the clear click and the back click,
        // each together with the initial bit.
        final long localMobifying1 = localDirtyFlags & 0x240L;
        final long localChallenging2 = localDirtyFlags & 0x280L;
        final long localActioning3 = localDirtyFlags & 0x300L;

        boolean viewBackButtonSearchInputSearchInputEmptyAnimate = false;
        // The back button shows only when the query is empty and searchEnabled unboxes to true.
        // For example, query "" with searchEnabled true sets 0x800 and gives true, while query
        // "shoe" sets 0x400 and leaves it false.
        if ((localDirtyFlags & 0x800L) != 0L) {
            viewBackButtonSearchInputSearchInputEmptyAnimate = safeUnbox(viewEnabledTest);
        }
        // Makes the value true only when the emptiness check ran in this pass and found an empty
        // query.
        if (localLesson18 == 0L || !viewBackButtonSearchInputSearchInputEmpty) {
            viewBackButtonSearchInputSearchInputEmptyAnimate = false;
        }

        if (localActioning3 != 0L) {
            backButton.setOnClickListener(viewForwardingCallbackInt3);
        }
        if (localLesson18 != 0L) {
            // For example, setSearchEnabled(false) alone sets 0x1, which matches 0x221 and hides
            // the back button without rewriting the input text.
            ViewBindingsKt.animateVisibility(backButton, viewBackButtonSearchInputSearchInputEmptyAnimate, null, null);
        }
        if ((localDirtyFlags & 0x204L) != 0L) {
            // The search icon and the search button take opposite visibility states for the same
            // focused value.
            ViewBindingsKt.animateVisibility(searchIcon, UnNot, null, null);
            ViewBindingsKt.animateVisibility(searchButton, viewIsFocused, null, null);
        }
        if (localChallenging2 != 0L) {
            clearButton.setOnClickListener(viewForwardingCallbackInt2);
        }
        if ((localDirtyFlags & 0x220L) != 0L) {
            ViewBindingsKt.animateVisibility(clearButton, viewBackButtonSearchInputSearchInputNotEmpty, null, null);
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // echoing a typed query back does not rewrite the input or loop.
            TextViewBindingAdapter.setText(searchInput, QueryString);
        }
        if ((localDirtyFlags & 0x202L) != 0L) {
            searchInput.setOnFocusChangeListener(viewInputFocusSearchFieldFocusDrw);
        }
        if ((localDirtyFlags & 0x208L) != 0L) {
            // A new EnterKeyListener wrapping keyListener is created on each change of bit 0x8 and
            // on the first pass.
            this.searchInput.setOnKeyListener(new EnterKeyListener(viewActionInt));
        }
        if (localMobifying1 != 0L) {
            // Passes searchState as the on-text-changed callback and the inverse listener as the
            // attribute-changed hook, so each edit notifies both searchState and the query
            // variable.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, testSearchState2, null, searchInputTextAttrChanged);
        }
        if ((localDirtyFlags & 0x210L) != 0L) {
            searchButton.setOnClickListener(viewForwardingCallbackInt);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() includes 0x200, so the first pass applies every view and listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

            @Override
            public boolean setVariable(int variableId, Object variable) {
                        // Maps each generated variable id to its setter. A value of the wrong type
                        // fails the cast with ClassCastException, and unknown ids return false.
                        if (95 == variableId) {
                                    setOnSearchClick((ClickListener) variable);
                        } else if (98 == variableId) {
                                    setOnKeyListener((FocusChangeListener) variable);
                        } else if (99 == variableId) {
                                    setOnBackClick((ClickListener) variable);
                        } else if (102 == variableId) {
                                    setOnFocusChange((CheckedChangeListener2) variable);
                        } else if (103 == variableId) {
                                    setSearchState((TextCallback) variable);
                        } else if (106 == variableId) {
                                    setOnClearClick((ClickListener) variable);
                        } else if (118 == variableId) {
                                    setQuery((String) variable);
                        } else if (133 == variableId) {
                                    setSearchEnabled((Boolean) variable);
                        } else if (166 == variableId) {
                                    setFocused((Boolean) variable);
                        } else {
                                    return false;
                        }
                        return true;
            }
}
