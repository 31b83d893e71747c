/*
 * Sort orders, each with a numeric value from 0 through 4 and a label resource.
 */
package app.catalogue.model2

import com.dorritor.sg.catalogue.R

//並び替え
enum class SortOrder(val value: Int, val label: Int) {
    RECOMMENDED( 0,R.string.text_sort_byrecommend),
    NEW(1,R.string.text_sort_bynew),
    LOWEST_PRICE(2,R.string.text_sort_bylowprice),// 低価格順
    HIGHEST_PRICE(3,R.string.text_sort_byhightprice),// 高価格順
    RATING(4,R.string.text_sort_byreview),
    ;

    companion object {

    }
}
