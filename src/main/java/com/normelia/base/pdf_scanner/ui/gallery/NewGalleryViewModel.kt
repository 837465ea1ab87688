package com.normelia.base.pdf_scanner.ui.gallery

import androidx.lifecycle.ViewModel

class NewGalleryViewModel : ViewModel()
