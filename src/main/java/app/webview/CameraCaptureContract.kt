/*
 * Activity result contract that has the camera app write a photo into a new JPEG file under the
 * app's external Pictures directory, then returns that file's path. createIntent creates the file,
 * keeps it in photoFile and hands the camera a FileProvider URI. parseResult reads photoFile and
 * then clears it, so one instance serves one capture at a time.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import app.locale.LocaleUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CameraCaptureContract : ActivityResultContract<Unit, String?>() {
    /**
     * Set by createIntent and cleared by parseResult; ImageChooserContract also reads and resets
     * it.
     */
    var photoFile: File? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        val locale = LocaleUtils.getLocale(context)
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(Date())
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a random part between prefix and suffix, giving a name like
        // yyyyMMdd_HHmmss_<random>.jpg.
        val file = File.createTempFile(timestamp + "_", ".jpg", directory)
        photoFile = file
        file.createNewFile()
        val photoURI = FileProvider.getUriForFile(context, "com.dorritor.sg.catalogue.fileprovider", file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val path = when (resultCode) {
            Activity.RESULT_OK -> photoFile?.toString()
            else -> null.also { photoFile?.delete() }
        }
        photoFile = null
        return path
    }
}
