/*
 * Lazily produces iterator elements: hasNext computes the next value, stores it and marks the
 * state Ready, and next hands it out and resets to NotReady, so the following hasNext computes
 * again. The computing step drives a stack of directory states. It steps the top state, pops
 * exhausted ones and pushes newly found directories until a file is found or the stack empties.
 */
package app.collections

import files.FileWalk
import java.io.File

abstract class AbstractIterator<T> : Iterator<T> {

    var state = State.NotReady

    var value: T? = null

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> {
                // Set to Failed before walking, so an exception thrown mid-walk leaves the
                // iterator in Failed and the require above rejects later calls.
                state = State.Failed
                // Advance the file walk until the next file is found or the walk is exhausted
                val walker = this as FileWalk.WalkIterator
                var file: File?
                while (true) {
                    val stack = walker.stack
                    val top = stack.peek()
                    if (top == null) {
                        file = null
                        break
                    }
                    file = top.step()
                    if (file == null) {
                        stack.pop()
                        continue
                    }
                    // Yield the top state's own root, any non-directory, or a directory once the
                    // stack has reached maxDepth. Any other directory gets its own state pushed
                    // and is stepped into instead.
                    if (file == top.root || !file.isDirectory || stack.size >= walker.walk.maxDepth) {
                        break
                    }
                    stack.push(walker.directoryState(file))
                }
                if (file != null) {
                    walker.value = file
                    walker.state = State.Ready
                } else {
                    walker.state = State.Done
                }
                state == State.Ready
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = State.NotReady
        return value as T
    }

}
