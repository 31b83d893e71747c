/*
 * Dialog button handler that runs the resolution callback of the failure held by an ErrorData,
 * when both the failure and its callback exist.
 */
package app.product3;

import android.content.DialogInterface;

import app.catalogue.model2.ErrorData;
import app.catalogue.model2.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final ErrorData owner;

    public final int action;

    public DialogClickListener(ErrorData errorData, int action) {
        this.action = action;
        this.owner = errorData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches are identical, so the action code passed to the constructor does not
        // change the outcome, and the button index i is never read; any click runs the same
        // callback.
        switch (this.action) {
            case 0:
                {
                    Failure failure = this.owner.getFailure();
                    // A missing failure or a null resolution makes the click a no-op.
                    if (failure != null) {
                        Function0<Unit> callback = failure.getResolution();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return;
                }
            default:
                {
                    Failure failure = this.owner.getFailure();
                    if (failure != null) {
                        Function0<Unit> callback = failure.getResolution();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return;
                }
        }
    }
}
