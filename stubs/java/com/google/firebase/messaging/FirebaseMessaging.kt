// Stand-in for Firebase Messaging's FirebaseMessaging (the served library's class needs Google
// Play services, its Firebase component and Google's servers, and does not run under Robolectric).
// It replaces that one class of the library: the push token is a token string made once per
// install and kept until deleteToken().
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

    /** getToken(): the push token. */
    val token: Task<String>
        get() = Tasks.forResult(blockingGetToken())

    fun deleteToken(): Task<Void> {
        preferences.edit().remove(KEY_TOKEN).apply()
        return Tasks.forResult(null)
    }

    /** The token, made on first use. */
    @Synchronized
    fun blockingGetToken(): String {
        preferences.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString().replace("-", "")
        preferences.edit().putString(KEY_TOKEN, token).apply()
        return token
    }

    companion object {
        private const val KEY_TOKEN = "token"
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging =
            instance ?: FirebaseMessaging(
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            ).also { instance = it }
    }
}
