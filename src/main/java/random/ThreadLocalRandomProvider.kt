/*
 * Routes random values to the calling thread's ThreadLocalRandom.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Java's standard [ThreadLocalRandom] as implementation of [Random].
 */
class ThreadLocalRandomProvider : AbstractPlatformRandom() {
    /**
     * The result includes from and excludes until; nextInt throws when from is not below until.
     */
    override fun c(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun e(): java.util.Random = ThreadLocalRandom.current()
}
