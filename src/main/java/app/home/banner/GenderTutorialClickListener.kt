package app.home.banner

import android.view.View

/** A gender in the spinner tutorial: picking it closes the tutorial and selects that gender's tab. */
class GenderTutorialClickListener(private val fragment: HomeFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.bottomNav.container.visibility = View.GONE
        fragment.viewModel.selectTab.onNext(position)
    }
}
