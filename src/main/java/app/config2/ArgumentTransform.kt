/*
 * Reading lazyResult runs transform once on argument, which must be set before that first read.
 */
package app.config2

class ArgumentTransform<T, U : Any>(private val transform: (U) -> T) {

    lateinit var argument: U

    val lazyResult by lazy {
        transform(argument)
    }
}
