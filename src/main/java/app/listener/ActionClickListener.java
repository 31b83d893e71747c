package app.listener;

import android.content.DialogInterface;

/**
 * Both branches of onClick run the same action. Any variant other than 0 takes the default branch,
 * which differs only in the label passed to rq.j_2.f.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final qq.a_2 action;

    public ActionClickListener(int i, qq.a_2 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                qq.a_2 okAction = this.action;
                int okTheme = BaseConfirmDialog.DEFAULT_THEME;
                rq.j_2.f(okAction, "$onClickOkAction");
                okAction.a();
                return;
            default:
                qq.a_2 noAction = this.action;
                int noTheme = BaseConfirmDialog.DEFAULT_THEME;
                rq.j_2.f(noAction, "$onClickNoAction");
                noAction.a();
                return;
        }
    }
}
