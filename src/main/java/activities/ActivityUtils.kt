package activities

import android.app.Activity

object ActivityUtils {
    /** Closes the bank registration screen, telling its caller the bank is registered. */
    @JvmStatic
    fun onBankRegistered(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
