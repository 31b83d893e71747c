package oq

import app.collections.y_2
import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator

/**
 * Iterates the files under root a, ordering each directory by b. Child lists are read only when a
 * directory is reached.
 */
public class a_2(
        val a: File,
        val b: oq.b_2
) : Sequence<File> {

    val c: Int = Integer.MAX_VALUE

    override public fun iterator(): Iterator<File> = b_2()

    abstract class c_2(val a: File) {
        abstract fun a(): File?
    }

    abstract class a_3(rootDir: File) : c_2(rootDir)

    inner class b_2 : AbstractIterator<File>() {
        val v = ArrayDeque<a_2.c_2>()

        init {
            // A root that is neither a directory nor a file pushes no state.
            if (this@a_2.a.isDirectory) {
                v.push(a(this@a_2.a))
            } else if (this@a_2.a.isFile) {
                // A plain-file root is returned exactly once, by b_3.
                v.push(b_3(this@a_2.a))
            } else {
                t = y_2.Done
            }
        }

        /**
         * TOP_DOWN returns a directory before its children, BOTTOM_UP after them. For directory d
         * with children x and y: d, x, y versus x, y, d.
         */
        fun a(file: File): a_2.a_3 = when (this@a_2.b) {
            oq.b_2.TOP_DOWN -> c_2(file)
            oq.b_2.BOTTOM_UP -> a_3(file)
        }

        /**
         * Returns its file on the first call, then null.
         */
        inner class b_3(rootFile: File) : a_2.c_2(rootFile) {
            var b = false
            override fun a(): File? {
                if (!b) {
                    b = true
                    return a
                }
                return null
            }
        }

        inner class c_2(rootDir: File) : a_2.a_3(rootDir) {
            var b = false
            var c: Array<File>? = null
            var d = 0

            /**
             * The directory comes first. Its children are listed only on the next call, in
             * listFiles order, which is not sorted.
             */
            override fun a(): File? {
                if (!b) {
                    b = true
                    return a
                }

                var tempChildren = c ?: run {
                    c = a.listFiles()
                    // listFiles returns null on an I/O error; this level then ends with no
                    // children.
                    c ?: return null
                }

                if (d != tempChildren.size) {
                    return tempChildren.get(d++)
                }

                return null
            }
        }

        inner class a_3(rootDir: File): a_2.a_3(rootDir) {
            var b = false
            var c: Array<File>? = null
            var d: Int = 0
            var e: Boolean = false

            override fun a(): File? {
                // Children are listed on the first call. e records a null listing so it is not
                // retried.
                if (!e && c == null) {
                    c = a.listFiles()
                    if (c == null) {
                        e = true
                    }
                }

                var tempChildren = c
                if (tempChildren != null && d < tempChildren.size) {
                    return tempChildren.get(d++)
                }

                // The directory comes last, and is the only result for an empty or unreadable
                // directory.
                if (!b) {
                    b = true
                    return a
                }

                return null
            }
        }
    }
}
