/*
 * Builds one SearchSuggestionFragment page for each SearchSuggestionTab in items and puts the
 * tab's list type into that fragment's arguments. Page titles come from each tab's optional string
 * resource.
 */
package app.relaxation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.search4.SearchSuggestionTab

class SearchSuggestionPagerAdapter(
    private val context: Context?,
    fragmentManager: FragmentManager

) : FragmentStatePagerAdapter(fragmentManager, 1) {

    var items: List<SearchSuggestionTab> = emptyList()

    override fun getCount() = items.size

    /**
     * Null when the tab has no title resource or the context is null.
     */
    override fun getPageTitle(position: Int) =
        items[position].titleRes?.let { context?.getString(it) }

    override fun getItem(position: Int):Fragment {
        val tab = items[position]
        val listType = tab.listType
        val fragment = SearchSuggestionFragment()
        val bundle = Bundle()
        bundle.putSerializable("search_suggestion_items", listType)
        fragment.arguments = bundle
        return fragment
    }
}
