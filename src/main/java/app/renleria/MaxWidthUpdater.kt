package app.renleria

import android.widget.TextView
import app.databinding.CellUserStylingListItemsBinding

class MaxWidthUpdater(
    view: TextView,
    private val binding: CellUserStylingListItemsBinding
) : Runnable {

    // Limits the name to the width left over by the other views of the row.
    override fun run() {
        // Example: a container of 300 px with the other views summing to 220 px leaves 80 px for
        // the name.
        binding.name.maxWidth =
            binding.actionContainer.measuredWidth -
                    (binding.iconView.measuredWidth + binding.subtitleText.measuredWidth + binding.titleText.measuredWidth + binding.spacer.measuredWidth + binding.bottomSpacer.measuredWidth)
    }
}
