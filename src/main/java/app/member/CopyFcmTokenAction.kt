/*
 * Given an FCM token, this vibrates for one second, copies the token to the system clipboard as
 * plain text and shows a short toast. Each step calls requireContext, which throws if the fragment
 * is not attached.
 */
package app.member

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast

class CopyFcmTokenAction(val fragment: MemberFragment) : (String) -> Unit {
    override fun invoke(token: String) {
        val vibrator = fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A one-shot vibration of 1000 ms, where -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the
        // device's default strength is used.
        vibrator.vibrate(VibrationEffect.createOneShot(1000, -1))

        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", token))
        Toast.makeText(fragment.requireContext(), "FCM Token Copied", Toast.LENGTH_SHORT).show()
    }

}
