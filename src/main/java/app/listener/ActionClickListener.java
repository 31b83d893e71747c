package app.listener;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches of onClick run the same action. Any variant other than 0 takes the default branch,
 * which differs only in the label passed to Intrinsics.checkNotNullParameter.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Function0 action;

    public ActionClickListener(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                Function0 okAction = this.action;
                int okTheme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(okAction, "$onClickOkAction");
                okAction.invoke();
                return;
            default:
                Function0 noAction = this.action;
                int noTheme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(noAction, "$onClickNoAction");
                noAction.invoke();
                return;
        }
    }
}
