/*
 * Walks a file tree from start as a sequence. Each call to iterator makes a new iterator, whose
 * stack starts with one state for the root: a directory state in the chosen order for a directory,
 * a single-file state for a plain file, and nothing at all for a path that is neither. Each
 * state's step hands out its next file, then null once it is used up. For a directory holding a
 * and b, top-down gives the directory, a, b, and bottom-up gives a, b, the directory.
 */
package oq

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator

/**
 * Iterates the files under root start, ordering each directory by direction. Child lists are read
 * only when a directory is reached.
 */
public class FileTreeWalk(
        val start: File,
        val direction: oq.FileWalkDirection
) : Sequence<File> {

    val maxDepth: Int = Integer.MAX_VALUE

    override public fun iterator(): Iterator<File> = FileTreeWalkIterator()

    abstract class WalkState(val root: File) {
        abstract fun step(): File?
    }

    abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    inner class FileTreeWalkIterator : AbstractIterator<File>() {
        val stack = ArrayDeque<FileTreeWalk.WalkState>()

        init {
            if (this@FileTreeWalk.start.isDirectory) {
                stack.push(directoryState(this@FileTreeWalk.start))
            } else if (this@FileTreeWalk.start.isFile) {
                // A plain-file root is returned exactly once, by SingleFileState.
                stack.push(SingleFileState(this@FileTreeWalk.start))
            } else {
                done()
            }
        }

        /**
         * Picks the state type that fixes whether the directory comes before or after its
         * children.
         */
        fun directoryState(file: File): FileTreeWalk.DirectoryState = when (this@FileTreeWalk.direction) {
            oq.FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(file)
            oq.FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(file)
        }

        inner class SingleFileState(rootFile: File) : FileTreeWalk.WalkState(rootFile) {
            var visited = false
            override fun step(): File? {
                if (!visited) {
                    visited = true
                    return root
                }
                return null
            }
        }

        inner class TopDownDirectoryState(rootDir: File) : FileTreeWalk.DirectoryState(rootDir) {
            var rootVisited = false
            var fileList: Array<File>? = null
            var fileIndex = 0

            override fun step(): File? {
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }

                // The children are listed on the first step after the root; a null listing is not
                // stored, so each later step lists again and returns null.
                var tempChildren = fileList ?: run {
                    fileList = root.listFiles()
                    fileList ?: return null
                }

                // fileIndex only grows, so each child is returned once.
                if (fileIndex != tempChildren.size) {
                    return tempChildren.get(fileIndex++)
                }

                return null
            }
        }

        inner class BottomUpDirectoryState(rootDir: File): FileTreeWalk.DirectoryState(rootDir) {
            var rootVisited = false
            var fileList: Array<File>? = null
            var fileIndex: Int = 0
            var failed: Boolean = false

            override fun step(): File? {
                // Children are listed on the first call. failed records a null listing so it is not
                // retried.
                if (!failed && fileList == null) {
                    fileList = root.listFiles()
                    if (fileList == null) {
                        failed = true
                    }
                }

                var tempChildren = fileList
                if (tempChildren != null && fileIndex < tempChildren.size) {
                    return tempChildren.get(fileIndex++)
                }

                // The root is returned after its children, and also when its listing failed.
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }

                return null
            }
        }
    }
}
