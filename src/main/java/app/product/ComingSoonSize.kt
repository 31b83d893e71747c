/*
 * Middle level of the tree: a size's nullable, reassignable flag and its plds keyed by code.
 */
package app.product

data class ComingSoonSize(
    val code : String?,
    var sizeComingSoonFlag : Boolean?,
    val plds : MutableMap<String?, ComingSoonPld>?){
}
