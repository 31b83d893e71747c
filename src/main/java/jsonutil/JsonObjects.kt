package jsonutil

import com.google.gson.JsonObject

/**
 * The string under key, or null when the key is missing or holds JSON null.
 */
fun JsonObject.getStringOrNull(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
