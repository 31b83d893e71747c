package app.locale

import android.content.Context
import java.util.Locale

object LocaleUtils {
    /**
     * The locale the app's resources are shown in.
     */
    fun currentLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /** The same locale, under the name the camera capture's file naming uses. */
    @JvmStatic
    fun getLocale(context: Context): Locale = currentLocale(context)
}
