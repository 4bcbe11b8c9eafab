/*
 * Wraps the item_search layout so callers reach its two text views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by ID.
 * A binding is constructed only once every lookup succeeds; otherwise bind throws, naming the
 * missing ID. The instance holds no other state, so it lives and dies with the view tree it was
 * built from.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

@SuppressWarnings("all")
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceDescTv;

  @NonNull
  public final TextView serviceTitleTv;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceDescTv,
      @NonNull TextView serviceTitleTv) {
    this.rootView = rootView;
    this.serviceDescTv = serviceDescTv;
    this.serviceTitleTv = serviceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters
    // and attachment happens separately below. A caller passing true must therefore also pass a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the first absent ID: if serviceDescTv
      // is found but serviceTitleTv is not, id still holds R.id.serviceTitleTv when the block is
      // left.
      id = R.id.serviceDescTv;
      TextView serviceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescTv == null) {
        break missingId;
      }

      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, serviceDescTv, serviceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
