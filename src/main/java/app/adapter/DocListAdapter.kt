/*
 * Shows a possibly null list of DocumentEntity rows, each with the app logo, the file name, the
 * date and the time. It routes three tap targets to an OnDocActionListener: the row, the menu icon
 * and the second icon. A null list yields zero rows, so the click handlers that force-unwrap docs
 * run only for rows bound from a non-null list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.database.DocumentEntity
import com.bumptech.glide.Glide
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.imageview.ShapeableImageView

class DocListAdapter(val docs: List<DocumentEntity>?, var listener: OnDocActionListener) : RecyclerView.Adapter<DocListAdapter.DocViewHolder>() {

    override fun getItemCount(): Int = docs?.size ?: 0

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        // Every row loads the same app logo through Glide, not a preview of the document.
        Glide.with(holder.itemView.context).load(R.drawable.logo).into(holder.thumbnail)
        try {
            // The title is the text after the last slash, so /a/b/scan.pdf shows scan.pdf. A path
            // with no slash shows in full.
            docs?.get(position)?.filePath?.let { holder.title.text = it.substringAfterLast('/') }
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Date and time are shown as stored strings. When either is null, the recycled view keeps
        // its earlier text.
        docs?.get(position)?.date?.let {
            holder.date.text = it
        }
        docs?.get(position)?.time?.let {
            holder.time.text = it
        }
        holder.layout.setOnClickListener {listener.onDocClick(docs!![position]) }
        holder.menuIcon.setOnClickListener {
            listener.onMenuClick(docs!![position],
            )
        }
        holder.menuIconAlt.setOnClickListener {
            // The second icon passes the file path as both the name and the path argument.
            listener.onOpen(
                docs!![position].filePath.toString(),
                docs[position].filePath.toString()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {

        return DocViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_docs_item, parent, false))
    }
    inner class DocViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val layout = itemView.findViewById<ConstraintLayout>(R.id.layoutClick)!!
        val thumbnail = itemView.findViewById<ShapeableImageView>(R.id.shapeableImageView)!!
        val title = itemView.findViewById<TextView>(R.id.title)!!
        val date = itemView.findViewById<TextView>(R.id.date)!!
        val time = itemView.findViewById<TextView>(R.id.time)!!
        val menuIcon = itemView.findViewById<ImageView>(R.id.menu_icon)!!
        val menuIconAlt = itemView.findViewById<ImageView>(R.id.menu_icon_)!!
    }
    interface OnDocActionListener {
        fun onDocClick(doc: DocumentEntity)

        fun onOpen(name: String, path: String)
        fun onMenuClick(document: DocumentEntity)

    }
}
