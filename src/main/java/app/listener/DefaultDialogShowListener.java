/*
 * Styles or localizes a dialog when it is first shown, and the integer fixed at construction picks
 * which. Variant 0 hands the dialog to ListFactory.styleDialog, and every other value hands it to
 * LocaleUtils.localizeDialog.
 */
package app.listener;

import android.content.DialogInterface;

import app.storemode2.StoreModeFragment;

import dialogs.ListFactory;

import locale.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultDialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;

    public DefaultDialogShowListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Any variant other than 0, including negative ones, falls to the localizing branch.
        switch (this.variant) {
            case 0:
                int theme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                ListFactory.styleDialog(dialogInterface);
                return;
            default:
                StoreModeFragment.Companion companion = StoreModeFragment.Companion;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                LocaleUtils.localizeDialog(dialogInterface);
                return;
        }
    }
}
