package file.storage

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import yr.o_2
import yr.r_2

/**
 * Opens and manages files.
 */
interface FileStorage {
    /**
     * The open and create calls declare exceptions that callers must handle.
     */
    @Throws(FileNotFoundException::class)
    fun openInput(file: File): o_2

    @Throws(FileNotFoundException::class)
    fun openOutput(file: File): r_2

    @Throws(IOException::class)
    fun createFile(file: File)

    /**
     * The other calls declare no checked exceptions.
     */
    fun exists(file: File): Boolean

    fun move(src: File, dst: File)

    fun delete(file: File)

    @Throws(FileNotFoundException::class)
    fun openStream(file: File): r_2

    fun length(file: File): Long

    companion object {
        /**
         * One shared FileStorageImpl, created when the companion is first used.
         */
        val default = FileStorageImpl()
    }
}
