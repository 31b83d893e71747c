package ext

import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity

/** The home screen that hosts this fragment, or null when another activity hosts it. */
fun Fragment.mainActivity(): HomeActivity? = activity as? HomeActivity
