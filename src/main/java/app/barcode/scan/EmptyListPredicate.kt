/*
 * A shared function object that is true only for an empty list.
 */
package app.barcode.scan

object EmptyListPredicate : (List<*>) -> Boolean by { list: List<*> -> list.isEmpty() }
