/*
 * Pairs a cache file with the Gson instance used to read and write it.
 */
package app.callbacks2

import java.io.File
import com.google.gson.Gson

class CmsFileStore(val file: File, val gson: Gson)
