/*
 * Pairs each distance unit with a display label and an Android string resource id; format holds a
 * resource id, not a pattern.
 */
package app.catalogue.model2

import com.dorritor.sg.catalogue.R

enum class DistanceUnit(val label: String, val format: Int) {
  KM(label = "Km", format = R.string.distance_text_km),
  M(label = "Meter", format = R.string.distance_text_m),
  MILE(label = "Mile", format = R.string.distance_text_mi),
  INCH(label = "Inch", format = R.string.distance_text_in),
  CM(label = "cm", format = R.string.distance_text_cm);
}
