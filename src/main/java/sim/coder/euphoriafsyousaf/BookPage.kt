/*
 * Displays the bundled Euphoria.pdf asset in a PDFView. It opens at the page saved under "numPage"
 * in the private preferences file "brain", and writes the new page back on every page change. The
 * "quality_pref" flag, which defaults to false, picks the rendering quality. Ads wait for the
 * document: the viewer calls loadComplete through onLoad(this), and only then are Mobile Ads
 * initialized and the banner requested.
 */
package sim.coder.euphoriafsyousaf

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class BookPage : AppCompatActivity(), OnLoadCompleteListener {
    lateinit var pdfView: PDFView
    private lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_page)
        pdfView = findViewById(R.id.pdf)
        val pref: SharedPreferences = getSharedPreferences("brain", Context.MODE_PRIVATE)
        pdfView.useBestQuality(pref.getBoolean("quality_pref",false))
        // One editor is captured by the onPageChange lambda and reused for every page write.
        val editor = pref.edit()
        // Falls back to 0, the first page, when no page has been saved yet.
        val pageNum = pref.getInt("numPage", 0)
        pdfView.fromAsset("Euphoria.pdf")
                .defaultPage(pageNum)
                .password(null) //If your pdf is encripted you can write your pass in the password section
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .spacing(0)
                .enableDoubletap(true)
                .fitEachPage(true)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .enableAntialiasing(true)
                .scrollHandle(null)
                .pageFitPolicy(FitPolicy.WIDTH)
                .enableAnnotationRendering(true)
                // Remember the current page so reading resumes there next time
                .onPageChange {page, pageCount -> editor.putInt("numPage", page); editor.commit()}
                .load()
    }

    /**
     * nbPages is ignored here; this callback only starts the banner ad.
     */
    override fun loadComplete(nbPages: Int) {

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
