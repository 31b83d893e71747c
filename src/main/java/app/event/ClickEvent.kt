package app.event

/** A click on a view that carries no data of its own; the product card sends it for the discount label. */
class ClickEvent
