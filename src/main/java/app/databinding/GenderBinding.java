/*
 * Binds a section with a title and a container of gender views to a HomeViewModel2, and tapping
 * the title pushes common.Signal.INSTANCE into the model's ranking events. The click listener is
 * created once and attached to the title only on the full-rebind bit 2 set by invalidateAll.
 * Setting the model just stores it for onClick to read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.config2.SingletonHolder;
import app.home.HomeViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GenderBinding extends SectionBinding implements ClickListener.ClickHandler {

    /**
     * gendersContainer and divider are found by id in slots 2 and 3. Slot 1 is the title TextView
     * and slot 0 the ConstraintLayout root.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.gendersContainer, 2);
        viewIndices.put(R.id.divider, 3);
    }

    public long dirtyFlags;
    public final ClickListener clickListener;

    public GenderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private GenderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The divider in slot 3 is mapped but not passed on.
        super(bindingComponent, root, (TextView) bindings[1],
                (LinearLayout) bindings[2]);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void setSectionModel(HomeViewModel2 h) {

        this.mSectionModel = h;
        // Bit 0x1 marks the model, but executeBindings() acts only on bit 2. The model is needed only when a
        // click happens.
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(163);
        super.requestRebind();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    @Override
    public void onClick(View view, int sourceId) {

        // With no model set the tap does nothing.
        HomeViewModel2 viewModel = this.mSectionModel;
        if (viewModel != null) {
            viewModel.getRankingEvents().onNext(common.Signal.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listener is attached once after each full invalidation, and model changes never
        // reattach it.
        if ((bits & 2L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 163 is accepted, the same id ErrorButtonBinding2 uses for its item. Any
        // other id returns false.
        if (163 == variableId) {
            setSectionModel((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
