package api.client

import android.os.Build

/**
 * The app's part of the User-Agent its API calls and web pages send, e.g.
 * "com.example.app/1.2.0 (uq; jp; Android 14)".
 */
class UserAgent(
    private val brand: String,
    private val region: String,
    private val versionName: String,
    private val applicationId: String
) {
    fun buildUserAgent(): String = "$applicationId/$versionName ($brand; $region; Android ${Build.VERSION.RELEASE})"
}
