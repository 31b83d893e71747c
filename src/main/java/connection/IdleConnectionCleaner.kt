/*
 * Runs one cleanup pass over a RealConnectionPool. It scans the connections to count busy and idle
 * ones and to find the one idle longest. It evicts that connection when it is past keep-alive or
 * idle connections exceed the limit, and returns a nanosecond figure chosen by the branches below.
 */
package connection

import okhttp3.internal.Util
import okhttp3.internal.concurrent.Task

internal class IdleConnectionCleaner(
  val pool: RealConnectionPool,
  taskName: String
) : Task(taskName, true) {

  override fun a(): Long {
    val pool: RealConnectionPool = this.pool
    val now: Long = System.nanoTime()

    var inUseConnectionCount = 0
    var idleConnectionCount = 0
    // MIN_VALUE lets the first idle connection always become the longest.
    var longestIdleDurationNs: Long = Long.MIN_VALUE
    var longestIdleConnection: RealConnection? = null

    for (connection in pool.connections) {
      synchronized(connection) {

        when {
          pool.allocationCount(connection, now) > 0 -> {
            inUseConnectionCount++
          }

          else -> {
            idleConnectionCount++

            val idleDurationNs = now - connection.idleAtNanos
            if (idleDurationNs > longestIdleDurationNs) {
              longestIdleDurationNs = idleDurationNs
              longestIdleConnection = connection
            }
          }
        }
      }
    }

    when {
      /**
       * longestIdle >= keepAliveDurationNs
       * or
       * idleConnectionCount > maxIdleConnections
       */
      longestIdleDurationNs >= pool.keepAliveDurationNs ||
              idleConnectionCount > pool.maxIdleConnections -> {

        // Either condition requires an idle connection to have been seen in the scan, so this is
        // set.
        val longestIdle = longestIdleConnection!!

        synchronized(longestIdle) {
          when {
            // The connection is checked again under its lock because it may have gained
            // allocations since the scan.
            longestIdle.allocations.isNotEmpty() -> {
              return 0L
            }

            // Detects an idle time that changed since the scan: idle at 100 and now 500 gives 400;
            // if idleAtNanos became 450, then 850 != 500 and nothing is evicted.
            longestIdle.idleAtNanos + longestIdleDurationNs != now -> {
              return 0L
            }

            else -> {
              longestIdle.noNewExchanges = true
              pool.connections.remove(longestIdle)
            }
          }
        }

        Util.e(longestIdle.socket!!)

        if (pool.connections.isEmpty()) {
          pool.cleanupTask.a()
        }
      }

      idleConnectionCount > 0 -> {
        // Example: keep-alive 300 s and longest idle 120 s returns 180 s in nanoseconds.
        return pool.keepAliveDurationNs - longestIdleDurationNs
      }

      inUseConnectionCount > 0 -> {
        return pool.keepAliveDurationNs
      }

      else -> {
        // Only reached with no connections at all.
        return -1
      }
    }

    return 0
  }

}
