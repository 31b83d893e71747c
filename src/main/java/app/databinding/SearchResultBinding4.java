/*
 * Binds a refreshable result list whose empty-state text, refresh spinner and included progress
 * bar follow a FavoriteListViewModel, and sends user actions back into that view model. Observers
 * on four view-model fields and on the included bar raise bits 1 to 16. setViewModel raises 32 and
 * invalidateAll sets 128. executeBindings turns these into derived bits 0x100 to 0x2000, which
 * decide which values are read and which views are updated. The same object also serves as the
 * listener behind the three adapters built in the constructor. Dirty bits are guarded by
 * synchronizing on the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.product.mapper.ClearLoadingFlag;
import app.product.mapper.FavoriteListViewModel;
import app.ui.ViewBindingsKt;

import callback.ClickListener;
import callback.ItemClickCallback;
import callback.RefreshCallback;

import java.util.concurrent.TimeUnit;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.Unit;

public final class SearchResultBinding4 extends RefreshListBinding implements ItemClickCallback.ItemClickListener, ClickListener.ClickHandler, RefreshCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public long dirtyFlags;
    public final ItemClickCallback refreshListener;
    public final ClickListener retryListener;
    public final RefreshCallback scrollListener;

    static {
        String[] stringArray = {"view_progressbar"};
        INCLUDES.setIncludes(1, stringArray, new int[]{5}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
    }

    public SearchResultBinding4(View view, DataBindingComponent dataBindingComponent) {
        // No VIEW_MAP is passed. Index 5 is the included view_progressbar binding declared on
        // index 1, which the superclass stores as appBar.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, null));
    }

    private SearchResultBinding4(View view, DataBindingComponent dataBindingComponent, Object[] y) {
        super(dataBindingComponent, view, (ProgressBarBinding) y[5], (ConstraintLayout) y[1], (RecyclerView) y[4], (SwipeRefreshLayout) y[3], (TextView) y[2]);
        this.dirtyFlags = -1L;
        ProgressBarBinding progressBarBinding = this.appBar;
        if (progressBarBinding != null) {
            setContainedBinding(progressBarBinding);
        }
        this.container.setTag(null);
        ((LinearLayout) y[0]).setTag(null);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // Each adapter is given this binding, which implements the matching listener interface,
        // plus a fixed id. They are built before invalidateAll, whose bit 0x80 makes
        // executeBindings attach them.
        this.refreshListener = new ItemClickCallback(this, 3);
        this.retryListener = new ClickListener(this, 1);
        this.scrollListener = new RefreshCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        boolean z = false;
        // Each observer slot maps to its own bit: slot 0 loadingCounter to 1, slot 1 the included
        // bar to 2, slot 2 isRefreshing to 4, slot 3 resultCount to 8, slot 4 isSearching to 16.
        // Only field id 0 counts as a change.
        switch (i2) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            case 1:
                ProgressBarBinding progressBarBinding = (ProgressBarBinding) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            case 2:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            case 3:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        z = true;
                    }
                }
                return z;
            case 4:
                ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
                if (i3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(FavoriteListViewModel favoriteListViewModel) {
        this.mViewModel = favoriteListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i2) {
        FavoriteListViewModel favoriteListViewModel = this.mViewModel;
        if (favoriteListViewModel != null) {
            // This is reached through retryListener, which executeBindings attaches to container.
            // Without a view model the click is dropped, and neither argument is used.
            favoriteListViewModel.fetchProducts(true, 0);
        }
    }

    @Override
    public final void onRefresh() {
        FavoriteListViewModel favoriteListViewModel = this.mViewModel;
        if (favoriteListViewModel != null) {
            // Setting isRefreshing fires observer slot 2, so the next pass raises bit 4 and
            // applies setRefreshing(true) to the refresh layout.
            favoriteListViewModel.isRefreshing.set(true);
            favoriteListViewModel.fetchProducts(true, favoriteListViewModel.currentRequest());
            // After one second, ClearLoadingFlag runs on the main thread.
            Disposable disposable = Observable.timer(1L, TimeUnit.SECONDS, favoriteListViewModel.getSubscribeScheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClearLoadingFlag(favoriteListViewModel));
            CompositeDisposable compositeDisposable = favoriteListViewModel.getDisposables();
            // Adding the timer to the view model's CompositeDisposable ties its lifetime to that
            // container, which can cancel it before it fires.
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public final void onItemClick(int i2) {
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteListViewModel favoriteListViewModel = this.mViewModel;
        String s = null;
        boolean refreshing;
        boolean searching;
        // 0xbd is every input bit except the included bar's bit 2, so a change only to the bar
        // skips all view-model reads.
        if ((0xbdL & l) != 0L) {
            // 0xa4 means isRefreshing, view model or full pass; only then is the refresh flag
            // re-read and slot 2 re-registered.
            if ((l & 0xa4L) != 0L) {
                ObservableBoolean isRefreshing;
                if (favoriteListViewModel != null) {
                    isRefreshing = favoriteListViewModel.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                updateRegistration(2, isRefreshing);
                if (isRefreshing != null) {
                    refreshing = isRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // 0xb9 adds loadingCounter and resultCount, because both the bar's loading value and
            // the text depend on isSearching.
            if ((0xb9L & l) != 0L) {
                ObservableBoolean isSearching;
                if (favoriteListViewModel != null) {
                    isSearching = favoriteListViewModel.isSearching;
                } else {
                    isSearching = null;
                }
                updateRegistration(4, isSearching);
                if (isSearching != null) {
                    searching = isSearching.get();
                } else {
                    searching = false;
                }
                // Records where the loading value comes from: 0x200 when searching, 0x100 when
                // loadingCounter must be read.
                if ((l & 0xb1L) != 0L) {
                    if (searching) {
                        l |= 0x200L;
                    } else {
                        l |= 0x100L;
                    }
                }
                // Likewise for the text: 0x2000 when searching, 0x1000 when resultCount must be
                // read.
                if ((l & 0xb8L) != 0L) {
                    l |= searching ? 8192L : 4096L;
                }
            } else {
                searching = false;
            }
        } else {
            refreshing = false;
            searching = false;
        }
        boolean loading;
        // This is reached only when not searching, so the counter is observed only while it can
        // affect the bar.
        if ((0x100L & l) != 0L) {
            ObservableBoolean isLoading;
            if (favoriteListViewModel != null) {
                isLoading = favoriteListViewModel.getLoadingCounter();
            } else {
                isLoading = null;
            }
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                loading = isLoading.get();
            } else {
                loading = false;
            }
        } else {
            loading = false;
        }
        ObservableInt resultCount;
        int count;
        int showSearching;
        // Example: not searching with resultCount 12 gives count 12 and showSearching 0. With -1
        // it gives showSearching 1.
        if ((0x1000L & l) != 0L) {
            if (favoriteListViewModel != null) {
                resultCount = favoriteListViewModel.resultCount;
            } else {
                resultCount = null;
            }
            updateRegistration(3, resultCount);
            if (resultCount != null) {
                count = resultCount.get();
            } else {
                count = 0;
            }
            // A count of -1 means the search is still running.
            if (count == -1) {
                showSearching = 1;
            } else {
                showSearching = 0;
            }
        } else {
            resultCount = null;
            count = 0;
            showSearching = 0;
        }
        // Searching forces the bar on; otherwise the counter value read above stands. Without any
        // of these bits, loading is reset to false and is not applied.
        if ((l & 0xb1L) != 0L) {
            if (searching) {
                loading = true;
            }
        } else {
            loading = false;
        }
        long l1 = l & 0xb8L;
        if (l1 != 0L) {
            // Searching also shows the searching text, whatever resultCount holds. Bit 0x800 then
            // selects that text, and 0x400 selects the formatted count.
            if (searching) {
                showSearching = 1;
            }
            if (l1 != 0L) {
                if (showSearching != 0) {
                    l |= 0x800L;
                } else {
                    l |= 0x400L;
                }
            }
        } else {
            showSearching = 0;
        }
        String string;
        if ((l & 0x400L) != 0L) {
            // Reads resultCount again and re-registers slot 3. With no view model, the count from
            // the earlier branch, 0, is formatted into text_search_result_num.
            if (favoriteListViewModel != null) {
                resultCount = favoriteListViewModel.resultCount;
            }
            updateRegistration(3, resultCount);
            int i2 = resultCount != null ? resultCount.get() : count;
            string = this.emptyText.getResources()
                    .getString(com.dorritor.sg.catalogue.R.string.text_search_result_num, Integer.valueOf(i2));
        } else {
            string = null;
        }
        long l2 = l & 0xb8L;
        // s1 is used only when l2 is set, so its null fallback never reaches setText.
        String s1 = l2 != 0L
                ? showSearching != 0 ? this.emptyText.getResources().getString(com.dorritor.sg.catalogue.R.string.text_searching) : string : s;
        if ((l & 0xb1L) != 0L) {
            this.appBar.setLoading(loading);
        }
        // 0x80 is set by v(), so the listeners are attached on the first pass.
        if ((0x80L & l) != 0L) {
            this.container.setOnClickListener(this.retryListener);
            ViewBindingsKt.addScrollListener(this.list, this.refreshListener);
            ViewBindingsKt.setOnRefreshListener(this.refreshLayout, this.scrollListener);
        }
        if ((l & 0xa4L) != 0L) {
            SwipeRefreshLayout layout = this.refreshLayout;
            layout.setRefreshing(refreshing);
        }
        if (l2 != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, s1);
        }
        // This runs even when no own bit is set, so the included bar's own pending bindings are
        // always flushed.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask that executeBindings tests, so a full pass re-reads all
            // fields and attaches the listeners.
            this.dirtyFlags = 128L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setViewModel((FavoriteListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
