/*
 * Holds only the root LinearLayout of item_settings_empty_view, because no child views are bound
 * by ID. inflate builds the tree and passes it to bind, which just checks and casts the root.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

@SuppressWarnings("all")
public final class ItemSettingsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSettingsEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation; a null root
    // produces a NullPointerException whose message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingsEmptyViewBinding((LinearLayout) rootView);
  }
}
