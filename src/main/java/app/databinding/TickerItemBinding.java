/*
 * Binds a membership ticker row. The title shows the view model's address state, the row is
 * visible while its checked state is true, and two taps are handled. setViewModel sets bit 4 and
 * invalidateAll bit 8. executeBindings registers the address field in local slot 0 and the checked
 * field in slot 1, so their later changes return through onFieldChange as bits 1 and 2. onClick
 * separates the root tap (source 1: analytics event and ticker menu click) from the image tap
 * (source 2: hide the row and store the ticker).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.AnalyticsTracker3;
import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import app.ui.ViewBindingsKt;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import util.LocaleUtils;

import com.dorritor.sg.catalogue.R;

public final class TickerItemBinding extends ImageBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray TICKER_BINDINGS;
    public final ClickListener arrowClickListener;
    public long dirtyFlags;
    public final ClickListener rootClickListener;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        TICKER_BINDINGS = sparseIntArray;
        // right_arrow goes to slot 3; slot 0 is the root, 1 the image and 2 the title.
        sparseIntArray.put(R.id.right_arrow, 3);
    }

    public TickerItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, TICKER_BINDINGS));
    }

    private TickerItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ImageView rightArrow = (ImageView) bindings[3];
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These source ids, 2 for the image and 1 for the root, are what onClick switches on.
        this.arrowClickListener = new ClickListener(this, 2);
        this.rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // Local ids match the registration slots in executeBindings: 0 is the address field
            // and 1 the checked field.
            return onChangeViewModelCheckedState((ObservableField) object, fieldId);
        }
        return onChangeViewModelAddressState((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelAddressState(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckedState(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding.ImageBinding2
    public final void setViewModel(MembershipViewModel membershipViewModel) {
        this.mViewModel = membershipViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(View view, int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                MembershipViewModel membershipViewModel = this.mViewModel;
                if (membershipViewModel != null) {
                    // This set fires the listener registered in slot 1, which sets bit 2, so the
                    // next pass animates the row to hidden.
                    membershipViewModel.checkedState.set(Boolean.FALSE);
                    Object address = membershipViewModel.addressState.get();
                    Object city = membershipViewModel.cityState.get();
                    // The ticker is address, a dash, then city; for example "A" and "B" give
                    // "A-B". An unset field concatenates as "null".
                    membershipViewModel.getUseCase().setTicker(address + "-" + city);
                    return;
                }
                return;
            }
            return;
        }
        MembershipViewModel membershipViewModel = this.mViewModel;
        if (membershipViewModel != null) {
            // Only the address is sent as the event's label argument; every later argument is
            // null.
            membershipViewModel.getFirebaseAnalyticsManager().sendUaEvent("membership", "click_ticker",
                    membershipViewModel.addressState.get(), null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
            membershipViewModel.memberMenuClicks.onNext(BannerType.TICKER);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MembershipViewModel membershipViewModel = this.mViewModel;
        boolean visible = false;
        String title = null;
        // 15 covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirty & 15) != 0) {
            // 13 is 8|4|1: a full invalidate, a new view model or an address change.
            if ((dirty & 13) != 0) {
                ObservableField addressState = membershipViewModel != null ? membershipViewModel.addressState : null;
                // Passing null unregisters any field that was watched in slot 0, so an old view
                // model's address no longer triggers rebinds.
                updateRegistration(0, addressState);
                if (addressState != null) {
                    title = (String) addressState.get();
                }
            }
            // 14 is 8|4|2: a full invalidate, a new view model or a checked-state change.
            if ((dirty & 14) != 0) {
                ObservableField checkedState = membershipViewModel != null ? membershipViewModel.checkedState : null;
                updateRegistration(1, checkedState);
                // A null model, a null field or a null value all unbox to false, which hides the
                // row.
                visible = ViewDataBinding.safeUnbox(checkedState != null ? (Boolean) checkedState.get() : null);
            }
        }
        // The listeners read this.mViewModel at click time, so a later setViewModel needs no
        // rewiring.
        if ((dirty & 8) != 0) {
            this.imageView.setOnClickListener(this.arrowClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((14 & dirty) != 0) {
            ViewBindingsKt.animateVisibility(this.rootLayout, visible, null, null);
        }
        if ((dirty & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  if (167 == variableId) {
   setViewModel((MembershipViewModel) variable);
  } else {
   return false;
  }
  return true;
 }
}
