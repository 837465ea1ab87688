/*
 * Navigation directions from the home screen to the ID scan screen, carrying an optional name that
 * getArguments packs into a Bundle.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

data class ActionHomeToIdScan(
    val name:String?
): NavDirections{
    override fun getActionId(): Int = R.id.action_homeFragment_to_idScanFragment

    override fun getArguments(): Bundle {
            val result= Bundle()
            // A null name is still stored, so the "name" key is present in every returned Bundle.
            result.putString("name", this.name)
            return result
        }

    override fun toString(): String = "ActionHomeFragmentToIdScanFragment(name=$name)"

}
