package logging

/**
 * Holds the planted trees and a [Forest] that forwards every log call to all of them.
 */
public object Timber {
    /** Printing interface. */
    public abstract class Tree {
        /** Tag set explicitly for the current thread. */
        public val explicitTag: ThreadLocal<String> = ThreadLocal()

        /** Log a verbose message with optional format args. */
        public abstract fun verbose(
            message: String?,
            vararg args: Any?,
        )

        /** Log a debug message with optional format args. */
        public abstract fun debug(
            message: String?,
            vararg args: Any?,
        )

        /** Log an info message with optional format args. */
        public abstract fun info(
            message: String?,
            vararg args: Any?,
        )

        /** Log a warning message with optional format args. */
        public abstract fun warn(
            message: String?,
            vararg args: Any?,
        )

        /** Log an error with a custom message and optional format args. */
        public abstract fun error(
            throwable: Throwable?,
            message: String?,
            vararg args: Any?,
        )

        /** Log throwable error only. */
        public abstract fun warnThrowable(throwable: Throwable?)

        /** Log throwable with custom message and optional format args. */
        public abstract fun warnWithMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?,
        )

        /** Log an error with no custom message. */
        public abstract fun wtf(t: Throwable?)

        /** Log the given args. */
        public abstract fun log(vararg args: Any?)
    }

    /** Forwards each call to every planted [Tree]. */
    public class Forest : Tree() {
        /**
         * Calls go to the trees in array order. An exception from one tree stops the remaining
         * ones. With no planted trees, every call does nothing.
         */
        override fun verbose(
            message: String?,
            vararg args: Any?,
        ) {
            // The volatile array is read once per call, so trees planted during the loop are not
            // reached by this call.
            for (tree in trees) {
                // The spread operator copies args into a new array for each tree.
                tree.verbose(message, *args)
            }
        }

        override fun debug(
            message: String?,
            vararg args: Any?,
        ) {
            for (tree in trees) {
                tree.debug(message, *args)
            }
        }

        override fun wtf(t: Throwable?) {
            for (tree in trees) {
                tree.wtf(t)
            }
        }

        override fun error(
            t: Throwable?,
            message: String?,
            vararg args: Any?,
        ) {
            for (tree in trees) {
                tree.error(t, message, *args)
            }
        }

        override fun log(vararg args: Any?) {
            for (tree in trees) {
                tree.log(*args)
            }
        }

        override fun info(
            message: String?,
            vararg args: Any?,
        ) {
            for (tree in trees) {
                tree.info(message, *args)
            }
        }

        override fun warn(
            message: String?,
            vararg args: Any?,
        ) {
            for (tree in trees) {
                tree.warn(message, *args)
            }
        }

        override fun warnThrowable(throwable: Throwable?) {
            for (tree in trees) {
                tree.warnThrowable(throwable)
            }
        }

        override fun warnWithMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?,
        ) {
            for (tree in trees) {
                tree.warnWithMessage(t, message, *args)
            }
        }

        /**
         * explicitTag is a ThreadLocal, so this sets the tag only for the calling thread. Other
         * threads keep their own value.
         */
        fun tagAll(tag: String) {
            for (tree in trees) {
                tree.explicitTag.set(tag)
            }
        }
    }

    /** A view into [Timber]'s planted trees as a tree itself. */
    @JvmField
    public val forest: Forest = Forest()

    /** Array containing all planted trees.  */
    @JvmField
    @Volatile
    public var trees: Array<Tree> = arrayOf()
}
