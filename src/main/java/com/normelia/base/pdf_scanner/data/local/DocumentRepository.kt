package com.normelia.base.pdf_scanner.data.local

/**
 * Where the view model reaches the document history.
 */
class DocumentRepository(val database: AppDatabase)
