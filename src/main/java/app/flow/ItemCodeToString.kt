/*
 * Turns a carry type into the string form of its rawValue.
 */
package app.flow

import app.catalogue.model2.CarryType

object ItemCodeToString : (CarryType) -> String {
    override fun invoke(item: CarryType) = item.rawValue.toString()
}
