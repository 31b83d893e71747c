/*
 * Holds the card settings screen's shared pieces: the BioauthViewModel variable with its getter
 * and the included device-lock switch row. The 2 passed to ViewDataBinding is the number of
 * observable-field slots the subclass can register.
 */
package app.databinding2;

import android.view.View;

import app.payment.BioauthViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CardSettingBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public BioauthViewModel mCardModel;

    public BioauthViewModel getCardModel() {
        return mCardModel;
    }
    public final AbstractSwitchRowBinding deviceLockCell;

    public CardSettingBindingBase(Object _bindingComponent, View _root, AbstractSwitchRowBinding deviceLockCell) {
        super(_bindingComponent, _root, 2);
        this.deviceLockCell = deviceLockCell;
    }

    public abstract void setCardModel(BioauthViewModel bioauthViewModel);
}
