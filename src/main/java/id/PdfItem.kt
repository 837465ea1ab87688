package id

/**
 * One saved PDF in the Files and Search lists.
 */
data class PdfItem(val title: String?, val path: String?, val date: String?, val time: String?)
