/*
 * Drives the home screen's permission flow. It first checks for permanently denied permissions,
 * then checks the permissions that the running API level needs, and either reports success to the
 * fragment's view model or asks for them again. The permissions list passed in is used only for
 * the permanent-denial check. The later branches use the fragment's own arrays: one for API 33 and
 * later, one for older versions. The call h_2.a_2.a().g() runs before every dialog or request, but
 * not on the granted path.
 */
package app.home

import android.os.Build
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment
import eh.h_2
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment.Companion.PERMISSIONS_REQUEST
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog

class HomePermissionsDeniedAction constructor(
    private val fragment:HomeFragment, private val permissions:List<String>
) {
    /**
     * The somePermissionPermanentlyDenied check runs before the SDK split, so when it holds the settings dialog is shown on
     * every API level.
     */
    suspend operator fun invoke() {
        when {
            EasyPermissions.somePermissionPermanentlyDenied(fragment,permissions) -> {
                h_2.a_2.a().g()
                AppSettingsDialog.Builder(fragment).build().show()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // On API 33 and later the check uses permissions33, and success goes straight to
                // onPermissionsGranted with the host activity.
                if (EasyPermissions.hasPermissions(fragment.requireContext(), *fragment.permissions33)){
                    fragment.viewModel.onPermissionsGranted(fragment.requireActivity())
                }else{
                    h_2.a_2.a().g()
                    // The request result comes back to the fragment under the PERMISSIONS_REQUEST
                    // code, with the rationale text taken from a string resource.
                    EasyPermissions.requestPermissions(fragment,fragment.getString(R.string.str_request_permissions), PERMISSIONS_REQUEST, *fragment.permissions33)
                }
            }
            else -> {
                // Below API 33 the same grant-or-request steps run with permissionsLegacy instead.
                if (EasyPermissions.hasPermissions(fragment.requireContext(), *fragment.permissionsLegacy)){
                    fragment.viewModel.onPermissionsGranted(fragment.requireActivity())
                }else{
                    h_2.a_2.a().g()
                    EasyPermissions.requestPermissions(fragment,fragment.getString(R.string.str_request_permissions), PERMISSIONS_REQUEST, *fragment.permissionsLegacy)
                }
            }
        }
    }
}
