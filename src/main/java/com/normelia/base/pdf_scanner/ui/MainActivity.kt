package com.normelia.base.pdf_scanner.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.MainNavBinding
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.application.ActivityC
import com.normelia.base.pdf_scanner.application.SingletonC
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The main screen: the nav host above the bottom navigation between Home, Files and Settings.
 * It also holds the activity's component, made from the application's, that its fragments'
 * components come from.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    lateinit var binding: MainNavBinding
    lateinit var navController: NavController
    private val viewModel by viewModels<MainActivityViewModel>()
    private val component: ActivityC by lazy {
        ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonC).activityComponent(this)
    }

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHost.navController
        navController.setGraph(R.xml.nav_graph)
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        // The bar shows on the three tabs only; the screens opened from them hide it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNav.visibility =
                if (binding.bottomNav.menu.findItem(destination.id) != null) View.VISIBLE else View.GONE
        }
        viewModel.exitEvent.observe(this) { exit ->
            if (exit == true) finish()
        }
    }
}
