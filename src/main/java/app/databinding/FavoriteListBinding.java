/*
 * Binds a favorites screen layout to a FavoriteViewModel. The layout's views are mapped into slots
 * and handed to CoordinatorListBinding, and an included progress-bar binding's loading state is
 * kept in step with the view model's loading counter. Setters and observable callbacks OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. A button click goes through ClickListener back to
 * onClick, which asks the view model's use case to retry loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import favorite2.FavoriteProductView;
import favorite2.FavoriteViewModel;
import viewmodel.UseCaseViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

public final class FavoriteListBinding extends CoordinatorListBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; view slot 1 hosts the included progress-bar layout, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[]{"view_progressbar"},
            new int[]{3},
            new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
        sViewsWithIds = new SparseIntArray();
        // These ids let mapBindings place views that carry no binding tag into slots 4 to 7.
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.favorite_color_list, 5);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.bottomView, 6);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.snackbarView, 7);
    }
    // listeners
    public final ClickListener mCallback11;

    public FavoriteListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FavoriteListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow slot numbers, not argument order: slot 0 is the outer ConstraintLayout
        // and slot 7 the CoordinatorLayout.
        super(bindingComponent, root
            , (ProgressBarBinding) bindings[3]
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[7]
            );
        // Registering the include makes this binding's rebind cascade into it, and lets its change
        // notifications arrive in onFieldChange as local field 0.
        setContainedBinding(this.includedLayout);
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other uses.
        this.button.setTag(null);
        this.container.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        // ClickListener source id 1 is the only one, and onClick ignores the id. invalidateAll
        // must come last so that the first dirty bit is set and the initial bind is scheduled only
        // once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind: executeBindings tests it to attach the click
                // listener, and it also falls inside the 0xe mask that recomputes loading.
                mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind inside the included progress-bar layout counts as pending here too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 163 is accepted, cast to FavoriteViewModel; any other id returns false
        // so the caller knows it was not applied.
        if (163 == variableId) {
            setViewModel((FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, which makes the next executeBindings
            // re-read and re-register its loading counter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the first argument of updateRegistration: 0 for the
                // include, 1 for the loading counter.
                return onChangeIncludedLayoutViewModel((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingCounter((UseCaseViewModel.LoadingCounter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayoutViewModel(ProgressBarBinding IncludedLayoutViewModel, int fieldId) {
        // Only a whole-object notification sets the bit; returning false for other field ids tells
        // the framework no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingCounter(UseCaseViewModel.LoadingCounter ViewModelLoadingCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UseCaseViewModel viewModel = mViewModel;
        // 0xe covers bits 0x2, 0x4 and 0x8: counter changed, view model replaced, or full rebind.
        // Example: after setViewModel the flags are 0x4, 0x4 & 0xe is nonzero, so the counter is
        // read; a change inside the include alone (0x1) skips this.
        long loadingDirtyFlags = dirtyFlags & 0xeL;
        boolean viewModelLoadingCounter;
        if (loadingDirtyFlags != 0) {
            UseCaseViewModel.LoadingCounter loadingCounter = null;
            if (viewModel != null) {
                // read viewModel.loadingCounter
                loadingCounter = viewModel.getLoadingCounter();
            }
            // Re-registering moves the listener onto the current counter and drops the old one;
            // with a null view model nothing is registered and loading stays false.
            updateRegistration(1, loadingCounter);
            // read viewModel.loadingCounter.get()
            viewModelLoadingCounter = (loadingCounter != null) ? loadingCounter.get() : false;
        }
        else {
            viewModelLoadingCounter = false;
        }
        if (loadingDirtyFlags != 0) {
            this.includedLayout.setLoading(viewModelLoadingCounter);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback11);
        }
        // The included layout runs its own pending bindings after its loading value has been set.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        FavoriteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            // reload the favorites: the use case loads them again and its selection updates
            // reach the dialog's subscription
            FavoriteProductView repository = viewModel.getUseCase();
            repository.retryLoad();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
