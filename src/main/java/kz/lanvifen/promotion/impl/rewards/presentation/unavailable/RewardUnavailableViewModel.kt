/*
 * Declares a view model that holds no state or behavior.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.unavailable

import androidx.lifecycle.ViewModel

class RewardUnavailableViewModel : ViewModel()
