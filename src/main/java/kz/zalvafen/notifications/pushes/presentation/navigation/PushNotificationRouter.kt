/*
 * Builds the Intent that opens PushNotificationActivity for one push. The operator, category id,
 * push id and language travel as extras, and the activity reads them in onCreate.
 */
package kz.zalvafen.notifications.pushes.presentation.navigation

import android.content.Context
import android.content.Intent
import kz.zalvafen.notifications.pushes.presentation.PushNotificationActivity
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesSafeArgs

class PushNotificationRouter {
    fun getIntent(
        context: Context,
        pushCategoryId: String,
        pushId: String,
        mobileOperator: MobileOperators,
        language: String,
    ): Intent {
        return Intent(context, PushNotificationActivity::class.java).apply {
            putExtra(PushCategoriesSafeArgs.OPERATOR_TYPE, mobileOperator)
            putExtra("pushCategoriesId", pushCategoryId)
            putExtra("pushId", pushId)
            // An empty language makes the activity use its default locale.
            putExtra(PushNotificationActivity.KEY_LOCAL_LANGUAGE, language)
        }
    }
}
