/*
 * Reads the platform's Settings.Secure ANDROID_ID through the application context, returning null
 * when the setting is absent.
 */
package app.async

import android.app.Application
import android.content.Context
import android.provider.Settings

class AndroidIdSource(application: Application) : AndroidIdProvider {

    private val context: Context = application

    override fun getAndroidId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
