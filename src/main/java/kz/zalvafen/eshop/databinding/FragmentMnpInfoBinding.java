/*
 * Binds the fragment_mnp_info layout. inflate creates its views and passes the root to bind. bind
 * fetches five required children by id and builds an instance holding them as final fields. The
 * lookup order is fixed, so if several views are missing, only the first one's name reaches the
 * thrown NullPointerException.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentMnpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentMnpInfoIcon;

  @NonNull
  public final AppCompatButton fragmentMnpInfoOkButton;

  @NonNull
  public final TextView fragmentMnpInfoRequirements;

  @NonNull
  public final TextView fragmentMnpInfoTitle;

  @NonNull
  public final MaterialToolbar fragmentMnpInfoTopAppBar;

  /**
   * Private and free of null checks, because bind only calls it after every lookup has returned a
   * view.
   */
  private FragmentMnpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentMnpInfoIcon, @NonNull AppCompatButton fragmentMnpInfoOkButton,
      @NonNull TextView fragmentMnpInfoRequirements, @NonNull TextView fragmentMnpInfoTitle,
      @NonNull MaterialToolbar fragmentMnpInfoTopAppBar) {
    this.rootView = rootView;
    this.fragmentMnpInfoIcon = fragmentMnpInfoIcon;
    this.fragmentMnpInfoOkButton = fragmentMnpInfoOkButton;
    this.fragmentMnpInfoRequirements = fragmentMnpInfoRequirements;
    this.fragmentMnpInfoTitle = fragmentMnpInfoTitle;
    this.fragmentMnpInfoTopAppBar = fragmentMnpInfoTopAppBar;
  }

  /**
   * The root handed to bind, the ConstraintLayout that holds all five field views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static FragmentMnpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMnpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here because inflate with true would return the parent instead of the layout
    // root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_mnp_info, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMnpInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_mnp_info_icon;
      // The target type comes from the declared local. A view with this id but another class
      // throws ClassCastException here.
      ImageView fragmentMnpInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_info_ok_button;
      AppCompatButton fragmentMnpInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpInfoOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_info_requirements;
      TextView fragmentMnpInfoRequirements = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpInfoRequirements == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_info_title;
      TextView fragmentMnpInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpInfoTitle == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_info_topAppBar;
      MaterialToolbar fragmentMnpInfoTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpInfoTopAppBar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout. Any other root
      // throws ClassCastException even when all five children exist.
      return new FragmentMnpInfoBinding((ConstraintLayout) rootView, fragmentMnpInfoIcon,
          fragmentMnpInfoOkButton, fragmentMnpInfoRequirements, fragmentMnpInfoTitle,
          fragmentMnpInfoTopAppBar);
    }
    // The message carries the full resource name, e.g.
    // "kz.zalvafen.eshop:id/fragment_mnp_info_title", instead of the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
