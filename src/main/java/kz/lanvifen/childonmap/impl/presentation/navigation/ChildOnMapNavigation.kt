package kz.lanvifen.childonmap.impl.presentation.navigation

import androidx.navigation.NavController
import kz.lanvifen.childonmap.impl.R

/** The ways within the child-on-map graph that its sheets and results take. */
class ChildOnMapNavigation(private val navController: NavController) {

    /** Back to the welcome page, which loads the group again. */
    fun openWelcome() {
        navController.navigate(R.id.welcomeFragment, null, androidx.navigation.navOptions {
            popUpTo(R.id.welcomeFragment) { inclusive = true }
        })
    }
}
