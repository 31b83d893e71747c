/*
 * Binds a scan screen layout to a checkout view model and a message string. Setting either
 * variable, or a change in one of three observable booleans read from the model, sets bits in
 * dirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits were set, and it also runs the included progress-bar binding. Four
 * click listeners, each built with its own id, route taps on four views back to onClick, which
 * forwards them to the model. Until a model is set, taps do nothing.
 */
package app.databinding;

import app.analytics.AnalyticsTracker3;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.checkout.scan.PersonalCheckoutViewModel;
import app.config2.SingletonHolder;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import app.ui.ViewBindingsKt;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BarcodeScanBinding extends FragmentStoremodeBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit meanings: 1, 2 and 4 mean the loading counter, loading state or unregistered state
     * changed; 16 means the model was replaced; 32 means the message was replaced; 64 means a full
     * rebind from invalidateAll. The field starts with every bit set, and the constructor's call
     * to invalidateAll narrows it to 64.
     */
    public long dirtyFlags = -1L;
    public final ClickListener secondaryClickListener;
    public final ClickListener quaternaryClickListener;
    public final ClickListener tertiaryClickListener;
    public final ClickListener primaryClickListener;

    static {
        // Eighteen view slots are mapped. The progress-bar layout included under slot 1's view
        // fills slot 8, and the id map below fills slots 9 to 17.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts = layouts;
        String[] includeNames = {"view_progressbar"};
        layouts.setIncludes(1, includeNames, new int[]{8}, new int[]{R.layout.view_progressbar});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.app_bar, 9);
        viewIdIndexes.put(R.id.collapsing_toolbar, 10);
        viewIdIndexes.put(R.id.app_toolbar, 11);
        viewIdIndexes.put(R.id.barcodeView, 12);
        viewIdIndexes.put(R.id.scan_grid, 13);
        viewIdIndexes.put(R.id.store_mode_menu_background, 14);
        viewIdIndexes.put(R.id.text_store_mode, 15);
        viewIdIndexes.put(R.id.scanProductsRecyclerView, 16);
        viewIdIndexes.put(R.id.payment_area_top_shadow, 17);
    }

    public BarcodeScanBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 18, includedLayouts, viewIdIndexes));
    }

    // The mapped views are needed for the super call, so they are resolved before this constructor runs.
    private BarcodeScanBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Toolbar) bindings[11], (DecoratedBarcodeView) bindings[12], (ImageView) bindings[4],
                (ConstraintLayout) bindings[5], (TextView) bindings[6], (ProgressBarBinding) bindings[8],
                (TextView) bindings[7], (ImageView) bindings[13], (RecyclerView) bindings[16], (TextView) bindings[3],
                (TextView) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[9];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[10];
        View topShadowView = (View) bindings[17];
        View menuBackgroundView = (View) bindings[14];
        TextView storeModeText = (TextView) bindings[15];
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // markers do not stay on the views.
        this.flashButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scanLayout.setTag(null);
        this.statusText.setTag(null);
        // Registering the include as a contained binding makes its rebind requests go through this
        // binding.
        if (this.resultPanel != null) {
            setContainedBinding(this.resultPanel);
        }
        this.secondaryText.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        // Storing this binding under the dataBinding tag lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        // The number given to each listener is the id passed back to onClick. By the wiring in
        // executeBindings, 1 is hintText, 2 is flashButton, 3 is statusText and 4 is
        // secondaryText.
        this.secondaryClickListener = new ClickListener(this, 3);
        this.quaternaryClickListener = new ClickListener(this, 1);
        this.tertiaryClickListener = new ClickListener(this, 4);
        this.primaryClickListener = new ClickListener(this, 2);
        // Sets dirtyFlags to 64 and queues the first full bind, which attaches the listeners and
        // reads every model value.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                } else if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // app.databinding.FragmentStoremodeBinding
    public final void setMessage(String str) {
        // Bit 32 feeds only the titleText update. notifyPropertyChanged informs observers of
        // variable 148, and requestRebind schedules executeBindings.
        this.scanMessage = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }

    @Override // app.databinding.FragmentStoremodeBinding
    public final void setBarcode(PersonalCheckoutViewModel personalCheckoutViewModel) {
        // Bit 16 is part of masks 81, 82 and 84, so a new model makes executeBindings re-read and
        // re-register all three observable booleans.
        this.barcodeModel = personalCheckoutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override // app.listeners.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        PersonalCheckoutViewModel viewModel = this.barcodeModel;
                        if (viewModel != null ? true : false) {
                            viewModel.checkEligibility();
                            return;
                        }
                        return;
                    }
                    return;
                }
                PersonalCheckoutViewModel viewModel = this.barcodeModel;
                if (viewModel != null ? true : false) {
                    viewModel.getNavigationTarget().onNext(PersonalCheckoutViewModel.CheckoutTarget.ONBOARDING);
                    AnalyticsTracker3 tracker = viewModel.getFirebaseAnalyticsManager();
                    String storeId = viewModel.storeId;
                    if (storeId != null) {
                        // The store id is sent as a number. "1234" gives 1234, while a non-numeric
                        // id makes toLongOrNull return null, so 0 is sent.
                        Long storeNumber = StringsKt.toLongOrNull(storeId);
                        tracker.sendUaEvent("personal_check_out", "shopco_pay_registration", "in_pco_scan_screen", null, null, null, storeNumber != null ? storeNumber.longValue() : 0L, null, null, null, null, null, null, null, null, null, null, null);
                        return;
                    }
                    // If storeId was never assigned, an uninitialized-property exception is
                    // raised, and this happens after the onboarding navigation has already been
                    // emitted.
                    Intrinsics.throwUninitializedPropertyAccessException("storeId");
                    throw null;
                }
                return;
            }
            PersonalCheckoutViewModel viewModel = this.barcodeModel;
            if (viewModel != null ? true : false) {
                viewModel.getScanSuccess().onNext(SingletonHolder.Companion.getINSTANCE());
                return;
            }
            return;
        }
        PersonalCheckoutViewModel viewModel = this.barcodeModel;
        if (viewModel != null ? true : false) {
            viewModel.getDeleteAllSuccess().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits and causes another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PersonalCheckoutViewModel personalCheckoutViewModel = this.barcodeModel;
        String str = this.scanMessage;
        boolean pending;
        boolean unregistered;
        boolean enabled;
        // Mask 87 covers bits 1, 2, 4, 16 and 64. Each inner mask is one observable's bit plus the
        // model and full-rebind bits; for example, 81 = 64 + 16 + 1. Values left false outside
        // their branch are never applied, because the view updates below test the same masks.
        if ((87 & flags) != 0) {
            if ((flags & 81) != 0) {
                ObservableBoolean pendingFlag = personalCheckoutViewModel != null ? personalCheckoutViewModel.getLoadingCounter() : null;
                // updateRegistration starts listening to the new observable under slot 0 and drops
                // the previous one. With a null model, slot 0 is left unregistered and pending
                // stays false.
                updateRegistration(0, pendingFlag);
                if (pendingFlag != null) {
                    pending = pendingFlag.get();
                } else {
                    pending = false;
                }
            } else {
                pending = false;
            }
            if ((flags & 82) != 0) {
                ObservableBoolean loadingState = personalCheckoutViewModel != null ? personalCheckoutViewModel.getLoadingState() : null;
                updateRegistration(1, loadingState);
                // enabled is the inverse of the loading state. While loading is true, the flash
                // button is disabled and scanLayout is hidden. With no model, loading counts as
                // false, so the button is enabled and the layout is shown.
                enabled = !(loadingState != null ? loadingState.get() : false);
            } else {
                enabled = false;
            }
            if ((flags & 84) != 0) {
                ObservableBoolean unregisteredState = personalCheckoutViewModel != null ? personalCheckoutViewModel.getUnregisteredState() : null;
                updateRegistration(2, unregisteredState);
                if (unregisteredState != null) {
                    unregistered = unregisteredState.get();
                } else {
                    unregistered = false;
                }
            } else {
                unregistered = false;
            }
        } else {
            unregistered = false;
            pending = false;
            enabled = false;
        }
        // Mask 96 is bits 32 and 64, so the title text is updated when the message is set or on a
        // full rebind.
        long messageFlags = 96 & flags;
        if ((82 & flags) != 0) {
            this.flashButton.setEnabled(enabled);
            ViewBindingsKt.animateVisibility(this.scanLayout, enabled, null, null);
        }
        // Bit 64 comes only from invalidateAll, so listeners are attached on a full rebind and not
        // on each value change.
        if ((64 & flags) != 0) {
            this.flashButton.setOnClickListener(this.primaryClickListener);
            this.statusText.setOnClickListener(this.secondaryClickListener);
            this.secondaryText.setOnClickListener(this.tertiaryClickListener);
            this.hintText.setOnClickListener(this.quaternaryClickListener);
        }
        if ((84 & flags) != 0) {
            ViewBindingsKt.animateVisibility(this.statusText, unregistered, null, null);
        }
        if ((81 & flags) != 0) {
            this.resultPanel.setLoading(pending);
        }
        if (messageFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // The included progress-bar binding runs its own pending work on every pass, after
        // setLoading above may have changed it.
        executeBindingsOn(this.resultPanel);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.resultPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.resultPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (148 == variableId) {
            setMessage((String) variable);
        } else if (164 == variableId) {
            setBarcode((PersonalCheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
