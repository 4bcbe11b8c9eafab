/*
 * Holds one shared string constant whose value equals its name.
 */
package kz.zalvafen.notifications.pushes.presentation.model

object PushCategoriesSafeArgs {

    const val OPERATOR_TYPE = "OPERATOR_TYPE"
}
