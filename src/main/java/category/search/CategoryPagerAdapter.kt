/*
 * Supplies one pager page per gender item of the taxonomy, each titled with the gender's name. In
 * gender-only mode a page is a CategorySearchFragment given the gender name. Otherwise it is a
 * CategoryListFragment given that gender's CLASS items, copied into FilterItems, plus its own
 * position, which the list uses to find the gender again.
 */
package category.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.catalogue.model2.Taxonomy as CatalogueTaxonomy
import filter.FilterItem
import filter.FilterType
import filter.Taxonomy
import java.util.ArrayList

class CategoryPagerAdapter(
	fragmentManager: FragmentManager,
	private val taxonomyBusinessModel: Taxonomy,
	private val genderOnly: Boolean) :
		FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	/**
	 * A missing gender entry yields no pages.
	 */
	private val genders: List<FilterItem> = taxonomyBusinessModel.items[FilterType.GENDER] ?: emptyList()

	override fun getCount(): Int =
			genders.size

	override fun getPageTitle(position: Int): CharSequence? =
			genders[position].name

	override fun getItem(position: Int): Fragment {
		val genders = genders
		val gender = genders[position]

		val categories = taxonomyBusinessModel.getItems(CatalogueTaxonomy.CLASS, gender.id)

		return if (genderOnly) {
			CategorySearchFragment().apply {
				arguments = Bundle().apply {
					// Throws if the gender has no name.
					putString("args_gender", genders[position].name!!)
				}
			}
		} else {
			val newItems = categories.map {
				FilterItem(
					id = it.id,
					name = it.name,
					key = it.key,
					parentIds = ArrayList(it.parentIds),
					parentKeys = it.parentKeys
				)
			}

			CategoryListFragment().apply {
				arguments = Bundle().apply {
					putSerializable("args_categories", ArrayList(newItems))
					putInt("args_gender_index", position)
				}
			}
		}
	}
}
