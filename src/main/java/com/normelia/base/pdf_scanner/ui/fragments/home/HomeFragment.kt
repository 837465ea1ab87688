/*
 * Runs the Home tab. It wires the scan and see-all buttons, then fills the screen through two
 * helper coroutines run one after the other in the view's scope. A category tap stores its index
 * in the activity-wide MainActivityViewModel and sets openEvent to true, and the observer here
 * then runs HomePermissionsDeniedAction. Permission results come in through the old framework
 * callback and go on to EasyPermissions. EasyPermissions calls back into onPermissionsGranted or
 * onPermissionsDenied. A grant reaches the view model only once the full set for the running API
 * level is held.
 */
package com.normelia.base.pdf_scanner.ui.fragments.home

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CategoryListAdapter
import app.adapter.DocListAdapter
import app.docs.fragment.ClickListener
import app.listeners.ActionClickListener
import app.binding.FragmentHomeBinding
import app.database.DocumentEntity
import app.home.ActionHomeToPdfViewer
import app.home.DismissClickListener
import app.home.GeneratedHomeFragment
import app.home.HomePermissionsDeniedAction
import app.home.ItemClickListener
import app.home.RecycleViewSettingsCoroutine
import app.home.TopRecyclerViewCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.ExitFragment
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * The main tab: the scan kinds, the scan button and the recent documents.
 */
class HomeFragment : GeneratedHomeFragment(), DocListAdapter.OnDocActionListener,
    CategoryListAdapter.OnCategoryClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever no view exists;
     * every use goes through a safe call.
     */
    var binding: FragmentHomeBinding? = null
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * Scoped to the activity, so selectedIndex and openEvent are the same objects the Settings,
     * Recent and Search screens see.
     */
    val viewModel by activityViewModels<MainActivityViewModel>()

    /**
     * On API 33 and up, READ_MEDIA_IMAGES takes the place of the storage permissions;
     * onPermissionsGranted picks this set or permissionsLegacy by SDK level.
     */
    val permissions33 = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    val permissionsLegacy = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity = requireActivity()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The view's owner, not the fragment, so bound LiveData stops updating as soon as the view
        // is torn down.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recentList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.scanButton?.setOnClickListener(ClickListener(this, 1))
        binding?.seeAll?.setOnClickListener(ActionClickListener(this, 2))
        // One coroutine, so the second helper starts only after the first returns; both are
        // cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            TopRecyclerViewCoroutine(this@HomeFragment)()
            RecycleViewSettingsCoroutine(this@HomeFragment)()
        }
        // Only true acts: false (set on denial) and null are ignored, so a denial does not loop
        // back into opening.
        viewModel.openEvent.observe(viewLifecycleOwner) { open ->
            if (open == true) {
                // Nothing is denied yet: the action opens the scan or asks for the permissions.
                viewLifecycleOwner.lifecycleScope.launch {
                    HomePermissionsDeniedAction(this@HomeFragment, emptyList())()
                }
            }
        }
        // Tied to the view's lifecycle and always handling back itself, so the default back action
        // never runs while Home is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The first back in each run asks for a rating, until the user gave 5 stars (key3).
            if (!rateAsked && !requireContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE).getBoolean("key3", false)) {
                // Set before navigating so the next back press shows the exit sheet; living in the
                // companion, it outlasts this fragment but not the process.
                rateAsked = true
                findNavController().navigate(R.id.action_global_rateUsFragment)
            } else ExitFragment().show(childFragmentManager, "exit")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCategorySelected(position: Int) {
        viewModel.selectedIndex = position
        // LiveData delivers to active observers during this call, so selectedIndex must already be
        // set when the open observer runs.
        viewModel.openEvent.value = true
    }

    override fun onDocClick(doc: DocumentEntity) {
        // A document with no file path is ignored.
        doc.filePath?.let { findNavController().navigate(ActionHomeToPdfViewer(it)) }
    }

    override fun onOpen(name: String, path: String) {
        // Only the path is used; name is not passed on.
        findNavController().navigate(ActionHomeToPdfViewer(path))
    }

    override fun onMenuClick(document: DocumentEntity) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.home_remove_recent)
            .setPositiveButton(R.string.home_remove, ItemClickListener(this, document))
            .setNegativeButton(R.string.home_cancel, DismissClickListener())
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the result: onPermissionsGranted gets the granted subset and
        // onPermissionsDenied the rest, and both can fire for one request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Checks the whole set, not perms, because perms holds only what was just granted. For
        // example, on API 33 granting CAMERA while images stay denied leaves this false.
        val needed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions33 else permissionsLegacy
        if (EasyPermissions.hasPermissions(requireContext(), *needed)) {
            viewModel.onPermissionsGranted(requireActivity())
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Resetting to false stops a re-attached observer from getting the old true value again
        // and reopening.
        viewModel.openEvent.value = false
        // Uses the fragment's scope, not the view's, and hands over the denied permissions.
        lifecycleScope.launch { HomePermissionsDeniedAction(this@HomeFragment, perms)() }
    }

    companion object {
        const val PERMISSIONS_REQUEST = 101
        /** Set once the rate-us sheet was opened in this run of the app. */
        @JvmField var rateAsked = false
    }
}
