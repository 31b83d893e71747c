package app.storemode2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.navigation.AppNavigator
import app.permissions.PermissionRationaleType
import app.ui.hasCameraPermission
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The scan menu StoreModeFragment shows in its child fragment manager after a scan succeeds: the
 * home menu's scan actions, scan or check in as StoreModeViewModel.isStoreOpen chooses.
 */
class ScanMenuFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_scan_menu_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireParentFragment() as StoreModeFragment
        val isStoreOpen = host.scanActionMenuViewModel.isStoreOpen
        val scan = view.findViewById<View>(R.id.scan)!!
        scan.isVisible = !isStoreOpen
        scan.setOnClickListener { openScanner(host.navigator) }
        val checkIn = view.findViewById<View>(R.id.scan_check_in)!!
        checkIn.isVisible = isStoreOpen
        checkIn.setOnClickListener { openScanner(host.navigator) }
    }

    // As the home menu's scan items: the scanner, or the camera rationale without the permission.
    private fun openScanner(navigator: AppNavigator) {
        dismiss()
        if (hasCameraPermission()) {
            navigator.openScanner()
        } else {
            navigator.openPermissionRationale(PermissionRationaleType.CAMERA_BARCODE_READER)
        }
    }
}
