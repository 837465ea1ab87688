package app.viewmodel.coroutines

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import id.CategoryItem

/**
 * The scan kinds shown on the home screen. Index 0 is a plain document, the last the book scan; the
 * others open the ID scan under their name.
 */
class GetCategoriesCoroutine {
    operator fun invoke(): List<CategoryItem> = listOf(
        CategoryItem(R.drawable.category_document, "Document"),
        CategoryItem(R.drawable.category_id_card, "ID Card"),
        CategoryItem(R.drawable.category_passport, "Passport"),
        CategoryItem(R.drawable.category_business_card, "Business Card"),
        CategoryItem(R.drawable.category_book, "Book"),
    )
}
