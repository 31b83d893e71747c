/*
 * Holds the message cache file, the read-ids file and the Gson instance used for message JSON, and
 * reads the stored list of message ids back from the ids file.
 */
package app.message

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import com.google.gson.Gson
import com.google.gson.stream.JsonReader

class MessageFileStore(val messageFile: File?, val idsFile: File?, val gson: Gson) {

    fun readMessageIds(): List<String>? = try {
        val reader = FileReader(idsFile)
        val type = object : TypeToken<List<String>>() {}.type
        reader.use {
            val jsonReader = JsonReader(it)
            // A missing file or malformed JSON gives null instead of throwing, and a file holding
            // JSON null also comes back as null through the cast.
            val ids: Any? = gson.fromJson<List<String>>(jsonReader, type)
            @Suppress("UNCHECKED_CAST")
            ids as List<String>?
        }
    } catch (e: JsonIOException) { null } catch (e: JsonSyntaxException) { null } catch (e: FileNotFoundException) { null }
}
