/*
 * Innermost level of the coming-soon tree: a pld code with a reassignable, non-null flag.
 */
package app.product

data class ComingSoonPld(
    val code : String?,
    var pldComingSoonFlag : Boolean){
}
