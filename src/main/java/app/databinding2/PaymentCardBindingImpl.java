/*
 * Binds a payment card screen to a PaymentCardViewModel and passes the model on to three included
 * panel bindings. A new model, a change in one of the model's three observable flags, or a change
 * in a panel sets a dirty bit. executeBindings swaps the bits out under the lock, reads and
 * registers only the flags whose bits are set, and updates elevation, visibility and clickability.
 * It then hands the model to the panels and runs their bindings. Taps on the card and on the frame
 * reach onClick as source ids 1 and 2.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.payment2.PaymentCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickListener;

public final class PaymentCardBindingImpl extends CardBinding implements ClickListener.ClickHandler {
    /**
     * Seven slots: 0 is the root layout, 1 the card, 2 the frame, 3 to 5 the included panels and 6
     * the image found by its id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayoutnames = new String[] {"lib_payment_loading","lib_payment_qr_view","lib_payment_lock"};
        // The three included layouts sit inside the view in slot 1, and their bindings go to slots
        // 3, 4 and 5 in the order their names are listed.
        sIncludes.setIncludes(1, includeLayoutnames, new int[] {3,4,5}, new int[] {R.layout.lib_payment_loading,R.layout.lib_payment_qr_view,R.layout.lib_payment_lock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brightness_mask, 6);
    }
    public final ClickListener onBackClickListener;
    public final ClickListener onCloseClickListener;

    public PaymentCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes leftPanel, slot 5 centerPanel and slot 4 rightPanel, so the panel order
        // here differs from the slot order.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ImageView) bindings[6], (CardView) bindings[1], (ConstraintLayout) bindings[0], (AbstractSingleViewBinding) bindings[3], (LockBindingBase) bindings[5], (ProgressLayoutBinding) bindings[4]);
        this.frameLayout.setTag(null);
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        // included layouts report their changes to this binding
        ViewDataBinding leftPanelBinding = this.leftPanel;
        if (leftPanelBinding != null) {
            setContainedBinding(leftPanelBinding);
        }
        ViewDataBinding centerPanelBinding = this.centerPanel;
        if (centerPanelBinding != null) {
            setContainedBinding(centerPanelBinding);
        }
        ViewDataBinding rightPanelBinding = this.rightPanel;
        if (rightPanelBinding != null) {
            setContainedBinding(rightPanelBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // The number given to each listener is the sourceId that onClick switches on: 1 for the
        // card tap and 2 for the frame tap.
        onBackClickListener = new ClickListener(this, 1);
        onCloseClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x200 means a full rebind. Every group mask in executeBindings includes it, so
            // all view updates run once after construction.
            mDirtyFlags = 0x200L;
        }
        // The panels are invalidated too, so they rebind when executeBindingsOn runs them.
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        centerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (centerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPrimaryVariable() {}

    @Override
    public final void setSecondaryVariable() {}

    @Override
    public final void setViewModel(PaymentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks a new model. It falls inside every group mask in executeBindings, so
            // all derived values are recomputed and the panels receive the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those given to updateRegistration: 0 to 2 are the panels, and 3 to 5
        // are the model's error, progress and card-info flags, which map to dirty bits 0x1 through
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftPanel((AbstractSingleViewBinding) object, fieldId);
            case 1 :
                return onChangeCenterPanel((LockBindingBase) object, fieldId);
            case 2 :
                return onChangeRightPanel((ProgressLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsErrorVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsProgressVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsCardInfoVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftPanel(AbstractSingleViewBinding LeftPanel, int fieldId) {
        // Only fieldId 0, the whole-object change an observable reports, marks the panel dirty;
        // any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterPanel(LockBindingBase CenterPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightPanel(ProgressLayoutBinding RightPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(ObservableBoolean ViewModelIsErrorVisible, int fieldId) {
        // An error-flag change sets bit 0x8, which reruns only the elevation step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // A progress-flag change sets bit 0x10, which reruns only the card's click binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCardInfoVisible(ObservableBoolean ViewModelIsCardInfoVisible, int fieldId) {
        // A card-info flag change sets bit 0x20, which reruns only the frame's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCardViewModel viewModel = this.mViewModel;
        // Set only in the error step; it is written to the view only under that step's mask, so
        // this zero default never reaches the view.
        float brightnessElevation = 0f;
        float cardElevation;
        boolean viewModelIsProgressVisibleGet;
        int frameVisibility;

        // Mask 0x2b8 covers a full rebind, a new model and the three model flags; if none of these
        // is set, no derived value is computed.
        if ((dirtyFlags & 0x2b8L) != 0) {
            // Mask 0x288 means a full rebind, a new model or an error-flag change.
            long errorDirtyFlags = dirtyFlags & 0x288L;
            if (errorDirtyFlags != 0) {
                ObservableBoolean viewModelIsErrorVisible;
                if (viewModel != null) {
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                } else {
                    viewModelIsErrorVisible = null;
                }
                // Registers the flag under local id 3 so later changes reach onFieldChange; a null
                // value drops any earlier registration at that id.
                updateRegistration(3, viewModelIsErrorVisible);
                boolean viewModelIsErrorVisibleGet;
                if (viewModelIsErrorVisible != null) {
                    viewModelIsErrorVisibleGet = viewModelIsErrorVisible.get();
                } else {
                    viewModelIsErrorVisibleGet = false;
                }
                if (errorDirtyFlags != 0) {
                    long brightnessFlags;
                    long cardFlags;
                    // The extra bits 0x400 to 0x2000 only record which branch ran; no mask below
                    // tests them.
                    if (viewModelIsErrorVisibleGet) {
                        brightnessFlags = dirtyFlags | 0x800L;
                        cardFlags = 0x2000L;
                    } else {
                        brightnessFlags = dirtyFlags | 0x400L;
                        cardFlags = 0x1000L;
                    }
                    dirtyFlags = brightnessFlags | cardFlags;
                }
                // Example: with the error flag true, the card gets the high elevation and the
                // frame the high brightness elevation; if the flag is false, or the model or the
                // flag is null, both get the low ones.
                cardElevation = cardView.getResources().getDimension(viewModelIsErrorVisibleGet ? R.dimen.lib_payment_card_elevation_high : R.dimen.lib_payment_card_elevation_low);
                Resources resources;
                int dimenId;
                if (viewModelIsErrorVisibleGet) {
                    resources = frameLayout.getResources();
                    dimenId = R.dimen.lib_payment_brightness_elevation_high;
                } else {
                    resources = frameLayout.getResources();
                    dimenId = R.dimen.lib_payment_brightness_elevation_low;
                }
                brightnessElevation = resources.getDimension(dimenId);
            } else {
                cardElevation = 0f;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableBoolean viewModelIsProgressVisible;
                if (viewModel != null) {
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                } else {
                    viewModelIsProgressVisible = null;
                }
                updateRegistration(4, viewModelIsProgressVisible);
                if (viewModelIsProgressVisible != null) {
                    viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                } else {
                    viewModelIsProgressVisibleGet = false;
                }
            } else {
                viewModelIsProgressVisibleGet = false;
            }
            long cardInfoDirtyFlags = dirtyFlags & 0x2a0L;
            if (cardInfoDirtyFlags != 0) {
                ObservableBoolean viewModelIsCardInfoVisible;
                if (viewModel != null) {
                    viewModelIsCardInfoVisible = viewModel.isCardInfoVisible();
                } else {
                    viewModelIsCardInfoVisible = null;
                }
                updateRegistration(5, viewModelIsCardInfoVisible);
                boolean viewModelIsCardInfoVisibleGet;
                if (viewModelIsCardInfoVisible != null) {
                    viewModelIsCardInfoVisibleGet = viewModelIsCardInfoVisible.get();
                } else {
                    viewModelIsCardInfoVisibleGet = false;
                }
                if (cardInfoDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsCardInfoVisibleGet ? 0x8000L : 0x4000L;
                }
                // The frame is hidden while card info shows: true gives GONE, while false or a
                // null model gives VISIBLE.
                frameVisibility = viewModelIsCardInfoVisibleGet ? View.GONE : View.VISIBLE;
            } else {
                frameVisibility = 0;
            }
        } else {
            cardElevation = 0f;
            viewModelIsProgressVisibleGet = false;
            frameVisibility = 0;
        }
        // setElevation exists only from API 21 on, so older devices keep the elevations from the
        // layout.
        if ((dirtyFlags & 0x288L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                frameLayout.setElevation(brightnessElevation);
                cardView.setElevation(cardElevation);
        }
        // The frame's listener is attached only on a full rebind, because the listener object
        // never changes.
        if ((dirtyFlags & 0x200L) != 0) {
                frameLayout.setOnClickListener(onCloseClickListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                this.frameLayout.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {
                // Attaches the card listener and makes the card clickable only while the progress
                // flag is true; if the flag is false or null, the card is not clickable.
                ViewBindingAdapter.setOnClick(this.cardView, onBackClickListener, viewModelIsProgressVisibleGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // Each panel receives the same model, which may be null, through its own setter.
                this.leftPanel.setModel(viewModel);
                this.centerPanel.setCardViewModel(viewModel);
                this.rightPanel.setState(viewModel);
        }
        // Runs each panel's pending bindings now, in the same left, right, center order that
        // invalidateAll uses.
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
        executeBindingsOn(centerPanel);
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Reads the field at tap time, so a tap before any model is set does nothing.
        PaymentCardViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            // Source 2, the frame tap, sends the model's current switch state through its error
            // event.
            case 2: {
                if (viewModel != null) {
                    Boolean switchStateValue = viewModel.isSwitchChecked().get();
                    viewModel.getErrorEvent().onNext(switchStateValue);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.emitCardState();
                }
                break;
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setViewModel((PaymentCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
