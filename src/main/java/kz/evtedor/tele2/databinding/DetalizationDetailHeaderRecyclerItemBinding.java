/*
 * Binds the detalization_detail_header_recycler_item layout, a RelativeLayout root with one
 * required header TextView. Unlike every other field, detailHeaderView is not looked up: bind uses
 * the root itself, so detailHeaderView and getRoot() return the same object.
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

public final class DetalizationDetailHeaderRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailHeaderView;

  @NonNull
  public final TextView headerTextView;

  private DetalizationDetailHeaderRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailHeaderView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.detailHeaderView = detailHeaderView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetalizationDetailHeaderRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetalizationDetailHeaderRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detalization_detail_header_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetalizationDetailHeaderRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // No lookup is needed because the root is the view exposed as detailHeaderView. The cast
      // happens before id is first set, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      RelativeLayout detailHeaderView = (RelativeLayout) rootView;

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      return new DetalizationDetailHeaderRecyclerItemBinding((RelativeLayout) rootView,
          detailHeaderView, headerTextView);
    }
    // id holds headerTextView's id before the only break, so this message can only ever name that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
