package app.listener;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {
    public final qq.a_2 onEnterKey;

    public EnterKeyListener(qq.a_2 function0) {
        this.onEnterKey = function0;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        qq.a_2 function0 = this.onEnterKey;
        rq.j_2.f(function0, "$onEnterKey");
        // 66 is KEYCODE_ENTER and 1 is ACTION_UP. The action fires once per release, and the
        // key-down event passes through.
        if (keyCode != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        function0.a();
        return true;
    }
}
