/*
 * Binds a search app bar to a SearchFeatureViewModel and turns events from an included
 * search-toolbar binding into view-model updates and stream emissions. A full rebind wires the
 * callbacks into the toolbar, swaps in a two-way listener that copies the toolbar's query back
 * into selectedKeyword, and requests focus. The observed selectedKeyword field is pushed to the
 * toolbar as its query whenever it changes. Click ids 1, 5 and 6 emit a shared singleton on the
 * history, keyword or category result streams. Focus gain and submit trim the keyword, and text
 * changes write the raw text and emit it as a keyword query. Each callback reads mToolbarState
 * when it fires and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import callback.CheckedChangeListener2;
import callback.ClickListener;
import callback.FocusChangeListener;
import callback.TextCallback;
import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;
import app.config2.SingletonHolder;
import filter.ui.SearchFeatureViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchToolbarBinding extends AppBarBinding3 implements ClickListener.ClickHandler, CheckedChangeListener2.FocusHandler, TextCallback.TextHandler, FocusChangeListener.FocusChangeHandler {

    /**
     * Declares that the view in slot 1 hosts the search toolbar layout, whose binding is placed in
     * slot 2.
     */
    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * The inverse listener now attached to toolbar, kept so it can be removed before another
     * one is added.
     */
    public ViewDataBinding.PropertyChangedInverseListener appliedTextWatcher;

    public final ClickListener clearCallback;

    public final CheckedChangeListener2 textChangedCallback;

    public final TextCallback queryChangedCallback;

    public final ClickListener backCallback;

    public final FocusChangeListener filterCallback;

    public final ClickListener submitCallback;

    // One bit per observed field and variable; 0x20 forces a full rebind.
    public long dirtyFlags = -1;

    public SearchToolbarBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_INDEX));
    }


    private SearchToolbarBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // toolbar is the included binding from slot 2, set by the superclass constructor and
        // registered just below.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (ViewSearchToolbarBinding) bindings[2]);
        FrameLayout container = (FrameLayout) bindings[3];

        appbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);

        view.setTag(R.id.dataBinding, this);

        // Click ids 1, 5 and 6 match the cases in onClick; an id with no case there does nothing.
        clearCallback = new ClickListener(this, 5);
        textChangedCallback = new CheckedChangeListener2(this, 3);
        queryChangedCallback = new TextCallback(this, 4);
        backCallback = new ClickListener(this, 1);
        filterCallback = new FocusChangeListener(this);
        submitCallback = new ClickListener(this, 6);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId)
    {
        switch (localFieldId) {
            case 0: {
                ViewSearchToolbarBinding searchToolbarBinding = (ViewSearchToolbarBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            return false;
            case 1: {
                ObservableField<String> observableField = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Expand and collapse notifications are accepted but change nothing.
     */
    @Override
    public final void onExpand() {}

    @Override
    public final void onCollapse() {}

    @Override
    public final void setToolbarState(final SearchFeatureViewModel toolbarState) {

        this.mToolbarState = toolbarState;
        synchronized (this) {
            // Bit 8 lies in both the 0x2A and 0x28 masks, so a new view model re-reads the query
            // and the feature flag.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(final View view, final int callbackId) {
        switch (callbackId) {
            case 1: {
                final SearchFeatureViewModel toolbarState = this.mToolbarState;
                boolean vmNotNull = toolbarState != null;
                if (vmNotNull) {
                    // Back emits the shared SingletonHolder instance on the history stream.
                    toolbarState.getHistoryResults().onNext(SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
            case 5: {
                final SearchFeatureViewModel toolbarState = this.mToolbarState;
                boolean vmNotNull = toolbarState != null;
                if (vmNotNull) {
                    // The keyword is cleared before the emission. The watched field then sets bit
                    // 2, and the next pass pushes an empty query to the toolbar.
                    toolbarState.getSelectedKeyword().set("");
                    toolbarState.getKeywordResults().onNext(SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
            case 6: {
                final SearchFeatureViewModel toolbarState = this.mToolbarState;
                boolean vmNotNull = toolbarState != null;
                if (vmNotNull) {
                    toolbarState.getCategoryResults().onNext(SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
        }
    }

    @Override
    public final void onFocusChange(final int id, final boolean hasFocus) {
        final SearchFeatureViewModel toolbarState = this.mToolbarState;
        boolean vmNotNull = toolbarState != null;
        if (vmNotNull) {
            // Acts only when focus is gained. A null keyword becomes "", and " bag " becomes
            // "bag".
            if (hasFocus) {
                final ObservableField<String> vmSelectedKeyword = toolbarState.getSelectedKeyword();
                final String keyword = vmSelectedKeyword.get();
                vmSelectedKeyword.set(StringsKt.trim((CharSequence) (keyword == null ? "" : keyword)).toString());
            }
        }
    }
    @Override
    public final void onSubmit() {
        final SearchFeatureViewModel toolbarState = this.mToolbarState;
        boolean vmNotNull = toolbarState != null;
        if (vmNotNull) {
            final ObservableField<String> vmSelectedKeyword = toolbarState.getSelectedKeyword();
            // A blank keyword such as "   " skips the category query, but keywordResults below
            // still emits.
            if (vmSelectedKeyword.get() != null && !StringsKt.isBlank(vmSelectedKeyword.get())) {
                final String keyword = vmSelectedKeyword.get();
                vmSelectedKeyword.set(StringsKt.trim((CharSequence) (keyword == null ? "" : keyword)).toString());
                // Re-reads the field, so the emitted value is the trimmed text just written.
                final String trimmedKeyword = vmSelectedKeyword.get();
                toolbarState.getCategoryQuery().onNext(trimmedKeyword != null ? trimmedKeyword : "");
            }
            toolbarState.getKeywordResults().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }
    @Override
    public final void onTextChanged(final int id, final CharSequence query) {
        final SearchFeatureViewModel toolbarState = this.mToolbarState;
        boolean vmNotNull = toolbarState != null;
        if (vmNotNull) {
            // Writes the raw, untrimmed text; trimming happens only on focus gain and submit.
            toolbarState.getSelectedKeyword().set(query.toString());
            toolbarState.getKeywordQuery().onNext(query.toString());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SearchFeatureViewModel toolbarState = this.mToolbarState;
        boolean featureEnabled = false;
        String queryText = null;

        // 0x2A is 2 | 8 | 32. A keyword change, a new view model or a full rebind re-reads the
        // query.
        if ((dirtyFlags & 0x2AL) != 0) {
            {
                final ObservableField<String> vmSelectedKeyword = toolbarState != null ? toolbarState.getSelectedKeyword() : null;
                // Slot 1 ties keyword changes to bit 2 in onFieldChange.
                updateRegistration(1, vmSelectedKeyword);


                queryText = vmSelectedKeyword != null ? vmSelectedKeyword.get() : null;
            }
            if ((dirtyFlags & 0x28L) != 0) {

                {

                    // The feature flag is not observed, so it is re-read only for a new view model
                    // or a full rebind. A null view model gives false.
                    featureEnabled = toolbarState != null ? toolbarState.getFeatureFlagsConfiguration().isEnabled() : false;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                this.toolbar.setOnBackClick(backCallback);
                this.toolbar.setOnKeyListener(filterCallback);
                this.toolbar.setOnFocusChange(textChangedCallback);
                this.toolbar.setSearchState(queryChangedCallback);
                this.toolbar.setOnClearClick(clearCallback);
                this.toolbar.setOnSearchClick(submitCallback);
                // Swap the two-way listener that writes the query back into the view model.
                if (this.appliedTextWatcher != queryWatcher) {
                    // Removes the old listener only when a different one is about to replace it,
                    // so the toolbar never holds two.
                    if (this.appliedTextWatcher != null) {
                        this.toolbar.removeOnPropertyChangedCallback(this.appliedTextWatcher);
                    }
                    if (queryWatcher != null) {
                        this.toolbar.addOnPropertyChangedCallback(queryWatcher);
                    }
                }
                // Focus is requested on every full rebind.
                this.toolbar.setFocused(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.toolbar.setSearchEnabled(featureEnabled);
        }
        if ((dirtyFlags & 0x2AL) != 0) {

                this.toolbar.setQuery(queryText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                    // Recorded after the swap, so the next full rebind compares against the
                    // listener now attached.
                    appliedTextWatcher = queryWatcher;
        }
        // Runs the toolbar's bindings after its query and flags were set in this pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        // Resets the child as well, so both bindings rebind everything on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Two-way listener for the toolbar's query property. Instance initializers run before the
     * constructor body, so it exists before invalidateAll is called. When the toolbar reports a
     * query change, it copies the query into selectedKeyword, skipping the copy while the view
     * model or its field is null.
     */
    public final ViewDataBinding.PropertyChangedInverseListener queryWatcher = new ViewDataBinding.PropertyChangedInverseListener(BR.query) {
        @Override
        public void onChange() {
            final String queryValue = SearchToolbarBinding.this.toolbar.query;
            final SearchFeatureViewModel toolbarState = SearchToolbarBinding.this.mToolbarState;
            boolean vmNotNull = toolbarState != null;
            if (vmNotNull) {
                final ObservableField<String> vmSelectedKeyword = toolbarState.getSelectedKeyword();
                boolean targetNotNull = vmSelectedKeyword != null;
                    if (targetNotNull) {
                            vmSelectedKeyword.set(queryValue);
                    }
            }
        }
    };

    static {
        INCLUDES = new IncludedLayouts(4);

        INCLUDES.setIncludes(1, new String[]{"view_search_toolbar"}, new int[]{2}, new int[]{R.layout.view_search_toolbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.container, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 167 is accepted; any other id returns false.
        if (167 == variableId) {
            setToolbarState((SearchFeatureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
