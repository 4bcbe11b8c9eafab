package kz.lanvifen.roaming.impl.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import kz.lanvifen.roaming.R

/**
 * Hosts roaming_nav_graph in the roaming layout; the intent's extras (the shell's "launcher", a
 * RoamingFormLauncher) are the form's arguments.
 */
class RoamingMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roaming_main)
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.roamingActivity) as NavHostFragment)
                .navController.setGraph(R.navigation.roaming_nav_graph, intent.extras)
        }
    }
}
