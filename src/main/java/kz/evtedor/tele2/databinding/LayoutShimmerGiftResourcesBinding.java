/*
 * Binds the four ShimmerFrameLayout children of the layout_shimmer_gift_resources layout to final
 * fields. The inflate overloads load the layout and delegate to bind. bind resolves each id in
 * field order and builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class LayoutShimmerGiftResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout buttonView;

  @NonNull
  public final ShimmerFrameLayout contactsShimmerIconView;

  @NonNull
  public final ShimmerFrameLayout contactsShimmerIconView1;

  @NonNull
  public final ShimmerFrameLayout iconView;

  /**
   * Private, so only bind can create an instance, and only after its null checks; all four views
   * share one type, so the argument order must match the bind call exactly.
   */
  private LayoutShimmerGiftResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout buttonView,
      @NonNull ShimmerFrameLayout contactsShimmerIconView,
      @NonNull ShimmerFrameLayout contactsShimmerIconView1,
      @NonNull ShimmerFrameLayout iconView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.contactsShimmerIconView = contactsShimmerIconView;
    this.contactsShimmerIconView1 = contactsShimmerIconView1;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerGiftResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGiftResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it
    // explicitly below rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_shimmer_gift_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerGiftResourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonView;
      ShimmerFrameLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contactsShimmerIconView;
      ShimmerFrameLayout contactsShimmerIconView = ViewBindings.findChildViewById(rootView, id);
      if (contactsShimmerIconView == null) {
        break missingId;
      }

      // contactsShimmerIconView1 is a separate id from contactsShimmerIconView; if only this one
      // is absent, id holds R.id.contactsShimmerIconView1 at the break and the message names it.
      id = R.id.contactsShimmerIconView1;
      ShimmerFrameLayout contactsShimmerIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (contactsShimmerIconView1 == null) {
        break missingId;
      }

      id = R.id.iconView;
      ShimmerFrameLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout, matching the
      // rootView field type.
      return new LayoutShimmerGiftResourcesBinding((LinearLayout) rootView, buttonView,
          contactsShimmerIconView, contactsShimmerIconView1, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
