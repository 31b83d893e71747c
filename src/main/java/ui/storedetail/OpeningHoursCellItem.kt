package ui.storedetail

import app.databinding.LabeledTableBinding
import app.store.detail.Weekday
import com.dorritor.sg.catalogue.R
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The opening hours table of the store detail list: one row per day that has both an opening and
 * a closing time, labelled with the day's short name, holidays last. Collapsed, only today's row
 * is shown.
 */
class OpeningHoursCellItem(
        private val openingTimes: Map<Weekday, String>,
        private val closingTimes: Map<Weekday, String>,
        private val expanded: Boolean
) : TaggedCellItem<LabeledTableBinding>(R.layout.cell_store_detail_time, "hours") {

    override fun bind(viewBinding: LabeledTableBinding, position: Int) {
        val dayNames = DateFormatSymbols.getInstance().shortWeekdays
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val rows = Weekday.values()
                .filter { expanded || it.rawValue == today }
                .mapNotNull { day ->
                    val opening = openingTimes[day]
                    val closing = closingTimes[day]
                    if (opening == null || closing == null) {
                        null
                    } else {
                        val label = if (day == Weekday.HOL) {
                            viewBinding.root.resources.getString(R.string.text_public_holiday)
                        } else {
                            dayNames[day.rawValue]
                        }
                        label to "$opening - $closing"
                    }
                }
        viewBinding.setItems(rows)
    }

}
