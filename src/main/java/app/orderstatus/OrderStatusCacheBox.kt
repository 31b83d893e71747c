/*
 * Holds the ObjectBox Box in which OrderStatusCache records are stored, exposed as box.
 */
package app.orderstatus

import com.quamenix.data.order.entity.local.OrderStatusCache

import io.objectbox.Box

class OrderStatusCacheBox(val box: Box<OrderStatusCache>)
