/*
 * Binds a layout that is only a LinearLayout root, exposed both by getRoot and by the field
 * parent. There are no child lookups, so bind can never fail on a missing view.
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

public final class FragmentAccountsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the same object as rootView. It is unrelated to the parent argument of inflate,
   * which is the container the root is placed into.
   */
  @NonNull
  public final LinearLayout parent;

  private FragmentAccountsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsListBinding bind(@NonNull View rootView) {
    // bind checks for null itself and throws a NullPointerException with the message "rootView",
    // since there is no child lookup that could fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout parent = (LinearLayout) rootView;

    return new FragmentAccountsListBinding((LinearLayout) rootView, parent);
  }
}
