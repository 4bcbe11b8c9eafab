/*
 * Wraps layout_history_date_item, whose whole content is one TextView used as the root. The
 * binding has no other fields, so the view is reached only through getRoot(). inflate builds the
 * view and bind null-checks and casts it.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.finance.R;

public final class LayoutHistoryDateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutHistoryDateItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; addView below does it, so attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_history_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDateItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new LayoutHistoryDateItemBinding((TextView) rootView);
  }
}
