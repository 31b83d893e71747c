package app.appconfig

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads a JSON value of the remote config into its model; null when the value is absent or is no
 * valid JSON for the model.
 */
class AppConfig {
    private val gson = Gson()

    fun <T> parse(objClass: Class<T>, objData: String?): T? {
        if (objData.isNullOrEmpty()) return null
        return try {
            gson.fromJson(objData, objClass)
        } catch (e: JsonParseException) {
            null
        }
    }
}
