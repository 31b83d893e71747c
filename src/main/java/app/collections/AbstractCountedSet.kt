/*
 * Base for mutable sets on AbstractSet that must supply their own size.
 */
package app.collections

import java.util.AbstractSet

abstract class AbstractCountedSet<E> : AbstractSet<E>(), MutableSet<E> {
    abstract override val size: Int
}
