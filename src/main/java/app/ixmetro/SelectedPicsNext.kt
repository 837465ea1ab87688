/*
 * Handles the Next tap in one of two modes, chosen by the activity's key_is_replace extra. Replace
 * mode returns the first selected picture's path as the activity result and finishes the activity.
 * Collage mode needs more than one selected picture and hands the list to the view model's
 * collageImages. An empty selection shows a toast in either mode.
 */
package app.ixmetro

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import camera.core.CollageObserver
import app.util.AppUtils
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

internal fun SelectedPicsFragment.handleNext() {
    if (requireActivity().intent.getBooleanExtra("key_is_replace", false)) {
        if (!selectedPics.isNullOrEmpty()) {
            val resultIntent = Intent().apply {
                // DEFAULT_INDEX is 0, so the path of the first selected picture is returned.
                putExtra("key_replaced_image_uri", selectedPics?.get(SelectedPicsFragment.DEFAULT_INDEX)?.path)
            }

            AppUtils.clearSwapState(requireActivity())
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
        } else {
            Toast.makeText(requireContext(), requireContext().resources.getString(R.string.please_select_images_for_swap), Toast.LENGTH_SHORT).show()
        }
    } else {
        if (!selectedPics.isNullOrEmpty()) {
            // The check uses the view model's selected count, not selectedPics.size. For example,
            // a count of 2 proceeds, while a count of 1 shows the toast.
            if (viewModel.selectedCount.value!! > 1) {
                // The last tap's observer goes first, so each tap hands the images on once.
                viewModel.collageImages.removeObservers(viewLifecycleOwner)
                viewModel.setCollageImages(selectedPics!!)
                // Observed with this fragment's view as owner, so the observer goes with the view.
                viewModel.collageImages.observe(viewLifecycleOwner, CollageObserver(this, 5))
            } else {
                Toast.makeText(requireContext(), resources.getString(R.string.please_select_more_than_1_image_for_collage), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), resources.getString(R.string.please_select_images_for_collage), Toast.LENGTH_SHORT).show()
        }
    }
}
