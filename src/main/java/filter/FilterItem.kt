/*
 * Serializable base class for a selectable filter value, linked to its parent entries by lists of
 * ids and keys.
 */
package filter

import java.io.Serializable

open class FilterItem(val id: Int,
                      val name: String,
                      val key: String,
                      val parentIds: List<Int>,
                      val parentKeys: List<String>) : Serializable
