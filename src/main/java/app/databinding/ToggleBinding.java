/*
 * Abstract binding holding a filter view model, a model height option and a flag for subclasses to
 * bind. It keeps no child view references.
 */
package app.databinding;

import android.view.View;

import app.filter.ModelHeightFilterOption;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    public RenleRiaFilterViewModel mModel;
    public ModelHeightFilterOption mStatus;
    public Boolean mFlag;

    /**
     * Takes the root view before the binding creator, the reverse of the parent constructor's
     * order.
     */
    public ToggleBinding(View root, Object bindingCreator) {
        super(bindingCreator, root, 0);
    }

    public abstract void setFlag(Boolean Flag);

    public abstract void setStatus(ModelHeightFilterOption Status);

    public abstract void setModel(RenleRiaFilterViewModel Model);
}
