/*
 * Home screen that opens BookPage from the readBook button. It shows an interstitial ad, if one is
 * loaded, at startup, after each button press and after back is pressed. The ad is requested once
 * in onCreate. Later requests happen only in onAdClosed, gated by the shouldLoadAds flag that
 * onStart sets and onStop clears.
 */
package sim.coder.euphoriafsyousaf

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

/**
 * Declared at top level, so the flag is shared by every MainActivity instance in the process.
 */
private var shouldLoadAds : Boolean = false
class MainActivity : AppCompatActivity() {
    lateinit var readBook : Button
    private lateinit var mInterstitialAd : InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        readBook = findViewById(R.id.readBook)


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this).apply {
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            loadAd(AdRequest.Builder().build())
        }
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Reloads after closing only while shouldLoadAds is true; onStart sets it and
                // onStop clears it.
                if (shouldLoadAds)
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
        showAds()
        readBook.setOnClickListener {
            val intent = Intent(this,BookPage::class.java)
            startActivity(intent)
            showAds()
        }

    }
    /**
     * Does nothing when no ad is ready, and never requests one itself.
     */
    fun showAds(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show()
        }
    }

    override fun onBackPressed() {
        // The ad is shown only after the default back handling has run.
        super.onBackPressed()
        showAds()
    }

    override fun onStart() {
        super.onStart()
        shouldLoadAds = true
    }

    override fun onStop() {
        shouldLoadAds  = false
        super.onStop()
    }
}
