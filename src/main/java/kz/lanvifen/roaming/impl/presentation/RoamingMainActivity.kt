package kz.lanvifen.roaming.impl.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kz.lanvifen.roaming.R

/**
 * Only inflates the roaming layout; all content comes from that layout.
 */
class RoamingMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roaming_main)
    }
}
