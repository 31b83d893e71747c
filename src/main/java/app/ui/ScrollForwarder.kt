package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerScrollCallback

interface ScrollListener

class ScrollForwarder(val listener: ScrollListener): RecyclerView.s_2() {
    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (listener as RecyclerScrollCallback).handler.onScrolled(dy)
    }
}
