/*
 * Exercises the document history table through the view model's coroutine wrappers under
 * Robolectric. Each test relaunches the activity, takes its view model and empties the database.
 * It then writes rows through the insert, update and delete wrappers or through PdfCreator, and
 * reads them back by path or as the time-ordered list. The list query returns LiveData, so reads
 * go through the await helper, which observes it and pumps the main looper until a value appears.
 */
package app.database

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import app.pdfutils.PdfCreator
import app.viewmodel.coroutines.deleteDataByPathCoroutine
import app.viewmodel.coroutines.deleteDataFromDbCoroutine
import app.viewmodel.coroutines.getDocumentByPathCoroutine
import app.viewmodel.coroutines.getEntitiesWithUpdatedTimeStumpCoroutine
import app.viewmodel.coroutines.insertDocDataCoroutine
import com.normelia.base.pdf_scanner.AppStart
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The document history behind Home's recent list, through the view model's wrappers.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentHistoryTest {
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = AppStart.relaunch() as FragmentActivity
        // ViewModelProvider keeps one instance per activity store, so every wrapper call below
        // works on the same repository.
        viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // The database file outlives a test under Robolectric.
        runBlocking(Dispatchers.IO) { viewModel.repository.database.clearAllTables() }
    }

    /**
     * Builds a row whose path comes from the name: doc("middle", 200) is stored at
     * /docs/middle.pdf with both time fields set to 200, the values the ordering checks compare.
     */
    private fun doc(name: String, updated: Long, id: Int? = null) =
        DocumentEntity(id, name, "/docs/$name.pdf", "01/01/2026", "10:00", updated, updated, "Docs")

    /**
     * The empty observer makes the LiveData active. The loop then idles the main looper up to 1000
     * times with 10 ms sleeps, about ten seconds at most, and returns the first non-null value or
     * fails.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(1000) {
            ShadowLooper.idleMainLooper()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * The query runs on the IO dispatcher, but the await runs outside runBlocking, so the test
     * thread is free to idle the main looper.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { getEntitiesWithUpdatedTimeStumpCoroutine(viewModel) }.await()

    @Test
    fun writesChangeTheHistoryAsNamed() = runBlocking(Dispatchers.IO) {
        // Rows are inserted out of time order, so each lookup below depends only on the path.
        insertDocDataCoroutine(viewModel, doc("old", 100))
        insertDocDataCoroutine(viewModel, doc("new", 300))
        insertDocDataCoroutine(viewModel, doc("middle", 200))
        val found = getDocumentByPathCoroutine(viewModel, "/docs/middle.pdf")!!
        assertEquals("middle", found.documentName)

        // The rename goes straight to the DAO, and the lookup by the old path sees the new name,
        // so the update kept the row's path.
        viewModel.repository.database.documentDao().updateDocument(found.copy(documentName = "renamed"))
        assertEquals("renamed", getDocumentByPathCoroutine(viewModel, "/docs/middle.pdf")!!.documentName)

        // Deleting by entity and deleting by path each remove only their own row; the untouched
        // row still resolves.
        deleteDataFromDbCoroutine(viewModel, found)
        assertNull(getDocumentByPathCoroutine(viewModel, "/docs/middle.pdf"))
        deleteDataByPathCoroutine(viewModel, "/docs/old.pdf")
        assertNull(getDocumentByPathCoroutine(viewModel, "/docs/old.pdf"))
        assertEquals("new", getDocumentByPathCoroutine(viewModel, "/docs/new.pdf")!!.documentName)
    }

    @Test
    fun lookupOfAPathGivesItsNewestRow() = runBlocking(Dispatchers.IO) {
        // Both rows share one path and are kept separately; the lookup must return the one with
        // update time 200.
        insertDocDataCoroutine(viewModel, doc("scan", 100))
        insertDocDataCoroutine(viewModel, doc("scan", 200))
        assertEquals(200L, getDocumentByPathCoroutine(viewModel, "/docs/scan.pdf")!!.timeStampUpdated)
    }

    @Test
    fun recentListIsNewestFirst() {
        runBlocking(Dispatchers.IO) {
            insertDocDataCoroutine(viewModel, doc("a", 100))
            insertDocDataCoroutine(viewModel, doc("c", 300))
            insertDocDataCoroutine(viewModel, doc("b", 200))
        }
        // Inserted with times 100, 300 and 200, the list comes back sorted by update time
        // descending, giving c, b, a.
        assertEquals(listOf("c", "b", "a"), rows().map { it.documentName })
    }

    @Test
    fun savingAPdfAgainMovesItsRowToTheTop() {
        val page = listOf(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        for (name in listOf("first", "second", "first")) {
            // The sleep keeps each save's timestamp distinct, so the order of the list is decided
            // by save order.
            Thread.sleep(5)
            runBlocking { PdfCreator(page, name, activity)() }
        }
        // The second save of first leaves one first row above second rather than a duplicate.
        assertEquals(listOf("first", "second"), rows().map { it.documentName })
    }
}
