/*
 * Adds a putBinder extension to Bundle that forwards to Bundle's own method.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

fun Bundle.putBinder(key: String, value: IBinder?) {
    putBinder(key, value)
}
