/*
 * Binds layout_empty_detailing_list, keeping its RelativeLayout root and the noDataTv text view
 * together. inflate produces the view tree, optionally adds it to a parent, and passes it to bind.
 * bind requires noDataTv and builds the binding with the root cast to RelativeLayout.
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

@SuppressWarnings("all")
public final class LayoutEmptyDetailingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTv;

  /**
   * The constructor is private, so every instance comes through bind and therefore has both
   * references non-null.
   */
  private LayoutEmptyDetailingListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDetailingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDetailingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_detailing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDetailingListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new LayoutEmptyDetailingListBinding((RelativeLayout) rootView, noDataTv);
    }
    // The ID is turned into its resource name so the message reads as package:type/entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
