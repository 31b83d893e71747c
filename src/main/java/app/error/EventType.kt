package app.error

/**
 * The one value of the view models' event subjects: a subject of EventType only tells that its
 * event happened. The names below are the forms its emitters use.
 */
object EventType {
    @JvmField val DEFAULT = this
    @JvmField val Default = this
    @JvmField val NONE = this
    @JvmField val EVENT = this
    @JvmField val CLICK = this
    @JvmField val OPEN_URL = this
    @JvmField val SMS_AUTH_BLOCKED = this
    @JvmField val CLEAR_KEYWORD = this
}
