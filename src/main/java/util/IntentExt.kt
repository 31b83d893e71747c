package util

import android.content.Intent

/** A one-line description of the intent for the log: action, data and extra keys. */
fun Intent.describeIntent(): String =
    "Intent(action=$action, data=$data, extras=${extras?.keySet()?.sorted() ?: emptyList<String>()})"

/** True when the intent carries a deep link from a push message, even without the isDeeplink flag. */
fun Intent.isFromSpApp(): Boolean = getStringExtra("DeeplinkData") != null
