/*
 * Binds a welcome screen with a check box, a priceText view whose visibility follows
 * warningVisible, clickable title and subtitle texts, and an action button. The WelcomeViewModel's
 * checked flag is bound both ways: executeBindings pushes it to the check box, and the inverse
 * listener writes user changes back. Clicks route through onClick, where the action button either
 * raises the warning or emits the confirm event. Dirty bits are 1 for warningVisible, 2 for
 * checked, 4 for the item and 8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickListener;
import app.welcome.WelcomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;

public final class WelcomeBinding extends CheckBoxItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // Writes the check box state back into the view model (two-way binding)
    public final InverseBindingListener checkBox3 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // With no item or no checked observable, the new state is dropped. Setting the
            // observable notifies slot 1, which marks bit 2; the adapter's setChecked then finds
            // the box already matching.
            CheckBoxItemBinding binding = WelcomeBinding.this;
            boolean checked = binding.checkBox.isChecked();
            WelcomeViewModel item = binding.mItem;
            int one = 1;
            if ((item != null ? one : 0) != 0) {
                ObservableBoolean observable = item.getChecked();
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(checked);
                }
            }
        }
    };
    /**
     * Click ids are 1 for the title, 2 for the subtitle, 3 for the check box and 4 for the action
     * button, as wired in executeBindings.
     */
    public final ClickListener secondaryClickListener;
    public final ClickListener firstClickListener;
    public final ClickListener checkboxClickListener;
    public final ClickListener thirdClickListener;
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.uqLogo, 6);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.textWelcome, 7);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.textTitle, 8);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.textDescription, 9);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.contentLayout, 10);
        viewIndexes.put(com.dorritor.sg.catalogue.R.id.divider, 11);
    }

    public WelcomeBinding(View view, DataBindingComponent bindingComponent) {
        // Twelve slots: the root, five bound views and six id-only views at indexes 6 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 6, one of the id-only views, is also passed to the superclass as its image view.
        super(bindingComponent, view, (CheckBox) bindings[3], (Button) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6]);
        checkBox.setTag(null);
        ConstraintLayout bindings4 = (ConstraintLayout) bindings[0];
        bindings4.setTag(null);
        actionButton.setTag(null);
        priceText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        this.secondaryClickListener = new ClickListener(this, 4);
        this.firstClickListener = new ClickListener(this, 1);
        this.checkboxClickListener = new ClickListener(this, 3);
        this.thirdClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId1) {

        // Slot 0 watches warningVisible and marks bit 1; slot 1 watches checked and marks bit 2.
        switch (localFieldId) {
            case 0:
                return onChangeEnableAction(((ObservableBoolean) obj), localFieldId1);
            case 1:
                return onChangeEnableCheckBox(((ObservableBoolean) obj), localFieldId1);
        }
        return false;
    }

    public final boolean onChangeEnableAction(ObservableBoolean localFieldObjEnableAction, int localFieldId1) {
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeEnableCheckBox(ObservableBoolean localFieldObjEnableCheckBox, int localFieldId1) {
        switch (localFieldId1) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(WelcomeViewModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        ObservableBoolean objEnableAction = null;
        boolean objEnableActionGet = false;
        ObservableBoolean objEnableCheckBox = null;
        boolean objEnableCheckBoxGet = false;

        int priceTextVisibility = 0;

        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WelcomeViewModel item = this.mItem;

        // 15 covers all four bits, so nothing is read from the item when no bit is set.
        if ((dirtyFlags2 & 15) != 0) {

            // 13 is bits 1, 4 and 8, so warningVisible is re-read when it changes, when a new item
            // arrives or on a full rebind.
            if ((dirtyFlags2 & 13) != 0) {

                if (item != null) {
                    objEnableAction = item.getWarningVisible();
                }
                updateRegistration(0, objEnableAction);

                if (objEnableAction != null) {
                    objEnableActionGet = objEnableAction.get();
                }
                if ((dirtyFlags2 & 13) != 0) {
                    if (objEnableActionGet) {
                        dirtyFlags2 |= 32;
                    } else {
                        dirtyFlags2 |= 16;
                    }
                }

                // For example, warningVisible true gives VISIBLE, while false or a missing
                // observable gives GONE.
                if (objEnableActionGet) {
                    priceTextVisibility = View.VISIBLE;
                } else {
                    priceTextVisibility = View.GONE;
                }
            }
            // 14 is bits 2, 4 and 8, so checked is re-read when it changes, when a new item
            // arrives or on a full rebind.
            if ((dirtyFlags2 & 14) != 0) {

                if (item != null) {
                    objEnableCheckBox = item.getChecked();
                }
                updateRegistration(1, objEnableCheckBox);

                if (objEnableCheckBox != null) {
                    objEnableCheckBoxGet = objEnableCheckBox.get();
                }
            }
        }
        if ((dirtyFlags2 & 14) != 0) {
            // On a full rebind this runs before the inverse listener is attached below, so the
            // initial state is not written back to the model.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, objEnableCheckBoxGet);
        }
        if ((dirtyFlags2 & 8) != 0) {
            this.checkBox.setOnClickListener(this.checkboxClickListener);
            // The inverse listener is installed through the adapter, alongside a separate click
            // listener on the same box that handles id 3.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBox3);
            this.actionButton.setOnClickListener(this.secondaryClickListener);
            this.subtitleText.setOnClickListener(this.thirdClickListener);
            this.titleText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags2 & 13) != 0) {
            this.priceText.setVisibility(priceTextVisibility);
        }
    }

    @Override
    public final void onClick(View view, int rInt) {
        boolean zero = true;
        if (rInt != 1) {
            if (rInt != 2) {
                if (rInt != 3) {
                    if (rInt != 4) {
                        return;
                    }
                    // The action button sets warningVisible to the inverse of checked. With
                    // checked true, the warning becomes false and confirmEvent fires. With checked
                    // false, the warning becomes true and, through slot 0, shows priceText on the
                    // next rebind.
                    WelcomeViewModel viewModel4 = this.mItem;
                    if (viewModel4 != null) {
                        ObservableBoolean observableBoolean2 = viewModel4.getWarningVisible();
                        boolean z5 = true ^ viewModel4.getChecked().get();
                        observableBoolean2.set(z5);
                        boolean z = observableBoolean2.get();
                        if (!z) {
                            viewModel4.getConfirmEvent().onNext(Unit.INSTANCE);
                        }
                    }
                } else {
                    // Clears the warning only when the model's checked flag is set at click time.
                    WelcomeViewModel viewModel2 = this.mItem;
                    if ((viewModel2 == null ? false : zero) && viewModel2.getChecked().get()) {
                        viewModel2.getWarningVisible().set(false);
                    }
                }
            } else {
                WelcomeViewModel viewModel22 = this.mItem;
                if (viewModel22 != null) {
                    viewModel22.getSubtitleClickEvent().onNext(Unit.INSTANCE);
                }
            }
        } else {
            WelcomeViewModel viewModel23 = this.mItem;
            if (viewModel23 != null) {
                viewModel23.getTitleClickEvent().onNext(Unit.INSTANCE);
            }
        }
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // 164 is the id that setItem notifies; other ids return false.
                if (164 == variableId) {
                        setItem((WelcomeViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}
