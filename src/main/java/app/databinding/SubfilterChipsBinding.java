/*
 * Binds a container holding a title, an icon and a chip list to a RenleRiaFilterViewModel page
 * model and a RenleRiaFilterPresenter item. Clicking the title pushes the singleton instance into
 * the presenter's event subject. On a rebind caused by the page model or by a full invalidation,
 * executeBindings reads the page model's applied filter state and sets the icon's visibility flag
 * from the active filters and from which screen opened the filter. The applied state is read once
 * per pass and not observed, so it refreshes only when setPageModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.filter.FilterState;
import app.filter.Gender;
import app.filter.SelectedFilters;
import app.product3.ProductFragment;
import app.storemode.viewmodel.RenleRiaFilterPresenter;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import app.renleria.RenleRiaListFragment;
import app.dravovex.RenleRiaAllFilterFragment;
import app.ui.ViewBindingsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SubfilterChipsBinding extends AbstractRecyclerBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray SUBFILTER_VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits are 0x1 for the item view model, 0x2 for the page model and 0x4 for the full
     * rebind set by invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickCallback;

    static {
        // This map puts the chip list, found by id rather than by a binding tag, into slot 3.
        SUBFILTER_VIEW_IDS.put(R.id.subfilter_chips, 3);
    }

    public SubfilterChipsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SUBFILTER_VIEW_IDS));
    }

    private SubfilterChipsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3], bindingComponent);
        titleView.setTag(null);
        container.setTag(null);
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 reaches onClick, which ignores it because only the title has this listener.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        return false;
    }

    @Override
    public final void setPageModel(RenleRiaFilterViewModel pageModel) {
        mPageModel = pageModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setItemViewModel(RenleRiaFilterPresenter itemViewModel) {
        mItemViewModel = itemViewModel;
        synchronized (this) {
            // Bit 0x1 is in no mask of executeBindings(). The presenter is read only when the
            // title is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int which) {
        RenleRiaFilterPresenter itemViewModel = mItemViewModel;
        if (itemViewModel != null) {
            // Nothing is sent while no item view model is set.
            itemViewModel.getEventSubject().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RenleRiaFilterViewModel pageModel = mPageModel;
        // The mask 0x6 pairs the page model bit with the full-rebind bit.
        long pageModelFlags = 0x6L & dirtyFlags;
        // This stays false when the page model or its applied state is null, and after the flip
        // below the icon's flag is then true.
        boolean filtered = false;
        if (pageModelFlags != 0L) {
            if (pageModel != null) {
                FilterState appliedFilter = pageModel.getAppliedState().getValue();
                if (appliedFilter != null) {
                    SelectedFilters filterState = appliedFilter.getSelectedOptions();
                    boolean hasFilter;
                    // hasFilter is false only when gender is ALL and the model height range is
                    // unbounded. Any other gender or a bounded height counts as a filter.
                    if (filterState.getGender() == Gender.ALL && filterState.getModelHeight().getUnbounded()) {
                        hasFilter = false;
                    } else {
                        hasFilter = true;
                    }
                    String requestFrom = pageModel.requestFrom;
                    if (requestFrom == null) {
                        // If requestFrom was never assigned, this throws
                        // UninitializedPropertyAccessException and the binding pass stops there.
                        // The throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("requestFrom");
                        throw null;
                    }
                    // Which filters count depends on the screen that opened the filter
                    if (Intrinsics.areEqual(requestFrom, ProductFragment.class.getSimpleName())) {
                        // When the filter was opened from ProductFragment, only gender and height
                        // count; selected colours and sizes are ignored.
                        filtered = hasFilter;
                    } else if ((Intrinsics.areEqual(requestFrom, RenleRiaAllFilterFragment.class.getSimpleName())
                            || Intrinsics.areEqual(requestFrom, RenleRiaListFragment.class.getSimpleName()))
                            && (hasFilter || !filterState.colors.isEmpty()
                                    || !filterState.clothesSizes.isEmpty())) {
                        // When it was opened from the all-filter or list fragment, selected
                        // colours or clothes sizes also count. Any other requestFrom leaves
                        // filtered false.
                        filtered = true;
                    }
                }
            }
            // XOR with true inverts the result, so the icon's flag is true when no filter applies.
            // For example, ProductFragment with gender ALL and an unbounded height gives hasFilter
            // false and filtered false, which the flip turns to true.
            filtered ^= true;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener reads mItemViewModel at click time, so it is attached only on a full
            // rebind.
            titleView.setOnClickListener(clickCallback);
        }
        if (pageModelFlags != 0L) {
            ViewBindingsKt.animateVisibility(imageView, filtered, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits with 0x4, which both masks in executeBindings() include.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (38 == variableId) {
            setPageModel((RenleRiaFilterViewModel) variable);
        } else if (163 == variableId) {
            setItemViewModel((RenleRiaFilterPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
