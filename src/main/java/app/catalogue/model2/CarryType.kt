/*
 * Usage scenes, each with a numeric raw value, optional label resource and sort position.
 */
package app.catalogue.model2

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

//使用シーン
enum class CarryType(val rawValue: Int, @StringRes val label: Int?,val sortNumber: Int ){
    BABY(10001,R.string.text_carrybaby,1),
    KIDS(10002,R.string.text_carrykids,2),
    MATERNITY(10005,R.string.text_carrymaternity,3)
}
