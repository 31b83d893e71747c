/*
 * Handles a dialog button click by casting the stored target according to the variant given at
 * construction. Variant 0 treats the target as a Function0 and invokes it, and 1 treats it as a
 * CameraPermissionDialog whose cancel callback is run. Any other value treats it as a
 * HomeActivity, which is finished.
 */
package app.listener;

import android.content.DialogInterface;

import app.webauth.CameraPermissionDialog;

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Its runtime type must match the variant, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public FragmentClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.target;
                int theme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(function0, "$onClickYesAction");
                function0.invoke();
                return;
            case 1:
                CameraPermissionDialog cameraPermissionDialog = (CameraPermissionDialog) this.target;
                int requestCode = CameraPermissionDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cameraPermissionDialog, "this$0");
                cameraPermissionDialog.getOnCancelCallback().invoke();
                return;
            // Every variant other than 0 and 1 lands here, so any unexpected number finishes the
            // activity.
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                int tabPosition = HomeActivity.DEFAULT_TAB_POSITION;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.finish();
                return;
        }
    }
}
