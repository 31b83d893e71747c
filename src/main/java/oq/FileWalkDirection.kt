package oq

/**
 * Selects the order in which FileTreeWalk visits each directory and its contents.
 */
public enum class FileWalkDirection {
    /** Depth-first in a top-down manner. Directories are visited *before* their files. */
    TOP_DOWN,
    /** Depth-first in a bottom-up manner. Directories are visited *after* their files. */
    BOTTOM_UP
}
