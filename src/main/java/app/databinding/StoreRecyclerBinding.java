/*
 * Binds a collapsible store section to a title, an enabled flag, an expanded flag, a visible flag
 * and ProductDetailViewModel2. Setters store the value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then updates only the views whose bits are set. The visible flag and the
 * view model are read only when the header is clicked, which forwards the visible value to the
 * view model's favorite relay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.productdetail.ProductDetailViewModel2;

public final class StoreRecyclerBinding extends ListSectionBinding2 implements ClickListener.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view is found by id (slot 4); slots 0 to 3 come from binding tags, and
        // there are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    // listeners
    public final ClickListener mCallback19;

    public StoreRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StoreRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3 and 2 are the two TextViews and slot 4 the RecyclerView; the root LinearLayout
        // and slot 1 are handled below.
        super(root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.header.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickListener(this, 1);
        // Source id 1 belongs to the header click listener. invalidateAll seeds bit 0x20 for the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is included in every view mask below (0x28,
                // 0x30, 0x24, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five variable ids are accepted, each cast to its setter's type; any other id returns
        // false.
        if (68 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (116 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        }
        else if (136 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (165 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // The visible (0x1) and view model (0x2) bits fall outside every mask in
            // executeBindings, so these setters change no view and their values matter only on a
            // header click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // 0x10 drives the header visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x4 drives the footer text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // 0x8 drives the visibility of the slot 1 layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean enabled = mEnabled;
        java.lang.Boolean expanded = mExpanded;

        // 0x28 means enabled changed (0x8) or a full rebind (0x20).
        long enabledDirtyFlags = dirtyFlags & 0x28L;
        boolean enabledValue = false;
        boolean enabledNull;
        if (enabledDirtyFlags != 0) {
                // read enabled == null
                enabledNull = (enabled) == (null);
            if (enabledDirtyFlags != 0) {
                if(enabledNull) {
                        // 0x80 records a null enabled value and 0x40 a non-null one.
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
            }
        }
        else {
            enabledNull = false;
        }
        long expandedDirtyFlags = dirtyFlags & 0x30L;
        // A null expanded value unboxes to false, which hides the header.
        boolean expandedValue = expandedDirtyFlags != 0 ? safeUnbox(expanded) : false;
        long enabledChangedFlags = dirtyFlags & 0x28L;
        // A null enabled value leaves enabledValue false, so the slot 1 layout is hidden. Example:
        // setEnabled(null) sets 0x8, enabledNull is true, and animateVisibility receives false.
        if (enabledChangedFlags != 0 && !enabledNull) {
            enabledValue = enabled;
        }

        if (enabledChangedFlags != 0) {
            ViewBindingsKt.animateVisibility(this.mboundView1, enabledValue, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The header listener is attached only on a full rebind.
            this.header.setOnClickListener(mCallback19);
        }
        if (expandedDirtyFlags != 0) {
            ViewBindingsKt.animateVisibility(this.header, expandedValue, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null title is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.footer, title);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        ProductDetailViewModel2 viewModel = mViewModel;
        java.lang.Boolean visible = mVisible;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing; otherwise the current visible value is
        // unboxed and emitted.
        if (viewModelJavaLangObjectNull) {
            boolean visibleValue = visible;
            viewModel.getFavoriteRelay().onNext(visibleValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
