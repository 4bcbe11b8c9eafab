/*
 * Wraps the three required views of the fragment_register_number_result layout, a header,
 * messageTv and setPasswordBv, in one holder with final fields. inflate builds and optionally
 * attaches the tree, and bind resolves the views and creates the instance.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterNumberResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView setPasswordBv;

  /**
   * Only bind calls this, after confirming that all three views exist.
   */
  private FragmentRegisterNumberResultBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView headerView, @NonNull TextView messageTv,
      @NonNull TextView setPasswordBv) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.messageTv = messageTv;
    this.setPasswordBv = setPasswordBv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated without a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_number_result, parent, false);
    // Runs only when attachToParent is true; parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.setPasswordBv;
      TextView setPasswordBv = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordBv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new FragmentRegisterNumberResultBinding((RelativeLayout) rootView, headerView,
          messageTv, setPasswordBv);
    }
    // id holds the last ID tried, which is the one that broke out. For example, a missing
    // messageTv is reported even if setPasswordBv is missing too, since that lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
