/*
 * Parking availability by raw value; only TRUE has a label resource.
 */
package app.catalogue.model2

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

//駐車場の対応状況
enum class ParkingAvailability(val rawValue: Int, @StringRes val label: Int?) {
    TRUE(1,R.string.text_parkinglot_available),
    FALSE(0,null)
}
