/*
 * Turns the filter screen's Gender and DistanceUnit values into the request strings held by the
 * matching RenleRia entity constants. The extension forms call the plain functions, and any unit
 * other than INCH or CM becomes an empty string.
 */
package app.storemode.viewmodel

import app.catalogue.model2.DistanceUnit
import app.filter.Gender
import com.quamenix.data.product.entity.RenleRiaGender
import com.quamenix.data.product.entity.RenleRiaUnit

internal fun toGenderApiValue(option: Gender): String {
    return when(option) {
        Gender.ALL -> RenleRiaGender.ALL.apiRequestVal
        Gender.WOMEN -> RenleRiaGender.WOMEN.apiRequestVal
        Gender.MEN -> RenleRiaGender.MEN.apiRequestVal
        Gender.KIDS_BABY -> RenleRiaGender.KIDS_BABY.apiRequestVal
    }
}

internal fun toUnitApiValue(unit: DistanceUnit): String {
    return when(unit) {
        DistanceUnit.INCH -> RenleRiaUnit.INCH.apiRequestVal
        DistanceUnit.CM -> RenleRiaUnit.CM.apiRequestVal
        else -> ""
    }
}

/**
 * Without these JvmNames, each extension and the top-level function of the same name would compile
 * to clashing JVM signatures.
 */
@JvmName("genderApiValue")
internal fun Gender.toGenderApiValue(): String = toGenderApiValue(this)

@JvmName("unitApiValue")
internal fun DistanceUnit.toUnitApiValue(): String = toUnitApiValue(this)
