/*
 * Lists three convenience store chains, each pairing a location code string with a string resource
 * id.
 */
package app.order

import com.dorritor.sg.catalogue.R

enum class ConvenienceStore(
        val location: String,
        val resourceId: Int) {

    LAWSON("LAWSON", R.string.text_cvs_lawson_ministop),
    FAMILYMART("FAMILY_MART", R.string.text_cvs_family_mart),
    SEVENELEVEN("SEVEN_ELEVEN", R.string.text_cvs_seven_eleven);

    companion object
}
