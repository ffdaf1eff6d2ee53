// Stand-in: see PDFView.
package com.github.barteksc.pdfviewer.util

enum class FitPolicy { WIDTH }
