/*
 * Navigation directions from the home screen to the PDF viewer, carrying a file path as the only
 * argument.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

data class ActionHomeToPdfViewer constructor(
    val path:String
):NavDirections{
    override fun getActionId(): Int = R.id.action_homeFragment_to_pdfViewerFragment

    override fun getArguments(): Bundle {
            val result= Bundle()
            // Each call builds a fresh Bundle, so callers never share argument state.
            result.putString("path",path)
            return result
        }

    override fun toString(): String = "ActionHomeFragmentToPdfViewerFragment(path=$path)"
}
