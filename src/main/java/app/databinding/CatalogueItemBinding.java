/*
 * Keeps a list item's price text in step with a CyleZoViewModel: one ObservableField<Integer>
 * supplies a color resource and another a string resource. setViewModel, invalidateAll and the
 * field listeners only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-registers listeners on the current fields and touches only the views
 * whose bits were set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.sg.catalogue.R;

public final class CatalogueItemBinding extends RecyclerListBinding4 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.favorites, 4);
    }
    // DirtyFlags
    public long mDirtyFlags = -1;

    public CatalogueItemBinding(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Five is the size of the bindings array: slot 0 is the container, slot 1 the price text
        // and slot 4 the favorites list.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CatalogueItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        this.priceText.setTag(null);
        // Tagging the root lets this binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        // Setting bit 0x8 makes the first pass register both fields and set both color and text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned rather than ORed because it lies in both masks 0xd and 0xe,
                // so it already implies every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // fieldId 0 means any property of the observable changed
    private boolean onChangeViewModelColorLiveData(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind, and bit 0x1 selects only
            // the color branch of executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable app.favorites.CyleZoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes color and text
            // and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 is the color field
        // and 1 the message field.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelColorLiveData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelMessageLiveData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during binding sets a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelColorLiveData = null;
        java.lang.Integer viewModelColorLiveDataGet = 0;
        app.favorites.CyleZoViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMessageLiveData = null;
        java.lang.Integer viewModelMessageLiveDataGet = 0;
        int viewModelColorLiveDataGetCtxGetColorViewModelColo = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMessageLiveData1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColorLiveData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x8 | 0x4 | 0x1; for a color-only change the flags are 0x1, so 0x1 & 0xd
                // is nonzero while 0x1 & 0xe is zero, and the text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.colorLiveData
                            viewModelColorLiveData1 = viewModel.getColorLiveData();
                        }
                        // Registering the current field, or null when there is no view model,
                        // drops the listener on any earlier field.
                        updateRegistration(0, viewModelColorLiveData1);


                        if (viewModelColorLiveData1 != null) {
                            // read viewModel.colorLiveData.get()
                            viewModelColorLiveData = viewModelColorLiveData1.get();
                        }


                    // read viewModel.colorLiveData.get().intValue()
                    viewModelColorLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorLiveData);
                    // read ContextCompat.getColor(ctx, viewModel.colorLiveData.get().intValue())
                    viewModelColorLiveDataGetCtxGetColorViewModelColo = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelColorLiveDataGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageLiveData
                            viewModelMessageLiveData1 = viewModel.getMessageLiveData();
                        }
                        updateRegistration(1, viewModelMessageLiveData1);


                        if (viewModelMessageLiveData1 != null) {
                            // read viewModel.messageLiveData.get()
                            viewModelMessageLiveData = viewModelMessageLiveData1.get();
                        }


                    // read viewModel.messageLiveData.get().intValue()
                    viewModelMessageLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageLiveData);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The argument is a color already resolved by ContextCompat.getColor, not the resource
            // id.
            this.priceText.setTextColor(viewModelColorLiveDataGetCtxGetColorViewModelColo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // An int argument selects TextView.setText(int), so the field holds a string resource
            // id.
            this.priceText.setText(viewModelMessageLiveDataGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows this layout has no such variable.
        if (167 == variableId) {
            setViewModel((app.favorites.CyleZoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
