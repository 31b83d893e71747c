/*
 * Binds a postal-code search box to a StoreListViewModel in both directions. The model's search
 * query fills the input and its loading flag shows the clear button. Typing, the enter key, focus
 * changes and the clear button call back into the model through four listener objects that route
 * to this class's handler methods. Setting the view model, a change in either observable, or
 * invalidateAll sets bits in mDirtyFlags that executeBindings consumes; the listeners are attached
 * only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.CheckedChangeListener2;
import callback.ClickListener;
import callback.FocusChangeListener;
import callback.TextCallback;
import app.config2.SingletonHolder;
import app.listener.EnterKeyListener;
import app.store.selection2.StoreListViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewBinding extends SearchInputBinding implements FocusChangeListener.FocusChangeHandler, ClickListener.ClickHandler, CheckedChangeListener2.FocusHandler, TextCallback.TextHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept as a field because executeBindings attaches a listener to it and toggles its
     * visibility; the FrameLayout root is not kept.
     */
    public final ImageButton clearButton;
    /**
     * Bits: 1 search query, 2 loading flag, 4 view model, 8 full refresh.
     */
    public long mDirtyFlags = -1;
    public final FocusChangeListener mEnterKeyListener;
    public final ClickListener mClearClickListener;
    public final CheckedChangeListener2 mFocusListener;
    public final TextCallback mTextListener;

    static {
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.search_view, 3);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.search_icon, 4);
    }

    public SearchViewBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five views: the root, the input and the clear button are found through tags, and indexes
        // 3 and 4 through the id table.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private SearchViewBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (android.widget.EditText) mapBindings[1]);
        ((FrameLayout) mapBindings[0]).setTag((Object) null);
        this.clearButton = (ImageButton) mapBindings[2];
        this.clearButton.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // The clear click uses id 4, focus id 1 and text id 2; none of the handler methods
        // branches on its id.
        this.mEnterKeyListener = new FocusChangeListener(this);
        this.mClearClickListener = new ClickListener(this, 4);
        this.mFocusListener = new CheckedChangeListener2(this, 1);
        this.mTextListener = new TextCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the search query field and 1 is the loading flag, as registered in
        // executeBindings; only property id 0, a whole-object change, sets a bit.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(StoreListViewModel storeListViewModel) {
        // Bit 4 reaches masks 13 and 14, so a new model re-reads and re-registers both observables
        // but leaves the listeners as they are.
        this.mViewModel = storeListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        StoreListViewModel storeListViewModel = this.mViewModel;
        if (storeListViewModel != null) {
            // Clears the postal code and the query before reloading; the emptied query then
            // reaches the input through executeBindings.
            storeListViewModel.setPostalCode("");
            storeListViewModel.getSearchQuery().set("");
            storeListViewModel.loadStores(false);
        }
    }

    /**
     * The enter key searches the stores near the entered postal code.
     */
    @Override
    public final void onSubmit() {
        StoreListViewModel storeListViewModel = this.mViewModel;
        if (storeListViewModel != null) {
            storeListViewModel.loadStores(false);
        }
    }

    @Override // app.callback.CheckedChangeListener2.FocusHandler
    public final void onFocusChange(int i, boolean z) {
        StoreListViewModel storeListViewModel = this.mViewModel;
        if (storeListViewModel != null) {
            // isRefreshing follows focus; losing focus also pushes the singleton INSTANCE into the
            // store detail requests.
            storeListViewModel.isRefreshing().set(z);
            if (!z) {
                storeListViewModel.getStoreDetailRequests().onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override // app.callback.TextCallback.TextHandler
    public final void onTextChanged(int i, CharSequence charSequence) {
        StoreListViewModel storeListViewModel = this.mViewModel;
        if (storeListViewModel != null) {
            Intrinsics.checkNotNullParameter(charSequence, "query");
            // Worked case: typing "12" sets the postal code and query to "12" and isLoading to
            // true, which shows the clear button; deleting back to "" sets it false and hides the
            // button. The resulting rebind's setText leaves the input alone because the text
            // already matches, so the update does not loop.
            String str = charSequence.toString();
            storeListViewModel.setPostalCode(str);
            storeListViewModel.getSearchQuery().set(str);
            storeListViewModel.isLoading().set(storeListViewModel.getPostalCode().length() > 0);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        // The flags are taken and zeroed under the lock, so bits set during this pass schedule a
        // new one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreListViewModel storeListViewModel = this.mViewModel;
        // 15 is any bit; 13 is query, model or full refresh; 14 is loading, model or full refresh.
        long j2 = j & 15;
        boolean z = false;
        if (j2 != 0) {
            if ((j & 13) != 0) {
                ObservableField observableField = storeListViewModel != null ? storeListViewModel.getSearchQuery() : null;
                // Moves observation to the current model's query, or drops it when there is no
                // model.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                ObservableBoolean observableBoolean = storeListViewModel != null ? storeListViewModel.isLoading() : null;
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    // Without a model the clear button stays hidden.
                    z = observableBoolean.get();
                }
            }
        } else {
            str = null;
        }
        // Listeners are attached only on a full refresh, so the constructor's invalidateAll
        // attaches them once.
        if ((j & 8) != 0) {
            this.clearButton.setOnClickListener(this.mClearClickListener);
            ((SearchInputBinding) this).searchInput.setOnFocusChangeListener(this.mFocusListener);
            EditText editText = ((SearchInputBinding) this).searchInput;
            FocusChangeListener enterKeyCallback = this.mEnterKeyListener;
            Intrinsics.checkNotNullParameter(editText, "<this>");
            Intrinsics.checkNotNullParameter(enterKeyCallback, "onEnterKey");
            // The key listener wraps the enter-key callback; the text watcher gets only an
            // on-change callback, with the before and after hooks left null.
            editText.setOnKeyListener(new EnterKeyListener(enterKeyCallback));
            TextViewBindingAdapter.setTextWatcher(((SearchInputBinding) this).searchInput, null, this.mTextListener, null, null);
        }
        if ((j & 14) != 0) {
            ViewBindingsKt.animateVisibility(this.clearButton, z, null, null);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(((SearchInputBinding) this).searchInput, str);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone selects every mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 163 matches the id that setViewModel sends; any other id returns false.
        if (163 == variableId) {
            setViewModel((StoreListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
