/*
 * Combines remote config, a stored refresh time and the launch status into one boolean, and serves
 * as the map step in CacheValidityChecker.
 */
package app.home

import android.text.format.DateUtils
import app.config.RemoteConfigModel
import app.preferences.LaunchStatus

internal class CacheExpiryPredicate(
        private val requiredVersion: Int,
        private val validityChecker: CacheValidityChecker
) : Function1<Triple<RemoteConfigModel, Long, LaunchStatus>, Boolean> {
    override fun invoke(triple: Triple<RemoteConfigModel, Long, LaunchStatus>): Boolean {
        val remoteConfig: RemoteConfigModel = triple.first
        val lastRefresh: Long = triple.second
        val launchStatus: LaunchStatus = triple.third
        val stalenessDays: Int = remoteConfig.stalenessDaysForFlexibleUpdate
        val currentTime: Long = System.currentTimeMillis()
        val timeDiff: Long = currentTime - lastRefresh
        val sevenDaysInMillis: Long = DateUtils.WEEK_IN_MILLIS
        // All three must hold: requiredVersion at least stalenessDaysForFlexibleUpdate (for
        // example 5 against 3), at least a week since lastRefresh, and a NORMAL launch status.
        return (requiredVersion >= stalenessDays) && (timeDiff >= sevenDaysInMillis) && (launchStatus == LaunchStatus.NORMAL)
    }
}
