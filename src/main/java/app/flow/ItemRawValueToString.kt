/*
 * Converts a carry type to its rawValue rendered as a string.
 */
package app.flow

import app.catalogue.model2.CarryType

object ItemRawValueToString : (CarryType) -> String {
    override fun invoke(item: CarryType) = item.rawValue.toString()
}
