package accessibility

import android.view.View

/**
 * Names the view for accessibility services and UI tests alike: the content description.
 */
fun View.setDescAll(description: String) {
    contentDescription = description
}
