// Stand-in: see PDFView.
package com.github.barteksc.pdfviewer.listener

interface OnLoadCompleteListener { fun loadComplete(nbPages: Int) }
