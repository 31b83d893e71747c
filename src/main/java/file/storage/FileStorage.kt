/*
 * Declares file operations over java.io.File. openInput wraps a file as an okio source, and
 * openOutput and openStream each return an okio sink. The remaining methods create, check, move,
 * delete and measure files. The companion supplies one shared FileStorageImpl as the default.
 */
package file.storage

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.InputStreamSource
import okio.OutputStreamSink

/**
 * Opens and manages files.
 */
interface FileStorage {
    @Throws(FileNotFoundException::class)
    fun openInput(file: File): InputStreamSource

    @Throws(FileNotFoundException::class)
    fun openOutput(file: File): OutputStreamSink

    @Throws(IOException::class)
    fun createFile(file: File)

    fun exists(file: File): Boolean

    fun move(src: File, dst: File)

    fun delete(file: File)

    @Throws(FileNotFoundException::class)
    fun openStream(file: File): OutputStreamSink

    fun length(file: File): Long

    companion object {
        val default = FileStorageImpl()
    }
}
