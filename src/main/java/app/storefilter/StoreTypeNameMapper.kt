/*
 * Maps a carry type to its raw value as a string.
 */
package app.storefilter

import app.catalogue.model2.CarryType

object StoreTypeNameMapper : (CarryType) -> String {
    override fun invoke(type: CarryType): String {
        return type.rawValue.toString()
    }
}
