package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import dpay.DocomoRegistrationViewModel;

/**
 * Binding for a toolbar, a progress bar and a web view, driven by a view model with five observed
 * values. The flag table at the end gives each bit.
 */
public final class WebProgressBinding extends WebToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    static
    {
        // The included progress layout takes slot 4, which the constructor reads as progress.
        String[] layoutNames = {"lib_view_progressbar"};
        includes.setIncludes(1,
            layoutNames,
            new int[] {4},
            new int[] {R.layout.lib_view_progressbar});
    }

    public long mDirtyFlags = -1L;

    public WebProgressBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 5, includes, null));
    }

    private WebProgressBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(component
            , v
            , (AppBarLayout) bindings[1]
            , (BooleanLoadingBinding) bindings[4]
            , (Toolbar) bindings[2]
            , (WebView) bindings[3]
        );
        final AppBarLayout groupAllAnn = this.appBar;
        groupAllAnn.setTag(null);
        final CoordinatorLayout groupHolder
             = CoordinatorLayout.class
             .cast(bindings[0]);
        groupHolder.setTag(null);
        final ViewDataBinding loadingBinding = this.progress;
        // Marks the included progress binding as contained in this one.
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        final Toolbar groupStar = this.toolbar;
        groupStar.setTag(null);
        final WebView groupSonic = this.webView;
        groupSonic.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        // These ids are the registration ids used in executeBindings: 0 title, 1 loading, 2
        // headers, 3 progress, 4 url.
        switch(id) {
            case 0 : {
                return onChangeViewModelTitle((ObservableField<java.lang.String>) oldValue, fieldId);
            }
            case 1 : {
                return onChangeViewModelLoading((ObservableBoolean) oldValue, fieldId);
            }
            case 2 : {
                return onChangeViewModelHeaders((ObservableMap<java.lang.String, java.lang.String>) oldValue, fieldId);
            }
            case 3 : {
                return onChangeProgress((BooleanLoadingBinding) oldValue, fieldId);
            }
            case 4 : {
                return onChangeViewModelUrl((ObservableField<java.lang.String>) oldValue, fieldId);
            }
            default:
            break;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 sets the flag. Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaders(ObservableMap<java.lang.String, java.lang.String> ViewModelHeaders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(BooleanLoadingBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Values start as null or false, so a missing view model or field pushes null or false to
        // the views.
        java.lang.String viewModelUrlLocal = null;
        java.lang.String viewModelTitleGetValueLocal = null;
        ObservableField<java.lang.String> viewModelUrl = null;
        boolean viewModelLoadingGetValueLocal = false;
        ObservableMap<java.lang.String, java.lang.String> viewModelHeadersLocal = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableBoolean viewModelLoading = null;
        synchronized(this) {
            dirtyFlagsLocal = this.mDirtyFlags;
            // The flags are taken and zeroed under one lock. Bits set after this point are kept
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        DocomoRegistrationViewModel viewModelLocal = this.mViewModel;
        // 0x77 is every bit except 0x8. A change that only sets the progress bit reads nothing
        // from the view model.
        if ((dirtyFlagsLocal & 0x77L) != 0) {

                // 0x74 is view model 0x20, plus invalidate 0x40, plus url 0x10, plus headers 0x4.
                // Url and headers are read together because loadUrl takes both.
                if ((dirtyFlagsLocal & 0x74L) != 0) {

                        if (viewModelLocal != null) {
                            // read viewModel.url
                            viewModelUrl = viewModelLocal.getUrl();
                            // read viewModel.headers
                            viewModelHeadersLocal = viewModelLocal.getHeaders();
                        }
                        // Registration comes before the value is read, so listening follows the
                        // object the view model holds now, even if it was swapped out.
                        updateRegistration(4, viewModelUrl);
                        updateRegistration(2, viewModelHeadersLocal);

                        if (viewModelUrl != null) {
                            // read viewModel.url's value
                            viewModelUrlLocal = viewModelUrl.get();
                        }
                }
                // 0x61 is 0x40, plus 0x20, plus title 0x1.
                if ((dirtyFlagsLocal & 0x61L) != 0) {

                        if (viewModelLocal != null) {
                            // read viewModel.title
                            viewModelTitle = viewModelLocal.getTitle();
                        }
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title's value
                            viewModelTitleGetValueLocal = viewModelTitle.get();
                        }
                }
                // 0x62 is 0x40, plus 0x20, plus loading 0x2.
                if ((dirtyFlagsLocal & 0x62L) != 0) {

                        if (viewModelLocal != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModelLocal.getLoadingState();
                        }
                        updateRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading's value
                            viewModelLoadingGetValueLocal = viewModelLoading.get();
                        }
                }
        }
        if ((dirtyFlagsLocal & 0x62L) != 0) {
                this.progress.setLoading(viewModelLoadingGetValueLocal);
        }
        if ((dirtyFlagsLocal & 0x61L) != 0) {
            this.toolbar.setTitle(viewModelTitleGetValueLocal);
        }
        if ((dirtyFlagsLocal & 0x74L) != 0) {
            if (viewModelUrlLocal != null) {
                if (viewModelHeadersLocal != null) {
                    this.webView.loadUrl(viewModelUrlLocal, viewModelHeadersLocal);
                } else {
                    this.webView.loadUrl(viewModelUrlLocal);
                }
            }
        }
        // The included progress binding runs on every pass, even when no flag is set.
        executeBindingsOn(progress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts the progress binding's own changes.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 falls in every mask above, so a full invalidation re-reads and pushes all
                // values.
                this.mDirtyFlags = 0x40L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(DocomoRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 also falls in every mask, so a new view model, null included, refreshes the
            // title, loading, url and headers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.headers
        flag 3 (0x8L): progress
        flag 4 (0x10L): viewModel.url
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setViewModel((DocomoRegistrationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
