/*
 * Four singleton cases, of which only MiddleType carries a tag field.
 */
package viewtypes

sealed class ItemType {
    object SingleType:ItemType()

    object FirstType: ItemType()

    object MiddleType: ItemType() {
        @JvmField
        val tag = "2"
    }

    object LastType: ItemType()
}
