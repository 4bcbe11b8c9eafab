/*
 * Binds the layout_shimmer_my_tariff layout: a RelativeLayout root holding seven
 * ShimmerFrameLayout placeholders, each exposed as a public final field. Both inflate overloads
 * end in bind, which looks up every child by ID in a fixed order and either builds the binding
 * with all seven or throws, naming the first that is absent. Callers therefore get either a
 * complete binding or an exception, never one with null fields.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class LayoutShimmerMyTariffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout buttonView;

  @NonNull
  public final ShimmerFrameLayout icon;

  @NonNull
  public final ShimmerFrameLayout icon2;

  @NonNull
  public final ShimmerFrameLayout icon3;

  @NonNull
  public final ShimmerFrameLayout leftIcon;

  @NonNull
  public final ShimmerFrameLayout leftIcon2;

  @NonNull
  public final ShimmerFrameLayout leftIcon3;

  private LayoutShimmerMyTariffBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout buttonView, @NonNull ShimmerFrameLayout icon,
      @NonNull ShimmerFrameLayout icon2, @NonNull ShimmerFrameLayout icon3,
      @NonNull ShimmerFrameLayout leftIcon, @NonNull ShimmerFrameLayout leftIcon2,
      @NonNull ShimmerFrameLayout leftIcon3) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.leftIcon = leftIcon;
    this.leftIcon2 = leftIcon2;
    this.leftIcon3 = leftIcon3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerMyTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerMyTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_my_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerMyTariffBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view by its ID.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id still holds that
    // view's ID for the message below; for example, if icon and icon2 exist but icon3 is absent,
    // id is R.id.icon3 on exit.
    missingId: {
      id = R.id.buttonView;
      ShimmerFrameLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.icon;
      ShimmerFrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ShimmerFrameLayout icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ShimmerFrameLayout icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ShimmerFrameLayout leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftIcon2;
      ShimmerFrameLayout leftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon2 == null) {
        break missingId;
      }

      id = R.id.leftIcon3;
      ShimmerFrameLayout leftIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a RelativeLayout or
      // the cast throws.
      return new LayoutShimmerMyTariffBinding((RelativeLayout) rootView, buttonView, icon, icon2,
          icon3, leftIcon, leftIcon2, leftIcon3);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
