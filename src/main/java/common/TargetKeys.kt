package common

import java.net.URLDecoder

/** Target keys as list arguments carry them: URL-encoded where they come from a link. */
object TargetKeys {
    object Encoder {
        fun decode(key: String): String = URLDecoder.decode(key, "UTF-8")
    }
}
