// Stand-in for AndroidPdfViewer, whose renderer cannot load on the JVM: PDFBox counts the pages.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import org.apache.pdfbox.Loader

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var currentPage = 0
    var pageCount = 0
    private var asset = ""
    private var defaultPage = 0
    private var onLoad: OnLoadCompleteListener? = null
    private var onPageChange: ((Int, Int) -> Unit)? = null

    fun useBestQuality(best: Boolean) {}
    fun fromAsset(name: String) = apply { asset = name }
    fun defaultPage(page: Int) = apply { defaultPage = page }
    fun password(password: String?) = this
    fun enableSwipe(on: Boolean) = this
    fun swipeHorizontal(on: Boolean) = this
    fun enableDoubletap(on: Boolean) = this
    fun spacing(dp: Int) = this
    fun fitEachPage(on: Boolean) = this
    fun enableAnnotationRendering(on: Boolean) = this
    fun enableAntialiasing(on: Boolean) = this
    fun scrollHandle(handle: Any?) = this
    fun pageFitPolicy(policy: FitPolicy) = this
    fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }
    fun onPageChange(listener: (Int, Int) -> Unit) = apply { onPageChange = listener }

    /**
     * The real library decodes on a background task and calls onLoad later, but this stub only
     * counts pages with PDFBox, then synchronously reports and jumps.
     */
    fun load() {
        pageCount = Loader.loadPDF(context.assets.open(asset).use { it.readBytes() }).use { it.numberOfPages }
        onLoad?.loadComplete(pageCount)
        jumpTo(defaultPage)
    }

    fun jumpTo(page: Int) {
        currentPage = page
        onPageChange?.invoke(page, pageCount)
    }
}
