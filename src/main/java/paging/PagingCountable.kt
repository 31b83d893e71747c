/*
 * Lets an implementer report how many grid spans it uses.
 */
package paging

interface PagingCountable {
    fun getSpanCount(): Int
}
