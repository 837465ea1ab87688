/*
 * Drives the relaunched main activity under Robolectric through its home, files, search and
 * settings tabs, checking what each screen lists and where taps lead. Before each test, start()
 * relaunches the activity, fetches its activity-scoped view model and empties the database, so the
 * documents added by insert() are the only ones any list can show. Lists fill from database work
 * on other threads, so checks on them go through waitFor(), which idles the main looper between
 * polls; screen() reads the fragment the nav host shows once pending work has run. Navigation away
 * from these screens is captured by Recorder, and bottom sheets are dragged open by sheet() before
 * their labels are tapped.
 */
package com.normelia.base.pdf_scanner.ui.fragments.home

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.database.DocumentEntity
import app.home.ActionHomeToIdScan
import app.viewmodel.coroutines.insertDocDataCoroutine
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.normelia.base.pdf_scanner.AppStart
import com.normelia.base.pdf_scanner.application.FragmentC
import com.normelia.base.pdf_scanner.ui.MainActivity
import com.normelia.base.pdf_scanner.ui.fragments.recent.RecentFragment
import com.normelia.base.pdf_scanner.ui.fragments.search.SearchFragment
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import dagger.hilt.internal.GeneratedComponentManager
import eh.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The main screen's tabs, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var activity: MainActivity
    private lateinit var viewModel: MainActivityViewModel

    @Before
    fun start() {
        // The cast expects the app to start on MainActivity; any other first screen fails every
        // test here with a ClassCastException.
        activity = AppStart.relaunch() as MainActivity
        // A provider keyed to the activity returns the one instance of this view model the
        // activity holds, creating it on the first request.
        viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // The database file outlives a test under Robolectric.
        runBlocking(Dispatchers.IO) { viewModel.repository.database.clearAllTables() }
    }

    private fun screen(): Fragment {
        // Idling first commits pending fragment transactions from a tab switch or a navigate call,
        // so the fragment read below is the one that now shows.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The !! fails the test when the nav host has no primary fragment yet.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Idles the main thread until the condition holds, while Room works on its own threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 2000 polls with a 10 ms sleep between them, so about 20 seconds pass before the
        // test fails; each poll idles the main looper first so results that background work posted
        // reach the views.
        repeat(2000) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Blocks until the insert has finished on the IO dispatcher, so the next line sees the
     * document saved; the same number goes into both long fields, and the path /docs/<name>.pdf is
     * what the search test compares.
     */
    private fun insert(name: String, updated: Long) = runBlocking(Dispatchers.IO) {
        insertDocDataCoroutine(viewModel, DocumentEntity(null, name, "/docs/$name.pdf", "01/01/2026", "10:00", updated, updated, "Docs"))
    }

    /** Records where the screens ask to go, in place of destinations other screens provide. */
    private class Recorder(activity: MainActivity) : NavController(activity) {
        /**
         * Keeps every request in order: destination ids as Int and generated directions as
         * NavDirections, so a test can compare the whole list at once.
         */
        val directions = ArrayList<Any>()
        /**
         * Nothing is navigated, so the asking screen stays where it is.
         */
        override fun navigate(resId: Int) { directions.add(resId) }
        override fun navigate(directions: NavDirections) { this.directions.add(directions) }
    }

    /**
     * Tags the nav host view with the recorder, so code that finds its controller from that view,
     * as Navigation.findNavController does, gets the recorder instead of the host's own
     * controller.
     */
    private fun record(): Recorder =
        Recorder(activity).also { Navigation.setViewNavController(activity.findViewById<View>(R.id.nav_host)!!, it) }

    @Test
    fun homeListsCategoriesAndRecentDocumentsNewestFirst() {
        val home = screen() as HomeFragment
        // The adapters may not be attached when the screen first appears, so both are awaited
        // before their counts are read.
        waitFor { home.binding!!.topRecycler.adapter != null && home.binding!!.recentList.adapter != null }
        // Five categories on the top row, and with the database emptied in start() the empty image
        // shows.
        assertEquals(5, home.binding!!.topRecycler.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.binding!!.emptyImage.visibility)

        // Inserted oldest first, so the order new, old below shows the list sorts by the number
        // passed (300 before 100), not by insertion order.
        insert("old", 100)
        insert("new", 300)
        waitFor { home.binding!!.recentList.adapter!!.itemCount == 2 }
        val adapter = home.binding!!.recentList.adapter as app.adapter.DocListAdapter
        assertEquals(listOf("new", "old"), adapter.docs!!.map { it.documentName })
        assertEquals(View.GONE, home.binding!!.emptyImage.visibility)
    }

    /** The window of the sheet on top, dragged up to its full height as a finger does. */
    private fun sheet(): View {
        // getLatestDialog returns the last dialog shown; the cast fails if that one is not a
        // bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Idling one second of looper time lets the expansion run before labels are looked up in
        // the window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return sheet.window!!.decorView
    }

    @Test
    fun documentMenuRemovesItFromTheRecentList() {
        // Inserted before the screen is read, so the first load of the recent list already holds
        // it.
        insert("doc", 100)
        val home = screen() as HomeFragment
        waitFor { (home.binding!!.recentList.adapter?.itemCount ?: 0) == 1 }
        val row = home.binding!!.recentList.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's menu opens an AlertDialog; its positive button is the choice that leads to
        // deleting.
        row.findViewById<View>(R.id.menu_icon)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The delete sheet asks once more; the document stays until it is confirmed.
        assertEquals(1, home.binding!!.recentList.adapter!!.itemCount)
        AppStart.tap(AppStart.label(sheet(), "Delete")!!)
        // The delete goes through the database, so the list is awaited rather than checked at
        // once.
        waitFor { home.binding!!.recentList.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, home.binding!!.emptyImage.visibility)
    }

    @Test
    fun choosingAScanAsksForPermissionsThenOpensIt() {
        val home = screen() as HomeFragment
        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
        // Read before the tap, so the check below counts only this one request.
        val ignoredBefore = h_2.a_2.a().ignoredAppStarts
        // With camera permission not granted, choosing position 0 asks for permissions instead of
        // opening the scan.
        home.onCategorySelected(0)
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        assertEquals(ignoredBefore + 1, h_2.a_2.a().ignoredAppStarts)

        // Refused for good: the app's settings are offered instead.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        ShadowLooper.idleMainLooper()
        assertEquals(
            "pub.devrel.easypermissions.AppSettingsDialogHolderActivity",
            app.nextStartedActivity.component!!.className
        )

        // From here the recorder takes the requests, so the scan screens are never created and the
        // list holds only what the two choices ask for.
        val recorder = record()
        app.grantPermissions(*asked.requestedPermissions)
        // A new IntArray is all zeros, which is PERMISSION_GRANTED; granting in the shadow first
        // makes later permission checks agree with this result.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        ShadowLooper.idleMainLooper()
        // Position 0 asks for the documents screen by its action id, while position 1 below asks
        // through generated directions carrying its label.
        assertEquals(listOf<Any>(R.id.action_homeFragment_to_docsFragment), recorder.directions)

        home.onCategorySelected(1)
        ShadowLooper.idleMainLooper()
        assertEquals(ActionHomeToIdScan("ID Card"), recorder.directions.last())
    }

    @Test
    fun bottomNavigationMovesBetweenTheTabsAndTheirScreensOpen() {
        // Setting the selected item switches tabs as a tap would; screen() idles so the switch has
        // committed before the check.
        activity.binding.bottomNav.selectedItemId = R.id.fileFragment
        assertTrue(screen() is FileFragment)
        activity.navController.navigate(R.id.action_fileFragment_to_searchFragment)
        assertTrue(screen() is SearchFragment)
        // The search screen hides the bottom bar, and it shows again once back returns to Files.
        assertEquals(View.GONE, activity.binding.bottomNav.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen() is FileFragment)
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)

        activity.binding.bottomNav.selectedItemId = R.id.settingFragment
        assertTrue(screen() is SettingFragment)
        activity.binding.bottomNav.selectedItemId = R.id.homeFragment
        assertTrue(screen() is HomeFragment)
        activity.navController.navigate(R.id.action_homeFragment_to_recentFragment)
        assertTrue(screen() is RecentFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen() is HomeFragment)
    }

    @Test
    fun searchShowsTheDocumentsWhoseNameHoldsTheText() {
        insert("invoice", 100)
        insert("letter", 200)
        activity.binding.bottomNav.selectedItemId = R.id.fileFragment
        activity.navController.navigate(R.id.action_fileFragment_to_searchFragment)
        val search = screen() as SearchFragment
        // Both documents must be listed before filtering, or the filter would run on an empty
        // list.
        waitFor { search.adapter.itemCount == 2 }
        // There is no wait after setText, so the filter applies at once; upper-case VOI still
        // keeps invoice, matching anywhere in the name and ignoring case, while letter is dropped.
        search.binding!!.searchInput.setText("VOI")
        assertEquals(listOf("/docs/invoice.pdf"), search.adapter.items!!.map { it.path })
    }

    /** Scrolls the view into sight, checks that the whole of it shows, and taps it. */
    private fun reachAndTap(view: View) {
        // Asks the scrolling parents to bring the whole of the view into sight, without animation.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        val seen = Rect()
        // The visible part must be the view's full height, so a view cut off at an edge fails
        // before it is tapped.
        assertTrue(view.getGlobalVisibleRect(seen) && seen.height() == view.height)
        AppStart.tap(view)
    }

    @Test
    fun everySettingsItemCanBeScrolledToAndTapped() {
        activity.binding.bottomNav.selectedItemId = R.id.settingFragment
        val settings = screen() as SettingFragment
        val helper = h_2.a_2.a()
        // The premium title comes first, then the card container and all its descendants, depth
        // first, and they are tapped in that order.
        val card = arrayListOf<View>(settings.binding!!.premiumTitle)
        fun addParts(view: View) {
            card.add(view)
            for (i in 0 until ((view as? ViewGroup)?.childCount ?: 0)) addParts((view as ViewGroup).getChildAt(i))
        }
        addParts(settings.binding!!.constraintContainer)
        // Each part of the premium card opens the premium offer; the user is not premium.
        for ((i, part) in card.withIndex()) {
            reachAndTap(part)
            // After tapping part i the list holds i + 1 entries, all "settings"; the third part
            // tapped leaves three.
            assertEquals(List(i + 1) { "settings" }, helper.offeringSources)
        }
        assertFalse(helper.hasActivePurchase())
        val root = settings.binding!!.root
        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
        reachAndTap(AppStart.label(root, "Privacy policy")!!)
        assertEquals(helper.g.g(gh.b_2.z), app.nextStartedActivity.dataString)
        reachAndTap(AppStart.label(root, "Terms of use")!!)
        assertEquals(helper.g.g(gh.b_2.y), app.nextStartedActivity.dataString)
        reachAndTap(AppStart.label(root, "Contact support")!!)
        // Support and share both start a chooser, so the intent that carries the address or text
        // is the one wrapped in EXTRA_INTENT.
        val mail = app.nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("mailto:" + activity.getString(R.string.ph_support_email), mail.dataString)
        reachAndTap(AppStart.label(root, "Share the app")!!)
        val share = app.nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // Only the end is checked: the shared link must name the app's own package and the share
        // referrer.
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.endsWith("id=${activity.packageName}&referrer=utm_source%3Dshare_my_app"))
        reachAndTap(AppStart.label(root, "Rate us")!!)
        assertEquals(1, helper.l.shownCount)
        reachAndTap(AppStart.label(root, "More from us")!!)
        assertEquals(1, helper.settingsRequests)
        // None of the taps left an action pending on the view model.
        assertEquals(null, viewModel.pendingAction)
    }

    @Test
    fun filesShowsNoDocumentsYetOnlyWithoutDocuments() {
        activity.binding.bottomNav.selectedItemId = R.id.fileFragment
        val files = screen() as FileFragment
        val empty = files.binding!!.root.findViewById<android.widget.TextView>(R.id.textView4)!!
        // items becomes non-null on the first load, even an empty one, so an empty list is told
        // apart from one not loaded yet.
        waitFor { files.adapter.items != null }
        assertTrue(empty.isShown && empty.text.toString() == "No documents yet")
        insert("doc", 100)
        waitFor { files.adapter.itemCount == 1 }
        assertFalse(empty.isShown)
    }

    @Test
    fun firstBackOnHomeAsksForARatingAndLaterBacksOfferTheExitSheet() {
        // Called only so the start settles; the fragment itself is not needed.
        screen()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The first back on home opens the rate-us sheet instead of leaving.
        assertEquals(R.id.rateUsFragment, activity.navController.currentDestination!!.id)
        // The user closes the rate-us sheet with back.
        ShadowDialog.getLatestDialog().onBackPressed()
        ShadowLooper.idleMainLooper()

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Cancel closes the exit sheet and the activity keeps running.
        AppStart.tap(AppStart.label(sheet(), "Cancel")!!)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing && !activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        AppStart.tap(AppStart.label(sheet(), "Exit")!!)
        // Exit finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun attachingAHiltScreenRunsItsInjectorOnTheActivitysComponent() {
        val home = screen() as HomeFragment
        assertTrue(home.injected)
        // The cast fails unless the fragment's component is FragmentC; that component must hold
        // this fragment and hang off the activity's own component.
        val component = home.generatedComponent() as FragmentC
        assertTrue(component.fragment === home)
        assertTrue(component.activityComponent === (activity as GeneratedComponentManager<*>).generatedComponent())
    }
}
