/*
 * Fills the view model's filterItems with 27 preview entries and then publishes that list through
 * filtersLiveData. Each entry pairs a bundled asset URI for its thumbnail, a label and a filter
 * object. The first 24 entries reuse filter instances already held in filtersList, while the last
 * three construct fresh filter objects. So filtersList must hold at least 24 items before this
 * runs.
 */
package app.viewmodel.coroutines

import app.media.AppUtils
import app.model.FilterItem
import app.filters.GrayscaleFilter
import app.filters.KuwaharaFilter
import app.filters.SketchFilter

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

/**
 * This only appends to filterItems and never clears it. A second call therefore leaves 54 entries,
 * with every preview listed twice, and posts that longer list.
 */
suspend fun filtersListCoroutine(viewModel: MainActivityViewModel) {
    // The original preview comes first in display order but takes filtersList[23], the highest
    // index the list must provide. With 23 or fewer items this throws IndexOutOfBoundsException
    // before anything is added or posted.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/orignal.webp",
            AppUtils.application.getString(R.string.ph_original),
            viewModel.filtersList[23]
        )
    )
    // From here each entry's filtersList index is its display position minus one. For example, the
    // c1 entry at position 1 takes index 0, and the w15 entry at position 23 takes index 22.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c1.webp",
            AppUtils.application.getString(R.string.ph_c1),
            viewModel.filtersList[0]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c2.webp",
            AppUtils.application.getString(R.string.ph_c2),
            viewModel.filtersList[1]
        )
    )
    // Labels are looked up with getString when this runs and stored as plain strings in each
    // FilterItem. Items already built keep that text even if the resources would later resolve
    // differently.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c3.webp",
            AppUtils.application.getString(R.string.ph_c3),
            viewModel.filtersList[2]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c4.webp",
            AppUtils.application.getString(R.string.ph_c4),
            viewModel.filtersList[3]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c5.webp",
            AppUtils.application.getString(R.string.ph_c5),
            viewModel.filtersList[4]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c6.webp",
            AppUtils.application.getString(R.string.ph_c6),
            viewModel.filtersList[5]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c7.webp",
            AppUtils.application.getString(R.string.ph_c7),
            viewModel.filtersList[6]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/c8.webp",
            AppUtils.application.getString(R.string.ph_c8),
            viewModel.filtersList[7]
        )
    )
    // The W block fills display positions 9 to 23 and maps to filtersList indices 8 through 22.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w1),
            viewModel.filtersList[8]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w2),
            viewModel.filtersList[9]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w3),
            viewModel.filtersList[10]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w4),
            viewModel.filtersList[11]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w5),
            viewModel.filtersList[12]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w6),
            viewModel.filtersList[13]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w7),
            viewModel.filtersList[14]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w8),
            viewModel.filtersList[15]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w9),
            viewModel.filtersList[16]
        )
    )
    // This label is a literal string rather than a resource lookup, so it stays fixed whatever
    // getString returns for the neighbouring entries.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            "W10",
            viewModel.filtersList[17]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w11),
            viewModel.filtersList[18]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w12),
            viewModel.filtersList[19]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w13),
            viewModel.filtersList[20]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w14),
            viewModel.filtersList[21]
        )
    )
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/w1.webp",
            AppUtils.application.getString(R.string.ph_w15),
            viewModel.filtersList[22]
        )
    )

    // From here the filters are new objects created on each call instead of shared entries from
    // filtersList. These last three therefore do not depend on filtersList's size.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/grayscale.webp",
            AppUtils.application.getString(R.string.ph_gray_scale),
            GrayscaleFilter()
        )
    )

    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/sketch.webp",
            AppUtils.application.getString(R.string.ph_sketch),
            SketchFilter()
        )
    )


    // Like the W10 entry, this one uses a fixed literal label.
    viewModel.filterItems.add(
        FilterItem(
            "file:///android_asset/collageFilter/kuwahara.webp",
            "Kuwahara",
            KuwaharaFilter()
        )
    )


    // postValue hands over the filterItems list itself, not a copy, and may be called from a
    // background thread. Observers receive it later on the main thread, and if several posts land
    // before that dispatch, only the last is delivered.
    viewModel.filtersLiveData.postValue(viewModel.filterItems)
}
