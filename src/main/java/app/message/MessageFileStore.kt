package app.message

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader

class MessageFileStore(val messageFile: File?, val idsFile: File?, val gson: ig.h) {

    /**
     * Returns null when the ids file is missing, unreadable or not valid JSON; callers must handle
     * null.
     */
    fun readMessageIds(): List<String>? = try {
        val reader = FileReader(idsFile)
        // TypeToken keeps the generic List<String> type, which a plain class literal loses to
        // erasure.
        val type = object : TypeToken<List<String>>() {}.type
        reader.use {
            val jsonReader = mg.a_2(it)
            jsonReader.u = gson.k
            val ids: Any? = gson.g(jsonReader, type)
            ig.h.a(ids, jsonReader)
            @Suppress("UNCHECKED_CAST")
            ids as List<String>?
        }
    } catch (e: JsonIOException) { null } catch (e: JsonSyntaxException) { null } catch (e: FileNotFoundException) { null }
}
