/*
 * Wraps the adapter_main_social_network layout, whose root is a single AppCompatImageView with no
 * children, so bind does no lookups and only casts the root; socialNetworkIv and getRoot() refer
 * to that same view.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class AdapterMainSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView socialNetworkIv;

  private AdapterMainSocialNetworkBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView socialNetworkIv) {
    this.rootView = rootView;
    this.socialNetworkIv = socialNetworkIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainSocialNetworkBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type throws ClassCastException here.
    AppCompatImageView socialNetworkIv = (AppCompatImageView) rootView;

    return new AdapterMainSocialNetworkBinding((AppCompatImageView) rootView, socialNetworkIv);
  }
}
