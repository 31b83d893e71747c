package paging

import androidx.databinding.ViewDataBinding

class PagingItemAdapter<T : ViewDataBinding>(
    val itemCount: Int,
    val spanCount: Int
) : nn.a_2<T>() {

    override fun f(): Int = itemCount

    /**
     * Rows of spanCount: with spanCount 3, positions 0–2 give 0 and 3–5 give 1.
     */
    override fun s(position: Int): Int = (position / spanCount)

    override fun y(binding: T, position: Int) {
        binding.q()
    }

}
