/*
 * Activity that only inflates the activity_reward layout; it holds no state and handles no input
 * itself.
 */
package kz.lanvifen.promotion.impl.rewards.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kz.lanvifen.promotion.R

class RewardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)
    }
}
