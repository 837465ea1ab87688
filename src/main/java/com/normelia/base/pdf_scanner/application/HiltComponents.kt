package com.normelia.base.pdf_scanner.application

import android.app.Activity
import androidx.fragment.app.Fragment
import app.docs.fragment.Injector
import app.hilt.ui.ComponentCallback
import app.home.HomeCallbacks
import app.home.Injectable
import app.home.SettingsCallbacks
import app.listeners.SheetInjector
import com.normelia.base.pdf_scanner.data.local.AppDatabase
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * The app's components, written by hand in the shape Hilt generates: the application's, one per
 * activity, and one per fragment, each made from the one above it.
 */
class SingletonC(val application: android.app.Application) : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    val database: AppDatabase by lazy { AppDatabase.build(application) }

    // No module binds @DisableFragmentGetContextFix.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    fun activityComponent(activity: Activity) = ActivityC(this, activity)
}

class ActivityC(val singleton: SingletonC, val activity: Activity) : ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): FragmentComponent = FragmentC(this@ActivityC, checkNotNull(fragment))
    }
}

/**
 * The screens declare no injected members, so, as in Hilt's own output for such screens, the
 * injectors have nothing to set.
 */
class FragmentC(val activityComponent: ActivityC, val fragment: Fragment) : FragmentComponent, GeneratedComponent,
    HomeCallbacks, SettingsCallbacks, Injectable, ComponentCallback, app.ui.FragmentInjector,
    app.ui2.FragmentInjector, Injector, SheetInjector {
    override fun injectExitFragment(fragment: Fragment) = inject(fragment)

    override fun injectSaveFragment(fragment: Fragment) = inject(fragment)

    override fun inject(fragment: Fragment) {
    }
}
