/*
 * Top level of the coming-soon tree: a color's reassignable flag and its sizes keyed by code.
 */
package app.product

data class ComingSoonColor(
    val code : String?,
    var colorComingSoonFlag : Boolean?,
    val sizes : MutableMap<String?, ComingSoonSize>?){
}
