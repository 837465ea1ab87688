package com.normelia.base.pdf_scanner.ui.viewmodel

import androidx.lifecycle.ViewModel

class MainActivityViewModel : ViewModel()
