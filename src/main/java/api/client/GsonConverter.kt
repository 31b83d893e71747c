/*
 * Adapts a Gson instance to JsonConverter and decodes every string into the class fixed at
 * construction.
 */
package api.client

import com.google.gson.Gson

class GsonConverter<T>(
    val type: Class<T>,
    val gson: Gson
): JsonConverter<T> {
    override fun fromJson(data: String): T = gson.fromJson(data, type)
    override fun toJson(o: T): String = gson.toJson(o)
}
