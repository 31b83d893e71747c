/*
 * Builds a readable dump of an Intent for logging and checks which package created a PendingIntent
 * attached to it. describe writes toString, then the flags in hex with the name of each set
 * FLAG_NAMES entry, then each extra as key: value.
 */
package app.ui

import android.app.PendingIntent
import android.content.Intent

/**
 * Only activity flags are named here, and other set bits show only in the hex total.
 */
val FLAG_NAMES = mapOf(
    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT to "BROUGHT_TO_FRONT",
    Intent.FLAG_ACTIVITY_CLEAR_TASK to "CLEAR_TASK",
    Intent.FLAG_ACTIVITY_CLEAR_TOP to "CLEAR_TOP",
    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS to "EXCLUDE_FROM_RECENTS",
    Intent.FLAG_ACTIVITY_FORWARD_RESULT to "FORWARD_RESULT",
    Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY to "LAUNCHED_FROM_HISTORY",
    Intent.FLAG_ACTIVITY_MULTIPLE_TASK to "MULTIPLE_TASK",
    Intent.FLAG_ACTIVITY_NEW_DOCUMENT to "NEW_DOCUMENT",
    Intent.FLAG_ACTIVITY_NEW_TASK to "NEW_TASK",
    Intent.FLAG_ACTIVITY_NO_ANIMATION to "NO_ANIMATION",
    Intent.FLAG_ACTIVITY_NO_HISTORY to "NO_HISTORY",
    Intent.FLAG_ACTIVITY_NO_USER_ACTION to "NO_USER_ACTION",
    Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP to "PREVIOUS_IS_TOP",
    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT to "REORDER_TO_FRONT",
    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED to "RESET_TASK_IF_NEEDED",
    Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS to "RETAIN_IN_RECENTS",
    Intent.FLAG_ACTIVITY_SINGLE_TOP to "SINGLE_TOP",
    Intent.FLAG_ACTIVITY_TASK_ON_HOME to "TASK_ON_HOME"
)

fun Intent.describe(): String =
    StringBuilder().apply {
        appendLine(toString())

        append("[flags] (0x")
        append(Integer.toHexString(flags))
        appendLine(")")
        // A flag counts when any of its bits is set, and each is printed with its own hex value.
        // For example, NEW_TASK together with CLEAR_TOP prints both names.
        FLAG_NAMES.onEach { (flag, name) ->
            if (flags and flag != 0) {
                append("  ")
                append(name)
                append("(0x")
                append(Integer.toHexString(flag))
                append(")")
            }
        }
        appendLine()

        // The extras section is left out when the intent has no extras.
        extras?.let { extras ->
            appendLine("[extras]")
            extras.keySet().forEach { key ->
                append("  ")
                append(key)
                append(": ")
                append(extras[key])
                appendLine()
            }
        }
    }.toString()

const val SP_APP_KEY = "sp_key"

/**
 * A missing extra gives false. Otherwise the PendingIntent's creator package must equal the fixed
 * package name.
 */
fun Intent.isFromSpApp(): Boolean =
    getParcelableExtra<PendingIntent>(SP_APP_KEY)?.creatorPackage == "com.example.catalogue"
