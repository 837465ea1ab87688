package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

/**
 * Opens the PDF at path in the viewer.
 */
data class PdfShareAction(val path: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_pdfViewerFragment

    override fun getArguments(): Bundle = Bundle().apply { putString("path", path) }
}
