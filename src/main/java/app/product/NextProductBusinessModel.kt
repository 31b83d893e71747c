/*
 * Wraps a list of next-product entries.
 */
package app.product

data class NextProductBusinessModel(val nextModel:List<NextProductModel>)
{
    /**
     * Starts with an empty list.
     */
    constructor(): this(emptyList())
}
