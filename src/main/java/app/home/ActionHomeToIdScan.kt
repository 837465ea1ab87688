package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

data class ActionHomeToIdScan(
    val name:String?
): NavDirections{
    override val actionId: Int = R.id.action_homeFragment_to_idScanFragment

    /**
     * A fresh Bundle on every read; a null name is stored as null.
     */
    override val arguments: Bundle
        get(){
            val result= Bundle()
            // The key must match the argument name the destination reads.
            result.putString("name", this.name)
            return result
        }

    override fun toString(): String = "ActionHomeFragmentToIdScanFragment(name=$name)"

}
