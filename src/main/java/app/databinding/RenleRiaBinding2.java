/*
 * Binds a list section with a view more button and an included empty-state layout. A Boolean shows
 * or hides the button with animation. Tapping the button tracks an analytics event, then emits the
 * product id and color code on the view model's viewMoreEvent. Dirty bits are 1 for a change
 * reported on local field 0, 2 for setSelected, 4 for setViewModel and 8 for invalidateAll.
 * Refresh and pending checks pass through to the included binding, and each executeBindings pass
 * also runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker3;
import kotlin.Pair;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;

public final class RenleRiaBinding2 extends RecyclerListBinding10 implements ClickListener.ClickHandler {

    /**
     * Describes the included layout so mapBindings places its binding in slot 3; filled in the
     * static block.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps untagged view ids to slots 4 through 9.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;
    public final Button viewMoreButton;

    public RenleRiaBinding2(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 10, includes, viewIdMap));
    }

    private RenleRiaBinding2(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 3 holds the included binding, slots 8 and 7 the two lists, and slot 1 the
        // RelativeLayout that hosts the include.
        super(component, rootView, (TitleBinding3) bindings[3], (RecyclerView) bindings[8], (RelativeLayout) bindings[1], (RecyclerView) bindings[7]);
        ViewDataBinding included = stateContainer;
        if (included != null) {
            // Registers the included binding as contained by this one.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        viewMoreButton = (Button) bindings[2];
        viewMoreButton.setTag(null);
        emptyLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setSelected(Boolean expanded) {
        mSelected = expanded;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean expanded = this.mSelected;
        long expandedFlags = 10L & j;
        // Mask 10 is selected (2) or refresh (8); a null flag gives false and hides the button.
        boolean visible = expandedFlags != 0L ? ViewDataBinding.safeUnbox(expanded) : false;

        if ((j & 8) != 0L) {
            viewMoreButton.setOnClickListener(clickListener);
        }
        if ((j & 10) != 0L) {
            ViewBindingsKt.animateVisibility(viewMoreButton, visible, null, null);
        }

        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(stateContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        // A full refresh also invalidates the included layout so it rebinds from scratch.
        stateContainer.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        if (stateContainer.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return _onChangeVmTitle((TitleBinding3)obj, i2);
            default:
                return false;
        }
    }

    private boolean _onChangeVmTitle(TitleBinding3 vmTitle, int i) {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(View v, int i) {
        ProductDetailViewModel2 viewModel = this.mViewModel;
        if (viewModel != null) {
            // The event is tracked before the product id is read, so it is logged even when the id
            // check below throws.
            viewModel.getAnalyticsScreen().trackEvent("renleria", "click_view_more", null, null, null, null);
            String productId = viewModel.getProductId();
            if (productId == null) {
                // productId is a lateinit property that has not been set yet
                Intrinsics.throwUninitializedPropertyAccessException("productId");
                throw null;
            }
            String colorCode = viewModel.getColorCode();
            // This pair of product id and color code is what viewMoreEvent subscribers receive.
            Pair<String, String> pair = new Pair<>(productId, colorCode);
            viewModel.viewMoreEvent.onNext(pair);
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        // Ten slots, matching the count passed to mapBindings. setIncludes at index 1 places the
        // named layout's binding in slot 3.
        includes = new IncludedLayouts(10);
        String str = "cell_style_hint_result_empty_description";
        String[] strArr = new String[]{str};
        int[] iArr = new int[]{3};
        int[] iArr2 = new int[]{R.layout.cell_style_hint_result_empty_description};
        includes.setIncludes(1, strArr, iArr, iArr2);
        viewIdMap.put(R.id.header_layout, 4);
        viewIdMap.put(R.id.title_text, 5);
        viewIdMap.put(R.id.subtitle_text, 6);
        viewIdMap.put(R.id.sub_filter_chips, 7);
        viewIdMap.put(R.id.content_layout, 8);
        viewIdMap.put(R.id.space, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 34 and 163 route to setSelected and setViewModel; any other id returns false.
        if (34 == variableId) {
            setSelected((Boolean) variable);
        } else if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
