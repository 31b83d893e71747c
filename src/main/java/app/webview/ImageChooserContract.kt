/*
 * Activity result contract that shows one chooser offering a content picker, an ACTION_PICK image
 * picker and, when allowed, camera capture; it returns the chosen image as a string. createIntent
 * adds each extra option only if some app can handle it. parseResult tries each inner contract's
 * parser in turn, then removes any camera file that was left empty.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * canCapture is called on every createIntent, so its answer can differ between launches.
 */
class ImageChooserContract(private val canCapture: () -> Boolean) :
    ActivityResultContract<Unit, String?>() {
    private val pickerContract = ActivityResultContracts.GetContent()
    private val documentContract = DocumentContract()
    private val cameraContract = CameraCaptureContract()

    override fun createIntent(context: Context, input: Unit): Intent {
        val chooseFileIntent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        val isChooserAvailable = chooseFileIntent.resolveActivity(context.packageManager) != null
        val isCameraAvailable = Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(context.packageManager) != null
        val pickerIntent = pickerContract.createIntent(context, "image/*")
        val documentIntent = if (isChooserAvailable) Intent(Intent.ACTION_PICK).apply { type = "image/*" } else null
        // Creating the camera intent also creates the photo file, so it happens only when the
        // camera option will actually be offered.
        val captureIntent = if (isCameraAvailable && canCapture()) cameraContract.createIntent(context, Unit) else null

        return Intent.createChooser(pickerIntent, "").apply {
            val intents = listOfNotNull(documentIntent, captureIntent)
            // With no extra intents, the chooser shows only the GET_CONTENT picker.
            if (intents.isNotEmpty()) {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val uri = when (resultCode) {
            // Fallback order: a content URI from the result data first, then documentContract,
            // then the camera file path. The camera path is reached only when both earlier parsers
            // return null.
            Activity.RESULT_OK -> pickerContract.parseResult(resultCode, intent)?.toString()
                ?: documentContract.parseResult(resultCode, intent)
                ?: cameraContract.parseResult(resultCode, intent)
            else -> null
        }
        // Handles cancelled results and picks from other sources: in those cases the camera parser
        // did not run, so a file that was created but never written (length 0) is removed here.
        cameraContract.photoFile?.let {
            if (it.length() == 0L) {
                it.delete()
            }
        }
        cameraContract.photoFile = null
        return uri
    }
}
