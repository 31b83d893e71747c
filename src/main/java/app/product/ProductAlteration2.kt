/*
 * Holds one alteration group: its group id, position name, unit, a required flag and the methods
 * offered; toString prints it as ProductAlteration.
 */
package app.product

data class ProductAlteration2(
        val groupId: String,
        val positionName: String,
        val unit: String,
        val alterationRequired: Boolean,
        val methods: List<ProductAlterationMethod2>
) {
    override fun toString(): String =
        "ProductAlteration(groupId=$groupId, positionName=$positionName, unit=$unit" +
                ", alterationRequired=$alterationRequired, methods=$methods)"
}
