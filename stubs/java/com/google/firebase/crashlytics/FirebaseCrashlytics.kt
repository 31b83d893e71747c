// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (the served library's class needs
// Google's servers and its Firebase component, and does not run under Robolectric). It replaces
// that one class of the library and hands each call to the crash reporter stand-in zd.e_2.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor(private val reporter: zd.e_2) {

    fun log(message: String) = reporter.b(message)

    fun recordException(throwable: Throwable) = reporter.c(throwable)

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = FirebaseCrashlytics(zd.e_2.a())
    }
}
