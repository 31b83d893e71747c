package app.home.banner

/** A home cell whose pages turn by themselves while the screen shows. */
interface CarouselCell {
    fun startAutoScroll()
    fun stopAutoScroll()
}
