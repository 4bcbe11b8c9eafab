/*
 * Wraps the adapter_more_option item layout, whose root is a single TextView exposed both through
 * getRoot() and as optionsTextTv.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class AdapterMoreOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; there is no child to look up.
   */
  @NonNull
  public final TextView optionsTextTv;

  private AdapterMoreOptionBinding(@NonNull TextView rootView, @NonNull TextView optionsTextTv) {
    this.rootView = rootView;
    this.optionsTextTv = optionsTextTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreOptionBinding bind(@NonNull View rootView) {
    // A null root is rejected with message "rootView". A root of another view class fails at the
    // TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the option text view, so it is cast rather than searched for.
    TextView optionsTextTv = (TextView) rootView;
    return new AdapterMoreOptionBinding((TextView) rootView, optionsTextTv);
  }
}
