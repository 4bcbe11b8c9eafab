/*
 * Wraps the item_phone_validation_condition layout, whose root is itself a TextView. The binding
 * holds no child fields, and getRoot returns that TextView directly.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.eshop.R;

public final class ItemPhoneValidationConditionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPhoneValidationConditionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneValidationConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneValidationConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_validation_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneValidationConditionBinding bind(@NonNull View rootView) {
    // There are no ids to search here. The only checks are this null test and the cast below,
    // which throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPhoneValidationConditionBinding((TextView) rootView);
  }
}
