/*
 * Lists the one navigation action out of the pick-card bottom sheet, which forwards its
 * ResultLauncher to the nav graph's toResultFragment action.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card;

import androidx.annotation.NonNull;

import kz.zalvafen.finance.MfsNavGraphDirections;
import kz.zalvafen.finance.presentation.result.ResultLauncher;

public class PickCardBottomSheetFragmentDirections {
  private PickCardBottomSheetFragmentDirections() {
  }

  @NonNull
  public static MfsNavGraphDirections.ToResultFragment toResultFragment(@NonNull ResultLauncher param) {
    return MfsNavGraphDirections.toResultFragment(param);
  }
}
