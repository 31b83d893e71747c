/*
 * Load error policy that retries failed HTTP data source loads after a delay that grows with each
 * error and has random jitter added. Every other exception takes its delay from the default Media3
 * policy. VideoPlayerController gives each media source factory a fresh instance.
 */
package app.player

import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

import kotlin.math.min

class HttpRetryPolicy : DefaultLoadErrorHandlingPolicy(HttpRetryPolicy_MIN_LOAD_RETRY_COUNT) {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return when (loadErrorInfo.exception) {
            is HttpDataSource.HttpDataSourceException -> {
                // The base delay doubles per error up to four times: errorCount 1 gives 500 plus
                // jitter, 2 gives 1000 plus jitter, and 3 or more gives 2000 plus jitter, with
                // jitter from 0 to 499 ms.
                val waitRange = (1 shl min(loadErrorInfo.errorCount - 1, 2)) *
                        HttpRetryPolicy_RETRY_WAIT_BASE_VALUE_IN_MILLIS +
                        (0 until HttpRetryPolicy_RETRY_WAIT_JITTER_RANGE_IN_MILLIS).random()

                waitRange.toLong()
            }

            else -> {
                super.getRetryDelayMsFor(loadErrorInfo)
            }
        }
    }

    companion object {
        /**
         * Passed to the base policy as its minimum retry count.
         */
        private const val HttpRetryPolicy_MIN_LOAD_RETRY_COUNT = 1

        internal const val HttpRetryPolicy_RETRY_WAIT_BASE_VALUE_IN_MILLIS = 500
        internal const val HttpRetryPolicy_RETRY_WAIT_JITTER_RANGE_IN_MILLIS = 500
    }
}
