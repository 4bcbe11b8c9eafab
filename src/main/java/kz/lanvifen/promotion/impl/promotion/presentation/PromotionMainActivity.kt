/*
 * Hosts the promotion screen, whose onCreate only inflates the activity_main_promotion layout. The
 * companion exposes one public string constant.
 */
package kz.lanvifen.promotion.impl.promotion.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kz.lanvifen.promotion.R

class PromotionMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_promotion)
    }

    companion object {
        const val KEY_PROMOTION_EXTRA_DATA = "keyPromotionExtraData"
    }
}
