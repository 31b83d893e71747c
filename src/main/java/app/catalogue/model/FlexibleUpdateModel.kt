/*
 * Pairs a Play Core AppUpdateManager with an AppUpdateInfo so both travel as one value, with
 * equality, hashing and text built from the two fields.
 */
package app.catalogue.model

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

class FlexibleUpdateModel(
    val appUpdateManager: AppUpdateManager,
    val appUpdateInfo: AppUpdateInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexibleUpdateModel) return false

        if (appUpdateManager != other.appUpdateManager) return false
        if (appUpdateInfo != other.appUpdateInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appUpdateManager.hashCode()
        // Standard 31-multiplier mix: equal manager and info always give equal hashes, as equals
        // requires.
        result = 31 * result + appUpdateInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlexibleUpdateModel(appUpdateManager=$appUpdateManager, appUpdateInfo=$appUpdateInfo)"
    }


}
