package app.payment.ui

import app.listener.ItemCounter

/** A pay host activity, which tells the container view its screens go in. */
typealias ContainerActivity = ItemCounter
