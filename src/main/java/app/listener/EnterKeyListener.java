/*
 * Runs a stored action when Enter is released on a view, and consumes only that event.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener implements View.OnKeyListener {
    public final Function0 onEnterKey;

    public EnterKeyListener(Function0 function0) {
        this.onEnterKey = function0;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Function0 function0 = this.onEnterKey;
        Intrinsics.checkNotNullParameter(function0, "$onEnterKey");
        // Key code 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so key-down returns false and
        // the action fires once per press.
        if (keyCode != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        function0.invoke();
        return true;
    }
}
