/*
 * Handles the biometric-login switch on the card settings screen, using state held by the
 * fragment's view model. Each toggle is logged first, then ignored and reverted if it comes too
 * soon after the previous one. If the view model's bioauthSucceeded flag is set, the toggle only
 * clears that flag. Otherwise, turning the switch on needs a secure lock screen or usable
 * biometrics plus at least one card, and is undone with a dialog when either is missing. Turning
 * it off when authentication is possible puts the switch back on and sends an authentication
 * request event instead of disabling at once.
 */
package app.payment;

import android.app.KeyguardManager;
import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.auth.LoginManager;
import app.error.EventType;
import app.listener.BaseConfirmDialog;
import util.DrawableUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.biometric.BiometricManager;
import androidx.databinding.ObservableBoolean;

public final class BioauthSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fragment whose view model, tracking helper and child fragment manager the listener uses; it
     * must be attached when a toggle arrives, because requireContext is called.
     */
    public final CardSettingFragment fragment;

    public BioauthSwitchListener(CardSettingFragment cardSettingFragment) {
        this.fragment = cardSettingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = CardSettingFragment.defaultIndex;
        CardSettingFragment cardSettingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cardSettingFragment, "this$0");
        LoginManager loginManager = cardSettingFragment.navigator;
        // navigator is assigned after construction; reading it before then throws instead of
        // yielding null.
        if (loginManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentHelper");
            throw null;
        }
        loginManager.trackClick(z ? "SelnolinEnableBioauth" : "SelnolinDisableBioauth");
        if (DrawableUtils.isRapidClick()) {
            // setChecked notifies this listener again when the state changes, so the method
            // re-runs with the restored value.
            compoundButton.setChecked(!z);
            return;
        }
        BioauthViewModel cardSettingViewModel = cardSettingFragment.viewModel;
        if (cardSettingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ObservableBoolean observableBoolean = cardSettingViewModel.bioauthSucceeded;
        // A set bioauthSucceeded flag means this toggle comes after a finished authentication: the
        // flag is cleared and nothing else happens, so the next toggle is handled normally.
        if (observableBoolean.get()) {
            observableBoolean.set(false);
        } else if (z) {
            Context context = cardSettingFragment.requireContext();
            Object systemService = context.getSystemService("keyguard");
            if (!(systemService instanceof KeyguardManager)) {
                systemService = null;
            }
            KeyguardManager keyguardManager = (KeyguardManager) systemService;
            // Neither a device lock nor biometrics are available
            if ((keyguardManager != null ? !keyguardManager.isDeviceSecure() : true) && BiometricManager.from(context).canAuthenticate() != 0) {
                // canAuthenticate returns 0 when biometrics can be used, so z ends false only when
                // the device is not secure and biometrics cannot be used; z is reused to hold this
                // result.
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                compoundButton.setChecked(false);
                new PasscodeNotSetDialog().show(cardSettingFragment.getChildFragmentManager(), "");
                return;
            }
            BioauthViewModel cardSettingViewModel2 = cardSettingFragment.viewModel;
            if (cardSettingViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (!cardSettingViewModel2.hasCards.get()) {
                compoundButton.setChecked(false);
                BaseConfirmDialog daPaymentNotSetDialog = new DaPaymentNotSetDialog();
                FragmentManager childFragmentManager = cardSettingFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                daPaymentNotSetDialog.show(childFragmentManager, "");
            } else {
                cardSettingViewModel2.updateBioauth(true);
            }
        } else {
            Context context2 = cardSettingFragment.requireContext();
            Object systemService2 = context2.getSystemService("keyguard");
            if (!(systemService2 instanceof KeyguardManager)) {
                systemService2 = null;
            }
            KeyguardManager keyguardManager2 = (KeyguardManager) systemService2;
            // Same availability test as the enabling branch.
            if ((keyguardManager2 != null ? !keyguardManager2.isDeviceSecure() : true) && BiometricManager.from(context2).canAuthenticate() != 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                // When authentication is possible, the switch is put back on and the view model's
                // bioauthRequestEvent is sent, so the setting is not changed here.
                compoundButton.setChecked(true);
                BioauthViewModel cardSettingViewModel3 = cardSettingFragment.viewModel;
                if (cardSettingViewModel3 != null) {
                    cardSettingViewModel3.bioauthRequestEvent.onNext(EventType.INSTANCE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                BioauthViewModel cardSettingViewModel4 = cardSettingFragment.viewModel;
                if (cardSettingViewModel4 != null) {
                    // With no lock screen or biometrics to check against, the setting is turned
                    // off directly.
                    cardSettingViewModel4.updateBioauth(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
