/*
 * Exposes one action from the item-picking dialog to the result screen by delegating to the shared
 * MfsNavGraphDirections factory, which supplies the action and carries the launcher.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick_item;

import androidx.annotation.NonNull;

import kz.zalvafen.finance.MfsNavGraphDirections;
import kz.zalvafen.finance.presentation.result.ResultLauncher;

public class PickItemDialogFragmentDirections {
  private PickItemDialogFragmentDirections() {
  }

  @NonNull
  public static MfsNavGraphDirections.ToResultFragment toResultFragment(
      @NonNull ResultLauncher launcher) {
    return MfsNavGraphDirections.toResultFragment(launcher);
  }
}
