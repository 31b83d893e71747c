package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * The web page's file chooser: ImageChooserContract's picker, document and camera choices, with
 * the result as the array a WebView file callback takes (null when nothing was chosen).
 */
class CameraFileChooserContract(canCapture: () -> Boolean) : ActivityResultContract<Unit, Array<Uri>?>() {
    private val chooser = ImageChooserContract(canCapture)

    override fun createIntent(context: Context, input: Unit): Intent = chooser.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
        val result = chooser.parseResult(resultCode, intent) ?: return null
        // A camera capture comes back as a file path, a pick as a URI.
        val uri = if (result.startsWith("/")) Uri.fromFile(File(result)) else Uri.parse(result)
        return arrayOf(uri)
    }
}
