/*
 * Links a search box to a StoreListFilterViewModel in both directions. Typing calls onTextChanged,
 * which stores the keyword and updates the clear flag and the filter state. Focus changes go to
 * onFocusChange, and the cancel button goes to onClick, which resets the keyword and refetches
 * stores. executeBindings registers three observables of the view model, clearEnabled,
 * searchFocused and keywordState, under local ids 0, 1 and 2. Their changes come back through
 * onFieldChange as dirty bits and refresh the cancel button, the box background and the input
 * text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorritor.sg.catalogue.BR;

import app.config2.SingletonHolder;
import app.flow.StoreListFilterViewModel;
import callback.CheckedChangeListener2;
import callback.ClickListener;
import callback.TextCallback;
import app.listener.EnterKeyListener;
import app.ui.ViewBindingsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class SearchBarBinding3 extends EditTextBinding implements CheckedChangeListener2.FocusHandler, TextCallback.TextHandler,
        ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only search_icon is mapped by id, to slot 4 of the five slots.
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.search_icon, 4);
    }
    /**
     * Bits: 0x1 clearEnabled, 0x2 searchFocused, 0x4 keywordState, 0x8 searchField and 0x10 full
     * invalidation; 0x20 and 0x40 record which focus branch was taken. Reads and writes are
     * guarded by this object's monitor.
     */
    public long dirtyFlags = -1;
    public final android.widget.ImageButton cancelButton;
    public final ClickListener clickListener;
    public final CheckedChangeListener2 focusListener;
    public final TextCallback keyListener;

    public SearchBarBinding3(android.view.View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SearchBarBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is the EditText and slot 1 its LinearLayout wrapper; slot 0 is the FrameLayout
        // root and slot 3 the cancel button.
        super(bindingComponent, root, (EditText) bindings[2]
        , (LinearLayout) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.cancelButton = (ImageButton) bindings[3];
        this.cancelButton.setTag(null);
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // listeners
        this.focusListener = new CheckedChangeListener2(this, 1);
        this.keyListener = new TextCallback(this, 2);
        this.clickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                    case 0 :
                        return onChangeSearchFieldClearEnabled((ObservableBoolean) object, fieldId);
                    case 1 :
                        return onChangeSearchFieldSearchFocused((ObservableBoolean) object, fieldId);
                    case 2 :
                        return onChangeSearchFieldSearchTextState((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchFieldClearEnabled(ObservableBoolean SearchFieldClearEnabled, int fieldId) {
        // Only a change reported for all properties marks the bit; returning true tells the
        // framework that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeSearchFieldSearchFocused(ObservableBoolean SearchFieldSearchFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeSearchFieldSearchTextState(ObservableField SearchFieldSearchTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8, which every update mask includes, so a new view model causes all three
     * observables to be read and registered again.
     */
    @Override
    public final void setSearchField(StoreListFilterViewModel SearchField) {
        this.mSearchField = SearchField;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * The keyword is set to "" first, so updateFilterEnabled and fetchFilteredStores both see the
     * empty keyword. Clearing keywordState fires local id 2, so the next rebind writes the empty
     * text into textInput. Without a view model the click does nothing.
     */
    @Override
    public final void onClick(android.view.View sender, int viewId) {
        // localize variables for thread safety
        // searchField != null
        boolean searchFieldJavaLangObjectNull = false;
        // searchField
        StoreListFilterViewModel searchField1 = mSearchField;

        searchFieldJavaLangObjectNull = (searchField1) != (null);
        if (searchFieldJavaLangObjectNull) {

            searchField1.setKeyword("");
            searchField1.getKeywordState().set("");
            searchField1.updateFilterEnabled();

            searchField1.fetchFilteredStores();
        }
    }

    /**
     * Copies focus into searchFocused, which drives the background drawable. On losing focus it
     * also emits the shared singleton on hideKeyboardEvents.
     */
    @Override
    public final void onFocusChange(int viewId, boolean focused) {
        // localize variables for thread safety
        // searchField
        StoreListFilterViewModel searchField1 = mSearchField;
        // searchField != null
        boolean searchFieldJavaLangObjectNull = false;

        searchFieldJavaLangObjectNull = (searchField1) != (null);
        if (searchFieldJavaLangObjectNull) {

            searchField1.getSearchFocused().set(focused);
            if (!focused) {
                searchField1.getHideKeyboardEvents().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void onTextChanged(int viewId, CharSequence text) {
        // localize variables for thread safety
        // searchField != null
        boolean searchFieldJavaLangObjectNull = false;
        // searchField
        StoreListFilterViewModel searchField1 = mSearchField;

        searchFieldJavaLangObjectNull = (searchField1) != (null);
        if (searchFieldJavaLangObjectNull) {

            // Throws if text is null. The keyword is stored and then copied into keywordState.
            Intrinsics.checkNotNullParameter(text, "query");
            searchField1.setKeyword(text.toString()); String query = searchField1.getKeyword();
            searchField1.getKeywordState().set(query);
            // clearEnabled is true only for a non-empty keyword. For example, typing "ab" shows
            // the cancel button and deleting back to "" hides it.
            searchField1.getClearEnabled().set(searchField1.getKeyword().length() > 0);
            searchField1.updateFilterEnabled();
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the dirty bits under the lock, so changes that arrive mid-pass set
        // fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchField.searchTextState.get()
        String editTextTextPasswordT = null;
        // searchField.searchFocused
        ObservableBoolean searchFieldSearchFocused = null;
        // searchField.clearEnabled
        ObservableBoolean searchFieldClearEnabled = null;
        // searchField.searchTextState
        ObservableField searchFieldSearchTextState = null;
        // searchField
        StoreListFilterViewModel searchField1 = mSearchField;
        // searchField.clearEnabled.get()
        boolean searchFieldClearEnabledGet = false;
        // searchField.searchFocused.get()
        boolean searchFieldSearchFocusedGet = false;
        // searchField.searchFocused.get() ? @drawable/product_search_bar_focus_in : @drawable/product_search_bar_focus_out
        Drawable productSearchBarFocusInProductSearchBarFocusOut = null;

        // Mask 0x1f covers every bit. Each inner block reads one observable when its own bit, the
        // view model bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        if (searchField1 != null) {
                            // read searchField.clearEnabled
                            searchFieldClearEnabled = searchField1.getClearEnabled();
                        }
                        // Registers the current clearEnabled under local id 0, or unregisters it
                        // when null, so only the current view model's observable can mark bit 0x1.
                        updateRegistration(0, searchFieldClearEnabled);
                        if (searchFieldClearEnabled != null) {
                            // read searchField.clearEnabled.get()
                            searchFieldClearEnabledGet = searchFieldClearEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (searchField1 != null) {
                            // read searchField.searchFocused
                            searchFieldSearchFocused = searchField1.getSearchFocused();
                        }
                        updateRegistration(1, searchFieldSearchFocused);
                        if (searchFieldSearchFocused != null) {
                            // read searchField.searchFocused.get()
                            searchFieldSearchFocusedGet = searchFieldSearchFocused.get();
                        }
                // Focused selects product_search_bar_focus_in; unfocused, or no view model,
                // selects product_search_bar_focus_out.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(searchFieldSearchFocusedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        productSearchBarFocusInProductSearchBarFocusOut = AppCompatResources.getDrawable(this.textInputLayout.getContext(),
                                searchFieldSearchFocusedGet ? com.dorritor.sg.catalogue.R.drawable.product_search_bar_focus_in
                                : com.dorritor.sg.catalogue.R.drawable.product_search_bar_focus_out);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (searchField1 != null) {
                            // read searchField.searchTextState
                            searchFieldSearchTextState = searchField1.getKeywordState();
                        }
                        // The stored value is cast to String; a null field or value leaves the
                        // input text null.
                        updateRegistration(2, searchFieldSearchTextState);
                        if (searchFieldSearchTextState != null) {
                            // read searchField.searchTextState.get()
                            editTextTextPasswordT = ((String) searchFieldSearchTextState.get());
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
                // Listeners are attached only on full invalidation, since the listener objects
                // never change.
                this.cancelButton.setOnClickListener(this.clickListener);
                this.textInput.setOnFocusChangeListener(this.focusListener);
                // The watcher reports text changes to onTextChanged through keyListener; the other
                // watcher callbacks stay unset.
                TextViewBindingAdapter.setTextWatcher(this.textInput, null, this.keyListener, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                ViewBindingsKt.animateVisibility(this.cancelButton, searchFieldClearEnabledGet, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.textInput, editTextTextPasswordT);
        }
        // Runs on a new view model or on full invalidation. checkNotNullParameter throws unless
        // searchField is set, and the lambda keeps the view model read in this pass, so the Enter
        // key calls perform on it until the next rebuild.
        if ((dirtyFlags & 0x18L) != 0) {
                View view = this.textInput;
                Intrinsics.checkNotNullParameter(view, "<this>");
                Intrinsics.checkNotNullParameter(searchField1, "listener");
                view.setOnKeyListener(new EnterKeyListener(() -> {
                    searchField1.perform();
                    return Unit.INSTANCE;
                }));
        }
        // The background swaps drawables when focus or the view model changes.
        if ((dirtyFlags & 0x1aL) != 0) {
                (this.textInputLayout).setBackground(productSearchBarFocusInProductSearchBarFocusOut);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 0x10, which every update mask includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only id 167 belongs to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setSearchField((StoreListFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
