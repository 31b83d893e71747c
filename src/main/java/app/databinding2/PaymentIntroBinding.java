/*
 * Wires the two buttons of an introduction screen to a CardDeactivateViewModel. The primary button
 * disables the payment account and the secondary button emits a success event. Nothing is
 * observed, so onFieldChange returns false, and executeBindings only attaches both listeners on a
 * full invalidation. setToolbarModel just stores the model, and each tap reads it at the moment of
 * the tap.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.auth.LoginManager;
import app.error.EventType;
import app.payment.CardDeactivateViewModel;
import app.payment.ErrorToastHandler;
import app.payment.RefreshAction;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import membership.ProvisionState;
import util.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentIntroBinding extends AbstractToolbarBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ClickListener callback1;
    public final ClickListener callback2;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. executeBindings tests only bit 2,
     * because the listeners look up the model when a tap happens.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.payment_introduction, 4);
        VIEWS_WITH_IDS.put(R.id.app_bar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
    }

    public PaymentIntroBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private PaymentIntroBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[2], (Button) objArr[3], (Toolbar) objArr[6]);
        this.dirtyFlags = -1L;
        AppBarLayout appBar = (AppBarLayout) objArr[5];
        // The app bar and the introduction view are mapped by id into slots 4 and 5 of the
        // bindings array.
        View paymentIntroduction = (View) objArr[4];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 come back as onClick's int argument and tell the two buttons apart.
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setToolbarModel(CardDeactivateViewModel cardDeactivateViewModel) {
        this.mToolbarModel = cardDeactivateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        boolean z = false;
        // Id 1 is the primary button.
        if (i == 1) {
            CardDeactivateViewModel cardDeactivateViewModel = this.mToolbarModel;
            if (cardDeactivateViewModel != null) {
                z = true;
            }
            if (z) {
                if (!DrawableUtils.isRapidClick()) {
                    LoginManager loginManager = cardDeactivateViewModel.paymentHelper;
                    // Both analytics events are sent before the state change starts; the second
                    // one is sent only when an analytics listener is set.
                    loginManager.trackEvent("SelnolinDisable");
                    LoginManager.AnalyticsListener analyticsListener = loginManager.getAnalyticsListener();
                    if (analyticsListener != null) {
                        analyticsListener.onEvent("uniqlo_pay", "uniqlo_pay_suspension", "suspension");
                    }
                    // The state update runs on the io scheduler. Errors go to ErrorToastHandler
                    // and a successful result goes to RefreshAction.
                    Disposable d = SubscribersKt.subscribeBy(cardDeactivateViewModel.accountManager.updateState(ProvisionState.DISABLE).subscribeOn(Schedulers.io()), new ErrorToastHandler(cardDeactivateViewModel), new RefreshAction(cardDeactivateViewModel));
                    CompositeDisposable compositeDisposable = cardDeactivateViewModel.compositeDisposable;
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    // Adding the subscription to the model's composite ties it to the model, so
                    // disposing the composite cancels a pending update.
                    compositeDisposable.add(d);
                }
            }
        } else if (i == 2) {
            CardDeactivateViewModel cardDeactivateViewModel3 = this.mToolbarModel;
            if (cardDeactivateViewModel3 != null) {
                z = true;
            }
            if (z) {
                if (!DrawableUtils.isRapidClick()) {
                    cardDeactivateViewModel3.successEvents.onNext(EventType.INSTANCE);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation.
        if ((j & 2) != 0) {
            this.primaryButton.setOnClickListener(this.callback1);
            this.secondaryButton.setOnClickListener(this.callback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setToolbarModel((CardDeactivateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
