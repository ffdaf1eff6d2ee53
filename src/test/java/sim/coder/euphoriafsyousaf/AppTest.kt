/*
 * Runs MainActivity and BookPage under Robolectric against the ad and PDF stubs. The first test
 * reads the private interstitial by reflection and expects one show after setup, then reloads it
 * before each action, because the stub's show() clears its loaded flag. It then expects that
 * opening BookPage shows it again, and so does pressing back.
 */
package sim.coder.euphoriafsyousaf

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun launchReadBookAndBackShowLoadedAd() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        val ad = MainActivity::class.java.getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(main) as InterstitialAd
        assertEquals(1, ad.shows)
        ad.loadAd(AdRequest.Builder().build())
        main.readBook.performClick()
        assertEquals(BookPage::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(2, ad.shows)
        ad.loadAd(AdRequest.Builder().build())
        main.onBackPressed()
        assertEquals(3, ad.shows)
    }

    @Test
    fun bookResumesAtSavedPageAndLoadsBanner() {
        val book = buildActivity(BookPage::class.java).setup().get()
        assertNotNull(book.findViewById<AdView>(R.id.adView).request)
        assertEquals(0, book.pdfView.currentPage)
        book.pdfView.jumpTo(2)
        // A new BookPage built from scratch must open at page 2, so the page jumped to must
        // outlive the first instance.
        assertEquals(2, buildActivity(BookPage::class.java).setup().get().pdfView.currentPage)
    }
}
