/*
 * Shows a list of title and content string pairs as cells of a grid, one label cell then one
 * content cell per pair. The grid binding is inflated lazily, on first access, into this frame.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ColorLabelBinding
import app.databinding.GridBinding
import app.databinding.TitleBinding5

class LabeledTextTableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Inflation waits until binding is first read, and passing true attaches the inflated grid as
     * this frame's child.
     */
    private val bindingLazy =
        lazy { GridBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding: GridBinding
        get() = bindingLazy.value

    fun setContents(data: List<Pair<String, String>>?) {
        // Clearing first makes each call replace the earlier cells rather than append to them, and
        // null data leaves the grid empty.
        binding.gridLayout.removeAllViews()
        // Each pair adds a label cell followed by its content cell to the grid
        data?.forEach { (title, content) ->
            LayoutInflater.from(context).run {
                TitleBinding5.inflate(
                    this,
                    binding.gridLayout,
                    true
                ).setTitle(title)
                ColorLabelBinding.inflate(
                    this,
                    binding.gridLayout,
                    true
                ).setLabel(content)
            }
        }
    }
}
