/*
 * Binds a scanner screen to a BarcodeScanViewModel and drives an included progress-bar binding.
 * Two observables on the view model are tracked: a LoadingCounter that feeds the progress bar's
 * loading state, and an ObservableBoolean whose inverse enables the hint text. Clicks on the torch
 * button and the hint text emit onto two view-model signals. Setters and field listeners only set
 * bits in mDirtyFlags; executeBindings consumes them, updates the views and then runs the included
 * binding, which hasPendingBindings and invalidateAll also cover.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.sg.catalogue.R;

public final class ScannerActivityBinding extends ScannerBinding implements callback.ClickListener.ClickHandler {

    /**
     * Twelve is the slot count that mapBindings uses in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] sIncludeLayouts = {"view_progressbar"};;
        int[] sIncludeIds = {4};;
        // The included layout is nested under the view in slot 1 and its binding is stored in slot
        // 4, which the constructor casts to ProgressBarBinding.
        sIncludes.setIncludes(1
                , sIncludeLayouts
                , sIncludeIds
                , new int[]{R.layout.view_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.app_toolbar, 7);
        sViewsWithIds.put(R.id.barcodeView, 8);
        sViewsWithIds.put(R.id.scan_grid, 9);
        sViewsWithIds.put(com.appsflyer.R.id.title, 10);
        sViewsWithIds.put(R.id.barcodeHistoryRecyclerView, 11);
    }
    // listeners
    @Nullable
    public final callback.ClickListener mCallback1;
    @Nullable
    public final callback.ClickListener mCallback2;
    // DirtyFlags
    public long mDirtyFlags = -1;

    public ScannerActivityBinding(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScannerActivityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[8], (android.widget.ImageView) bindings[3], (app.databinding.ProgressBarBinding) bindings[4], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[2]
        );
        this.hintText.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Marking progressBar as contained makes its rebind requests go through this binding, so
        // both bind in one pass.
        setContainedBinding(this.progressBar);
        this.torchButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 belongs to the torch button and 2 to the hint text, matching the listeners
        // set in executeBindings and the cases in onClick.
        this.mCallback1 = new callback.ClickListener(this, 1);
        this.mCallback2 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, since executeBindings always runs it afterward.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in all three masks 0x19, 0x1a and 0x1b, and the included binding
                // is reset alongside.
                mDirtyFlags = 0x10L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    // fieldId 0 means any property of the observable changed
    private boolean onChangeViewModelBusyFlag(viewmodel.UseCaseViewModel.LoadingCounter object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives only the progress bar branch, mask 0x19.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only the hint-enable branch, mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(app.databinding.ProgressBarBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable app.barcode.scan.BarcodeScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model refreshes both observables and
            // their registrations.
            mDirtyFlags |= 0x8L;
        }
        // 164 is the same id that setVariable matches.
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the updateRegistration slots used in executeBindings, and 2 is the
        // included binding.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBusyFlag((viewmodel.UseCaseViewModel.LoadingCounter) object, fieldId);
        case 1 :
            return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeProgressBinding((app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock so changes during this pass set new bits and
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean busyFlagValue = false;
        app.barcode.scan.BarcodeScanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoadingFlag = null;
        boolean loadingFlagGetCctxViewModelLoadingFlagInt = false;
        viewmodel.UseCaseViewModel.LoadingCounter viewModelBusyFlag = null;
        boolean loadingFlagValue = false;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1, the union of the two branch masks below.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 = 0x10 | 0x8 | 0x1; a busy-only change gives flags 0x1, which passes this
                // mask but not 0x1a, so the hint text is untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busyFlag
                            viewModelBusyFlag = viewModel.getLoadingCounter();
                        }
                        // Registering null when there is no view model removes the listener from
                        // the previous counter.
                        updateRegistration(0, viewModelBusyFlag);


                        if (viewModelBusyFlag != null) {
                            // read viewModel.busyFlag.get()
                            busyFlagValue = viewModelBusyFlag.get();
                        }
                }
                // 0x1a = 0x10 | 0x8 | 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingFlag
                            viewModelLoadingFlag = viewModel.getLoadingFlag();
                        }
                        updateRegistration(1, viewModelLoadingFlag);


                        if (viewModelLoadingFlag != null) {
                            // read viewModel.loadingFlag.get()
                            loadingFlagValue = viewModelLoadingFlag.get();
                        }


                    // read !viewModel.loadingFlag.get()
                    loadingFlagGetCctxViewModelLoadingFlagInt = !loadingFlagValue;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The hint is enabled only while the loading flag is false; for example, true gives
            // setEnabled(false).
            this.hintText.setEnabled(loadingFlagGetCctxViewModelLoadingFlagInt);
        }
        // Listeners are attached only on invalidate-all because they read the view model at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hintText.setOnClickListener(mCallback2);
            this.torchButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setLoading(busyFlagValue);
        }
        // Runs the included binding after setLoading so its views reflect the value set in this
        // pass.
        executeBindingsOn(progressBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.barcode.scan.BarcodeScanViewModel viewModel = mViewModel;



        // Each case drops the click when no view model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getLoadingSignal().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRefreshSignal().onNext(app.config2.SingletonHolder.Companion.getINSTANCE());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, leaving the variable unset.
        if (164 == variableId) {
            setViewModel((app.barcode.scan.BarcodeScanViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
