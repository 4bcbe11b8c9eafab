/*
 * Holds the item-picking dialog's three arguments: a required title, a required array of
 * PickItemUi choices, and a selected item that may be null. fromBundle and fromSavedStateHandle
 * read title, pickItems and selectedItem in that order and throw at the first key that is missing.
 * Title and pickItems must also be non-null, while selectedItem only has to be present. toBundle
 * and toSavedStateHandle write all three keys back, a null selectedItem included, so the output
 * reads back through the matching factory. The Builder collects the same three values in its own
 * map and copies them into a new instance on build.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick_item;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import kz.zalvafen.finance.presentation.model.PickItemUi;

public class PickItemDialogFragmentArgs implements NavArgs {
  /**
   * Keys are "title", "pickItems" and "selectedItem". Every instance made by the factories or the
   * Builder has all three, and only selectedItem may map to null.
   */
  private final HashMap arguments = new HashMap();

  private PickItemDialogFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later Builder setters do not change this
   * instance, though the array and item objects are shared.
   */
  private PickItemDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PickItemDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PickItemDialogFragmentArgs __result = new PickItemDialogFragmentArgs();
    // Lets the Bundle find PickItemUi when it unparcels the array and the selected item.
    bundle.setClassLoader(PickItemDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickItems")) {
      PickItemUi[] pickItems;
      // getParcelableArray returns an array whose runtime type is Parcelable[], which cannot be
      // cast to PickItemUi[], so the elements are copied into a new typed array instead. For
      // example, a three-element Parcelable[] becomes a new PickItemUi[3]; System.arraycopy throws
      // ArrayStoreException if any element is not a PickItemUi.
      Parcelable[] __array = bundle.getParcelableArray("pickItems");
      if (__array != null) {
        pickItems = new PickItemUi[__array.length];
        System.arraycopy(__array, 0, pickItems, 0, __array.length);
      } else {
        pickItems = null;
      }
      // A null array from the bundle falls through to here and is rejected, just as the Builder
      // rejects a null array.
      if (pickItems == null) {
        throw new IllegalArgumentException("Argument \"pickItems\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pickItems", pickItems);
    } else {
      throw new IllegalArgumentException("Required argument \"pickItems\" is missing and does not have an android:defaultValue");
    }
    // The key must exist, but unlike title and pickItems its value may be null. toBundle always
    // writes this key, so a null selection survives a round trip.
    if (bundle.containsKey("selectedItem")) {
      if (Parcelable.class.isAssignableFrom(PickItemUi.class) || Serializable.class.isAssignableFrom(PickItemUi.class)) {
        PickItemUi selectedItem = (PickItemUi) bundle.get("selectedItem");
        __result.arguments.put("selectedItem", selectedItem);
      } else {
        throw new UnsupportedOperationException(PickItemUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static PickItemDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PickItemDialogFragmentArgs __result = new PickItemDialogFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pickItems")) {
      PickItemUi[] pickItems;
      // Read with a direct cast and no element copy, unlike fromBundle.
      pickItems = (PickItemUi[]) savedStateHandle.get("pickItems");
      if (pickItems == null) {
        throw new IllegalArgumentException("Argument \"pickItems\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pickItems", pickItems);
    } else {
      throw new IllegalArgumentException("Required argument \"pickItems\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedItem")) {
      PickItemUi selectedItem;
      // No null check here: the selected item is @Nullable, and only its key is required.
      selectedItem = (PickItemUi) savedStateHandle.get("selectedItem");
      __result.arguments.put("selectedItem", selectedItem);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PickItemUi[] getPickItems() {
    // Returns the stored array itself, not a copy, so changes to its elements are visible through
    // this object and any Builder sharing it.
    return (PickItemUi[]) arguments.get("pickItems");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PickItemUi getSelectedItem() {
    return (PickItemUi) arguments.get("selectedItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("pickItems")) {
      PickItemUi[] pickItems = (PickItemUi[]) arguments.get("pickItems");
      // putParcelableArray accepts this array because PickItemUi is a Parcelable type; fromBundle
      // undoes this with the element copy.
      __result.putParcelableArray("pickItems", pickItems);
    }
    if (arguments.containsKey("selectedItem")) {
      PickItemUi selectedItem = (PickItemUi) arguments.get("selectedItem");
      // A null selection takes the putParcelable path and is stored under its key with a null
      // value, so fromBundle still finds the key.
      if (Parcelable.class.isAssignableFrom(PickItemUi.class) || selectedItem == null) {
        __result.putParcelable("selectedItem", (Parcelable) Parcelable.class.cast(selectedItem));
      } else if (Serializable.class.isAssignableFrom(PickItemUi.class)) {
        __result.putSerializable("selectedItem", (Serializable) Serializable.class.cast(selectedItem));
      } else {
        throw new UnsupportedOperationException(PickItemUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("pickItems")) {
      PickItemUi[] pickItems = (PickItemUi[]) arguments.get("pickItems");
      __result.set("pickItems", pickItems);
    }
    if (arguments.containsKey("selectedItem")) {
      PickItemUi selectedItem = (PickItemUi) arguments.get("selectedItem");
      // Same branch order as toBundle, writing into a fresh SavedStateHandle that
      // fromSavedStateHandle can read back.
      if (Parcelable.class.isAssignableFrom(PickItemUi.class) || selectedItem == null) {
        __result.set("selectedItem", (Parcelable) Parcelable.class.cast(selectedItem));
      } else if (Serializable.class.isAssignableFrom(PickItemUi.class)) {
        __result.set("selectedItem", (Serializable) Serializable.class.cast(selectedItem));
      } else {
        throw new UnsupportedOperationException(PickItemUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PickItemDialogFragmentArgs that = (PickItemDialogFragmentArgs) object;
    // For each field, key presence is compared before the value, so an absent key and a key
    // holding null are not counted as equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("pickItems") != that.arguments.containsKey("pickItems")) {
      return false;
    }
    if (getPickItems() != null ? !getPickItems().equals(that.getPickItems()) : that.getPickItems() != null) {
      return false;
    }
    if (arguments.containsKey("selectedItem") != that.arguments.containsKey("selectedItem")) {
      return false;
    }
    if (getSelectedItem() != null ? !getSelectedItem().equals(that.getSelectedItem()) : that.getSelectedItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Arrays.hashCode hashes the array's contents and returns 0 for null. For example, a title
    // hash of 2, an array hash of 3 and no selection give ((31 + 2) * 31 + 3) * 31 + 0 = 31806.
    result = 31 * result + Arrays.hashCode(getPickItems());
    result = 31 * result + (getSelectedItem() != null ? getSelectedItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PickItemDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", pickItems=" + getPickItems()
        + ", selectedItem=" + getSelectedItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Title is checked before pickItems, so if both are null the title message is thrown.
     * selectedItem is stored even when null, which keeps its key present.
     */
    public Builder(@NonNull String title, @NonNull PickItemUi[] pickItems,
        @Nullable PickItemUi selectedItem) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (pickItems == null) {
        throw new IllegalArgumentException("Argument \"pickItems\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickItems", pickItems);
      this.arguments.put("selectedItem", selectedItem);
    }

    /**
     * Copies an existing instance's entries so single fields can be changed without touching the
     * original.
     */
    public Builder(@NonNull PickItemDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PickItemDialogFragmentArgs build() {
      PickItemDialogFragmentArgs result = new PickItemDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setPickItems(@NonNull PickItemUi[] pickItems) {
      if (pickItems == null) {
        throw new IllegalArgumentException("Argument \"pickItems\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickItems", pickItems);
      return this;
    }

    /**
     * Accepts null and still writes the key, which clears the selection rather than removing it.
     */
    @NonNull
    public Builder setSelectedItem(@Nullable PickItemUi selectedItem) {
      this.arguments.put("selectedItem", selectedItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PickItemUi[] getPickItems() {
      return (PickItemUi[]) arguments.get("pickItems");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PickItemUi getSelectedItem() {
      return (PickItemUi) arguments.get("selectedItem");
    }
  }
}
