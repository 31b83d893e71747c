/*
 * Holds the optional settings of a recommendation section and makes them Parcelable by hand.
 * Parcel data is positional, so writeToParcel and createFromParcel must list the fields in the
 * same order; strings use writeString and readString, while the nullable Booleans use writeValue
 * and readValue so that null survives the round trip. The no-argument constructor gives a non-null
 * default for every field.
 */
package recommendation

import android.os.Parcel
import android.os.Parcelable

data class BelnolixRecommendedData(
        val heading: String?,
        val headingType: String?,
        val pageType: String?,
        val gender: String?,
        val contentsType: String?,
        val schemeForRecoPF: String?,
        val scheme: String?,
        val platform: String?,
        val isDiscountFilter: Boolean?,
        val categoryId: String?,
        val isArea: String?,
        val isLimitedOfferFilter: Boolean?,
        val isNewFilter: Boolean?) : Parcelable {

    /**
     * Defaults are empty strings and false, not null, so reading a field of a default instance
     * yields a value rather than null.
     */
    constructor() : this("",
            "",
            "",
            "", "",
            "",
            "",
            "",
            false,
            "",
            "",
            false,
            false)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(headingType)
        dest.writeString(pageType)
        dest.writeString(gender)
        dest.writeString(contentsType)
        dest.writeString(schemeForRecoPF)
        dest.writeString(scheme)
        dest.writeString(platform)
        // writeValue writes a type tag before the value, so a null Boolean comes back as null
        // rather than false.
        dest.writeValue(isDiscountFilter)
        dest.writeString(categoryId)
        dest.writeString(isArea)
        dest.writeValue(isLimitedOfferFilter)
        dest.writeValue(isNewFilter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelnolixRecommendedData> = object : Parcelable.Creator<BelnolixRecommendedData> {
            override fun createFromParcel(parcel: Parcel): BelnolixRecommendedData {
                // Reads must follow the write order exactly; moving one field on either side
                // shifts every later field into the wrong property.
                return BelnolixRecommendedData(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                        parcel.readValue(Boolean::class.java.classLoader) as? Boolean)
            }

            // Parcelable arrays start empty; each slot is filled later by createFromParcel.
            override fun newArray(size: Int): Array<BelnolixRecommendedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
