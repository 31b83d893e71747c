/*
 * Styles or localizes a dialog as it appears, and the integer passed to the constructor picks one
 * of four routes. Variants 0 and 1 both style the dialog through ListFactory.styleDialog, and
 * variant 1 also turns off all-caps on the negative button. Variant 2 and every other value
 * localize both the dialog and its buttons through LocaleUtils.
 */
package app.listener;

import android.content.DialogInterface;

import app.settings2.NotificationSettingFragment;
import app.storemode2.StoreModeFragment;

import dialogs.ListFactory;

import locale.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;

    public DialogShowListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                int defaultTheme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                ListFactory.styleDialog(dialogInterface);
                return;
            case 1:
                int theme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                ListFactory.styleDialog(dialogInterface);
                // Only an androidx AlertDialog exposes getButton here. For any other dialog type
                // the caps change is skipped and the styling alone applies. Button -2 is
                // DialogInterface.BUTTON_NEGATIVE.
                if (dialogInterface instanceof androidx.appcompat.app.AlertDialog) {
                    ((androidx.appcompat.app.AlertDialog) dialogInterface).getButton(-2).setAllCaps(false);
                    return;
                }
                return;
            case 2:
                NotificationSettingFragment.Companion companion = NotificationSettingFragment.Companion;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                LocaleUtils.localizeDialog(dialogInterface);
                LocaleUtils.localizeDialogButtons(dialogInterface);
                return;
            // Variant 2 and this default branch run the same two localization calls.
            default:
                StoreModeFragment.Companion companion2 = StoreModeFragment.Companion;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                LocaleUtils.localizeDialog(dialogInterface);
                LocaleUtils.localizeDialogButtons(dialogInterface);
                return;
        }
    }
}
