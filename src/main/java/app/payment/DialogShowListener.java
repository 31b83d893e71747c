/*
 * Styles a confirmation dialog when it appears. A shared styling helper runs first. Then, for
 * AlertDialog instances, the negative button text keeps its own letter case and the positive
 * button text takes the error red colour; other dialog types get only the shared styling.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import dialogs.ListFactory;

import com.dorritor.sg.catalogue.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final WithdrawalConfirmDialog fragment;

    public DialogShowListener(WithdrawalConfirmDialog withdrawalConfirmDialog) {
        this.fragment = withdrawalConfirmDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = WithdrawalConfirmDialog.DEFAULT_INDEX;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
        ListFactory.styleDialog(dialogInterface);
        boolean z = dialogInterface instanceof AlertDialog;
        // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; the buttons are read
        // here, in onShow, where the shown dialog has them.
        if (z) {
            ((AlertDialog) dialogInterface).getButton(-2).setAllCaps(false);
        }
        if (z) {
            TextView textView = ((AlertDialog) dialogInterface).getButton(-1);
            Context context = fragment.requireContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.lib_payment_error_red));
        }
    }
}
