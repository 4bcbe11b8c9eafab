package kz.zalvafen.core.ui.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Key under which a result travels when the callers name none.
 */
const val NAVIGATION_RESULT_KEY = "navigation_result"

/**
 * Hands [result] to the screen below the current one; post it before navigating back.
 */
fun NavController.postNavigationResult(result: Any, key: String = NAVIGATION_RESULT_KEY) {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
}

@JvmName("postNavigationResultTo")
fun postNavigationResult(navController: NavController, result: Any, key: String = NAVIGATION_RESULT_KEY) {
    navController.postNavigationResult(result, key)
}

fun Fragment.postNavigationResult(result: Any, key: String = NAVIGATION_RESULT_KEY) {
    findNavController().postNavigationResult(result, key)
}

/**
 * Calls [onResult] with each result posted to this screen under [key] while its view lives, once
 * per result.
 */
fun Fragment.observeNavigationResult(key: String = NAVIGATION_RESULT_KEY, onResult: (Any) -> Unit) {
    val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
    savedStateHandle.getLiveData<Any>(key).observe(viewLifecycleOwner) { result ->
        if (result != null) {
            savedStateHandle.set<Any>(key, null)
            onResult(result)
        }
    }
}

/**
 * Navigates only when the current screen has the action, so a double tap or a screen that is
 * already leaving does not crash.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/**
 * Follows [actionId] with [args] only while [whereWeAre] is the current screen, so a
 * second tap after the screen changed does not navigate again.
 */
fun NavController.safeNavigate(whereWeAre: Int, actionId: Int, args: Bundle? = null) {
    if (currentDestination?.id == whereWeAre) {
        navigate(actionId, args)
    }
}
