/*
 * Binds a possibly null list of CategoryItem into item_frame_category rows and reports taps by row
 * position to an OnCategoryClickListener. A null list gives zero rows.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment
import id.CategoryItem

class CategoryListAdapter(
    val categories: List<CategoryItem>?,
    listener: HomeFragment
) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    /**
     * The HomeFragment constructor argument is stored here, which compiles only because
     * HomeFragment implements OnCategoryClickListener.
     */
    var listener: OnCategoryClickListener = listener

    override fun getItemCount(): Int = categories?.size ?: 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Image and name are set only when present, so a recycled row keeps the previous row's
        // image or name when the current item's value is null.
        categories?.get(position)?.imageRes?.let {
            holder.categoryImage.setImageResource(it)
        }
        categories?.get(position)?.name?.let { holder.categoryName.text = it }

        holder.layout.setOnClickListener {
            // This is the position captured when the row was bound, not the holder's adapter
            // position at click time.
            listener.onCategorySelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {

        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_frame_category, parent, false))
    }
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val categoryImage = itemView.findViewById<ImageView>(R.id.categoryImage)!!
        val categoryName = itemView.findViewById<TextView>(R.id.categoryName)!!
        val layout = itemView.findViewById<ConstraintLayout>(R.id.layoutClick)!!
    }
    interface OnCategoryClickListener{
        fun onCategorySelected(position: Int)
    }
}
