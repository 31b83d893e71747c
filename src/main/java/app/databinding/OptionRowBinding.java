/*
 * Concrete binding for a clickable row: an enabled flag drives the container's visibility, a
 * header model supplies the title's string resource, and a click is passed to a summary view
 * model. Each setter stores its variable, sets one dirty bit and requests a rebind;
 * executeBindings later takes the bits and updates only the views whose mask matches. The bits are
 * 2 for enabled, 4 for the summary model, 8 for the header model and 16 for a full invalidate.
 * Setters and the rebind pass share the dirty word, so each read and write of it in this class
 * happens under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import app.ui.ViewBindingsKt;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OptionRowBinding extends ItemSummaryBinding2 implements ClickListener.ClickHandler {
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 16.
     */
    public long dirtyFlags = -1L;
    public Boolean enabled;

    public final ConstraintLayout rowLayout;
    public final ClickListener clickListener;

    public OptionRowBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's three bound views into an array that the private
        // constructor unpacks by index: 0 is the row layout, 1 the title and 2 the container.
        this(
                view,
                bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private OptionRowBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(
                view,
                (View) objects[2],
                (TextView) objects[1],
                bindingComponent);
        // Clears the tags that were used to locate these views now that the fields hold them.
        this.container.setTag(null);
        this.title.setTag(null);
        this.rowLayout = (ConstraintLayout) objects[0];
        this.rowLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // One handler serves the whole row; onClick does not read sourceId.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set. The click listener is attached only on this full invalidate, so
            // the row gets it once per invalidateAll() call.
            this.dirtyFlags = (long) 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here calls updateRegistration, so no observable field can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setHeaderModel(BannerType HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
    }

    @Override
    public void setSummaryModel(MembershipViewModel SummaryModel) {
        this.mSummaryModel = SummaryModel;
        // Bit 4 is not tested by any mask in executeBindings(). The summary model is read only when a click
        // happens.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    // Row click: forwards the header model to the summary model.
    @Override
    public void onClick(View view, int sourceId) {
        // If no summary model is set, the click is dropped; the header model is forwarded even
        // when it is null.
        MembershipViewModel summaryModel = this.mSummaryModel;
        BannerType headerModel = this.mHeaderModel;
        if (summaryModel != null) {
            summaryModel.onHeaderClicked(headerModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one step means that a setter running during this
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        BannerType headerModel = this.mHeaderModel;
        int headerModelTitleRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // Example: setEnabled(false) leaves the bits at 2. Because 2 & 0x12 is nonzero,
        // animateVisibility receives false for the container. Because 2 & 0x18 is zero, the title
        // is not touched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (headerModel != null) {
                // read headerModel.titleRes
                headerModelTitleRes = headerModel.getTitleRes();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingsKt.animateVisibility(this.container, androidxDatabindingViewDataBindingSafeUnboxEnabled, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.setText(headerModelTitleRes);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rowLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable; each
        // matched id is the same one its setter passes to notifyPropertyChanged.
        if (89 == variableId) {
            setHeaderModel((BannerType) variable);
        } else if (131 == variableId) {
            setEnabled((Boolean) variable);
        } else if (163 == variableId) {
            setSummaryModel((MembershipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
