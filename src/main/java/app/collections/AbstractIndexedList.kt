/*
 * Base for mutable lists on AbstractList that must supply size and removeAt.
 */
package app.collections

import java.util.AbstractList

abstract class AbstractIndexedList<E> : AbstractList<E>(), MutableList<E> {
    abstract override fun removeAt(index: Int): E

    abstract override val size: Int
}
