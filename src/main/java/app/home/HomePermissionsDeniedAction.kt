package app.home

import android.os.Build
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment
import eh.h_2
import kk.b_2
import pub.devrel.easypermissions.AppSettingsDialog

class HomePermissionsDeniedAction constructor(
    private val fragment:HomeFragment, private val permissions:List<String>
) {
    /**
     * The b_2.d check runs before the SDK split, so when it holds the settings dialog is shown on
     * every API level.
     */
    suspend operator fun invoke() {
        when {
            b_2.d(fragment,permissions) -> {
                h_2.a_2.a().g()
                AppSettingsDialog.Builder(fragment).build().show()
            }
            // API 33 and above test permissions33, older levels test permissionsLegacy; the two
            // branches otherwise match.
            Build.VERSION.SDK_INT >= 33 -> {
                if (b_2.a(fragment.requireContext(), *fragment.permissions33)){
                    // Already granted, so the request is skipped.
                    fragment.viewModel.onPermissionsGranted(fragment.requireActivity())
                }else{
                    h_2.a_2.a().g()
                    b_2.c(fragment,fragment.getString(R.string.str_request_permissions), *fragment.permissions33)
                }
            }
            else -> {
                if (b_2.a(fragment.requireContext(), *fragment.permissionsLegacy)){
                    fragment.viewModel.onPermissionsGranted(fragment.requireActivity())
                }else{
                    h_2.a_2.a().g()
                    b_2.c(fragment,fragment.getString(R.string.str_request_permissions), *fragment.permissionsLegacy)
                }
            }
        }
    }
}
