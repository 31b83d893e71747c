/*
 * Binds the search screen to a FeatureFlagViewModel and relays the search toolbar's user actions
 * back to it. The constructor maps the app bar and the included toolbar and creates six callbacks
 * that all call back into this class: onClick selects a branch by callback id, and onTextChanged,
 * onFocusChange and onSubmit handle the rest. executeBindings pushes the loading flag, the
 * feature-flag state and the keyword into the toolbar; on a full refresh it also installs the
 * callbacks and a two-way listener that copies the toolbar's query back into the keyword field.
 * setState, and changes in the observed loading flag and keyword field, set dirty bits under the
 * lock, and each pass takes and clears them at its start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;

import callback.CheckedChangeListener2;
import callback.ClickListener;
import callback.FocusChangeListener;
import callback.TextCallback;
import app.config2.SingletonHolder;
import app.search4.FeatureFlagViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchBinding extends AppBarBinding implements ClickListener.ClickHandler, TextCallback.TextHandler, FocusChangeListener.FocusChangeHandler, CheckedChangeListener2.FocusHandler {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * The last listener installed on the toolbar, kept so that a different listener can be removed
     * before a new one is added.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldQueryAttrChanged;
    // Writes the query edited in the search toolbar back into the view model.
    public final ViewDataBinding.PropertyChangedInverseListener queryAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.query) {
        // Reads contentContainer.query at the moment of the change. Nothing happens when no state
        // or no keyword field is set.
        @Override
        public final void onChange() {
            AppBarBinding appBarBinding = SearchBinding.this;
            String str = appBarBinding.contentContainer.query;
            FeatureFlagViewModel featureFlagViewModel = appBarBinding.stateData;
            if (featureFlagViewModel != null) {
                ObservableField<String> observableField = featureFlagViewModel.getKeywordState();
                if (observableField != null) {
                    observableField.set(str);
                }
            }
        }
    };
    /**
     * Dirty bits: 1 loading flag, 2 search toolbar, 4 keyword field, 16 state, 64 full refresh
     * from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback18;
    public final TextCallback mCallback19;
    public final ClickListener mCallback17;
    public final FocusChangeListener mCallback14;
    public final CheckedChangeListener2 mCallback15;
    public final ClickListener mCallback16;

    static {
        // Four slots. The toolbar include inside view 1 takes slot 2, and the container is found
        // by id at slot 3.
        sIncludes.setIncludes(1, new String[]{"view_search_toolbar"}, new int[]{2}, new int[]{R.layout.view_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    public SearchBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (AppBarLayout) objArr[1], (ViewSearchToolbarBinding) objArr[2]);
        this.appBar.setTag((Object) null);
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        setContainedBinding(this.contentContainer);
        view.setTag(R.id.dataBinding, this);
        // Ids 1, 5 and 6 select the branch in onClick. All six callbacks are created before
        // invalidateAll because the first pass hands them to the toolbar.
        this.mCallback18 = new ClickListener(this, 6);
        this.mCallback19 = new TextCallback(this, 4);
        this.mCallback17 = new ClickListener(this, 5);
        this.mCallback14 = new FocusChangeListener(this);
        this.mCallback15 = new CheckedChangeListener2(this, 3);
        this.mCallback16 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 lies in every mask used by executeBindings (85, 81, 84, 80), so a full refresh
            // redraws everything and reinstalls the callbacks.
            this.mDirtyFlags = 64;
        }
        this.contentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 163 is accepted; any other id returns false.
        if (163 != i) {
            return false;
        }
        setState((FeatureFlagViewModel) obj);
        return true;
    }

    @Override
    public final void setState(FeatureFlagViewModel featureFlagViewModel) {
        this.stateData = featureFlagViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    private boolean onReloadLoading(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchToolbar(ViewSearchToolbarBinding searchToolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onQueryState(ObservableField<?> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot used by updateRegistration maps to a bit: 0 loading flag, 1 toolbar, 2 keyword
     * field. Property ids other than 0 are ignored.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onReloadLoading((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onSearchToolbar((ViewSearchToolbarBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onQueryState((ObservableField<?>) obj, i2);
    }

    @Override
    public final void expandAppBar() {
    }

    @Override
    public final void collapseAppBar() {
    }

    @Override
    public final void onClick(View view, int i) {
        // Id 1 (back click) sends the singleton to the suggest stream. With no state set, every
        // click is dropped.
        if (i == 1) {
            FeatureFlagViewModel featureFlagViewModel = this.stateData;
            if (featureFlagViewModel != null) {
                featureFlagViewModel.getSuggestEvent().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        } else if (i == 5) {
            FeatureFlagViewModel featureFlagViewModel2 = this.stateData;
            if (featureFlagViewModel2 != null) {
                featureFlagViewModel2.getKeywordState().set("");
                featureFlagViewModel2.getResultEvent().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        } else if (i == 6) {
            FeatureFlagViewModel featureFlagViewModel3 = this.stateData;
            if (featureFlagViewModel3 != null) {
                featureFlagViewModel3.getCategoryEvent().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void onFocusChange(int i, boolean z) {
        // The callback id is ignored. Only gaining focus (z true) acts; losing focus leaves the
        // state untouched.
        FeatureFlagViewModel featureFlagViewModel = this.stateData;
        if (featureFlagViewModel != null) {
            if (z) {
                ObservableBoolean observableBoolean = featureFlagViewModel.getLoadingState();
                // The error stream fires only when the flag goes from false to true here; while
                // the flag stays true, focusing again does not fire it.
                if (!observableBoolean.get()) {
                    observableBoolean.set(true);
                    featureFlagViewModel.getErrorEvent().onNext(SingletonHolder.Companion.getINSTANCE());
                }
            }
            if (z) {
                ObservableField<String> observableField = featureFlagViewModel.getKeywordState();
                String str = observableField.get();
                // Trims the keyword in place and treats null as empty; for example, " red shoes "
                // becomes "red shoes".
                observableField.set(StringsKt.trim((CharSequence) (str == null ? "" : str)).toString());
            }
        }
    }

    @Override
    public final void onSubmit() {
        FeatureFlagViewModel featureFlagViewModel = this.stateData;
        if (featureFlagViewModel != null) {
            ObservableField<String> observableField = featureFlagViewModel.getKeywordState();
            // History gets an entry only for a non-blank keyword: " red shoes " is trimmed and
            // "red shoes" is sent, while "   " sends nothing.
            if (observableField.get() != null && !StringsKt.isBlank(observableField.get())) {
                ObservableField<String> observableField2 = featureFlagViewModel.getKeywordState();
                String str = observableField2.get();
                observableField2.set(StringsKt.trim((CharSequence) (str == null ? "" : str)).toString());
                // The field is read again after trimming, so the trimmed text is what goes to
                // history.
                String str2 = observableField.get();
                String str3 = str2 != null ? str2 : "";
                featureFlagViewModel.getHistoryEvent().onNext(str3);
            }
            // The result stream fires on every submit while a state is set, whether or not the
            // keyword is blank.
            featureFlagViewModel.getResultEvent().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public final void onTextChanged(int i, CharSequence charSequence) {
        FeatureFlagViewModel featureFlagViewModel = this.stateData;
        if (featureFlagViewModel != null) {
            // The same text goes into the keyword field and the keyword stream. charSequence must
            // be non-null, since toString is called on it.
            featureFlagViewModel.getKeywordState().set(charSequence.toString());
            featureFlagViewModel.getKeywordEvent().onNext(charSequence.toString());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and reset under the lock, so changes made during the pass cause another
            // pass.
            this.mDirtyFlags = 0;
        }
        FeatureFlagViewModel featureFlagViewModel = this.stateData;
        String str = null;
        // Mask 85 is bits 64, 16, 4 and 1. The sub-blocks use 81 for loading, 84 for the keyword
        // and 80 for the feature flags, so a keyword change alone re-reads only the keyword.
        if ((j & 85) != 0) {
            if ((j & 81) != 0) {
                ObservableBoolean observableBoolean;
                if (featureFlagViewModel != null) {
                    observableBoolean = featureFlagViewModel.getLoadingState();
                } else {
                    observableBoolean = null;
                }
                // Registering null when there is no state detaches the old observable.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 84) != 0) {
                ObservableField<String> observableField;
                if (featureFlagViewModel != null) {
                    observableField = featureFlagViewModel.getKeywordState();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    str = observableField.get();
                }
            }
            // Feature flags are not observed; they are read only on a full refresh or when a new
            // state is set.
            if ((j & 80) != 0 && featureFlagViewModel != null) {
                z2 = featureFlagViewModel.getFeatureFlagsConfiguration().isEnabled();
            } else {
                z2 = false;
            }
        } else {
            z = false;
            z2 = false;
        }
        // j2 is nonzero only on a full refresh, the only time the callbacks and the listener are
        // installed.
        long j2 = j & 64;
        if (j2 != 0) {
            this.contentContainer.setOnBackClick(this.mCallback16);
            this.contentContainer.setOnKeyListener(this.mCallback14);
            this.contentContainer.setOnFocusChange(this.mCallback15);
            this.contentContainer.setSearchState(this.mCallback19);
            this.contentContainer.setOnClearClick(this.mCallback17);
            this.contentContainer.setOnSearchClick(this.mCallback18);
            ViewSearchToolbarBinding searchToolbarBinding = this.contentContainer;
            ViewDataBinding.PropertyChangedInverseListener oldListener = this.oldQueryAttrChanged;
            ViewDataBinding.PropertyChangedInverseListener newListener = this.queryAttrChanged;
            // On the first pass the old listener is null, so the new one is only added; on later
            // full refreshes old equals new and nothing is changed.
            if (oldListener != newListener) {
                if (oldListener != null) {
                    searchToolbarBinding.removeOnPropertyChangedCallback(oldListener);
                }
                if (newListener != null) {
                    searchToolbarBinding.addOnPropertyChangedCallback(newListener);
                }
            }
        }
        if ((j & 80) != 0) {
            this.contentContainer.setSearchEnabled(z2);
        }
        if ((j & 84) != 0) {
            // This is the view-model-to-toolbar half of the two-way link whose other half is
            // queryAttrChanged.
            this.contentContainer.setQuery(str);
        }
        if ((j & 81) != 0) {
            this.contentContainer.setFocused(z);
        }
        if (j2 != 0) {
            // Recorded after the views are set, so the next full refresh sees this listener as
            // already installed.
            this.oldQueryAttrChanged = this.queryAttrChanged;
        }
        // The toolbar child runs last, with the values just pushed to it.
        executeBindingsOn(this.contentContainer);
    }
}
