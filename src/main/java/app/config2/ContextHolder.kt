/*
 * Keeps the application only through a weak reference, so get() may return null.
 */
package app.config2

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

class ContextHolder(application: Application) {

    val context: WeakReference<Context> = WeakReference(application)

}
