package api.client

import json.JsonMapper

/**
 * The class token fixes the type that fromJson decodes into.
 */
class GsonConverter<T>(
    val type: Class<T>,
    val gson: JsonMapper
): JsonConverter<T> {
    override fun fromJson(data: String): T = gson.fromJson(type, data)
    override fun toJson(o: T): String = gson.toJson(o)
}
