/*
 * Top-level filter item: its code doubles as the key, and it has no parents.
 */
package filter

open class RootFilterItem(id: Int, name: String, val code: String) :
        FilterItem(id, name, code, emptyList(), emptyList())
