/*
 * Carries the non-null CardUi array that the pick-card bottom sheet receives as its navigation
 * argument, stored under the key "cards" in one internal map. Instances come from the static
 * fromBundle and fromSavedStateHandle readers or from the Builder, and each of these either stores
 * the array or throws IllegalArgumentException. toBundle and toSavedStateHandle write the same key
 * back out, so an instance can round-trip through either store and be read again.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import kz.zalvafen.finance.presentation.model.refill.CardUi;

public class PickCardBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value that holds at most the single "cards" entry; every getter
   * casts what it reads back to CardUi[].
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static readers use this constructor, and they fill the map or
   * throw before returning.
   */
  private PickCardBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PickCardBottomSheetFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PickCardBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PickCardBottomSheetFragmentArgs __result = new PickCardBottomSheetFragmentArgs();
    // The class loader has to be set before reading, or the Bundle cannot unmarshal the CardUi
    // parcelables.
    bundle.setClassLoader(PickCardBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cards")) {
      CardUi[] cards;
      // The array comes back typed as Parcelable[], which cannot be cast to CardUi[], so its
      // elements are copied into a new CardUi array instead; for example, three stored cards give
      // a CardUi[3] holding the same three objects.
      Parcelable[] __array = bundle.getParcelableArray("cards");
      if (__array != null) {
        cards = new CardUi[__array.length];
        System.arraycopy(__array, 0, cards, 0, __array.length);
      } else  {
        cards = null;
      }
      if (cards == null) {
        throw new IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cards", cards);
    } else {
      // A missing key and a key that is present with a null value both throw, each with its own
      // message.
      throw new IllegalArgumentException("Required argument \"cards\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  @SuppressWarnings("unchecked")
  public static PickCardBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PickCardBottomSheetFragmentArgs __result = new PickCardBottomSheetFragmentArgs();
    if (savedStateHandle.contains("cards")) {
      CardUi[] cards;
      // Unlike the Bundle path, the stored value is cast as a whole, with no element-by-element
      // copy.
      cards = (CardUi[]) savedStateHandle.get("cards");
      if (cards == null) {
        throw new IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cards", cards);
    } else {
      throw new IllegalArgumentException("Required argument \"cards\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CardUi[] getCards() {
    return (CardUi[]) arguments.get("cards");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This holds for every instance made by the readers or the Builder, since each of them stores
    // "cards" or throws.
    if (arguments.containsKey("cards")) {
      CardUi[] cards = (CardUi[]) arguments.get("cards");
      __result.putParcelableArray("cards", cards);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cards")) {
      CardUi[] cards = (CardUi[]) arguments.get("cards");
      __result.set("cards", cards);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PickCardBottomSheetFragmentArgs that = (PickCardBottomSheetFragmentArgs) object;
    if (arguments.containsKey("cards") != that.arguments.containsKey("cards")) {
      return false;
    }
    if (getCards() != null ? !getCards().equals(that.getCards()) : that.getCards() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + java.util.Arrays.hashCode(getCards());
    return result;
  }

  @Override
  public String toString() {
    return "PickCardBottomSheetFragmentArgs{"
        + "cards=" + getCards()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The original's entries are copied, so later setCards calls leave the original unchanged; the
     * array itself is shared, not cloned.
     */
    @SuppressWarnings("unchecked")
    public Builder(PickCardBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CardUi[] cards) {
      if (cards == null) {
        throw new IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cards", cards);
    }

    @NonNull
    public PickCardBottomSheetFragmentArgs build() {
      // The constructor copies the map again, so changes made to this Builder after build do not
      // reach the returned instance.
      PickCardBottomSheetFragmentArgs result = new PickCardBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCards(@NonNull CardUi[] cards) {
      if (cards == null) {
        throw new IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cards", cards);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CardUi[] getCards() {
      return (CardUi[]) arguments.get("cards");
    }
  }
}
