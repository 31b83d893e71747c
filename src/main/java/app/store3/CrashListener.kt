package app.store3

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultCallback

/**
 * The result of a runtime permission request: [onGrant] when every permission was granted,
 * [onError] when one was refused but may be asked again, [onNeedsUpdate] when one was refused for
 * good and only the system settings can grant it.
 */
class CrashListener(
    val onGrant: () -> Unit,
    val context: Context,
    val onNeedsUpdate: () -> Unit,
    val onError: () -> Unit
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val refused = result.filterValues { !it }.keys
        when {
            refused.isEmpty() -> onGrant()
            refused.any { (context as? Activity)?.shouldShowRequestPermissionRationale(it) == true } -> onError()
            else -> onNeedsUpdate()
        }
    }
}
