/*
 * Hosts the resource exchange flow. It only sets activity_resource_exchange as its content and
 * keeps no state or logic of its own.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kz.lanvifen.lifestyle.R

class ResourceExchangeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resource_exchange)
    }
}
