package com.normelia.base.pdf_scanner.ui.onbording

import androidx.appcompat.app.AppCompatActivity

/**
 * The intro activity that PremiumHelper shows before the main screen.
 */
class OnBoarding : AppCompatActivity()
