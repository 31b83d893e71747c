/*
 * Returns the current process name from Application.getProcessName, which is available from
 * Android P on.
 */
package app.work

import android.annotation.TargetApi
import android.app.Application
import android.os.Build

internal object ProcessNameProvider {

    @TargetApi(Build.VERSION_CODES.P)
    fun processName(): String = Application.getProcessName()
}
