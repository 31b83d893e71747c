/*
 * Empty fragment type, used as the child of the personalized store screen.
 */
package app.store5

import androidx.fragment.app.Fragment
import app.injection.Injectable

class FlutterContainerFragment: Fragment(), Injectable {

}
