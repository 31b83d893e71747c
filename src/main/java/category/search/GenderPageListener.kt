/*
 * On each page change, passes the selected gender's id to useCase.addToCart and publishes the new
 * position on selectedPositionSubject.
 */
package category.search

import androidx.viewpager.widget.ViewPager

class GenderPageListener(private val owner: GenderTabsFragment) : ViewPager.SimpleOnPageChangeListener() {
	override fun onPageSelected(position: Int) {
		owner.viewModel.run {
			val (genderId) = genders[position]
			useCase.addToCart(genderId)
			selectedPositionSubject.onNext(position)
		}
	}
}
