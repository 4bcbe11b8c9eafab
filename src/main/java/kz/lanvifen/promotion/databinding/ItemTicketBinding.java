/*
 * Wraps the ticket item layout. Its whole content is a single BannerWrapper, which serves as both
 * the root and the bwItem field.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.lanvifen.promotion.R;
import kz.zalvafen.core.ui.view.BannerWrapper;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final BannerWrapper rootView;

  /**
   * This is the same object as rootView, because bind assigns the one cast view to both fields.
   */
  @NonNull
  public final BannerWrapper bwItem;

  private ItemTicketBinding(@NonNull BannerWrapper rootView, @NonNull BannerWrapper bwItem) {
    this.rootView = rootView;
    this.bwItem = bwItem;
  }

  @Override
  @NonNull
  public BannerWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The root itself must be a BannerWrapper, or the cast throws
    // ClassCastException.
    BannerWrapper bwItem = (BannerWrapper) rootView;
    return new ItemTicketBinding((BannerWrapper) rootView, bwItem);
  }
}
