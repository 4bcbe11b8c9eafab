/*
 * Binds the fragment_esim_setup layout to typed fields. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and hands the root to bind. bind looks up six
 * required child views by id in a fixed order. It either passes them all with the root to the
 * private constructor or throws for the first one it cannot find. Callers then read each view
 * through a final field, or the root through getRoot, with no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentEsimSetupBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to ConstraintLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentEsimSetupPrimaryButton;

  @NonNull
  public final ImageView fragmentEsimSetupQrCodeImageview;

  @NonNull
  public final AppCompatButton fragmentEsimSetupSecondaryButton;

  @NonNull
  public final TextView fragmentEsimSetupTitle;

  @NonNull
  public final MaterialToolbar fragmentEsimSetupToolbar;

  @NonNull
  public final RecyclerView fragmentEsimSetupTutorialRecyclerView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentEsimSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentEsimSetupPrimaryButton,
      @NonNull ImageView fragmentEsimSetupQrCodeImageview,
      @NonNull AppCompatButton fragmentEsimSetupSecondaryButton,
      @NonNull TextView fragmentEsimSetupTitle, @NonNull MaterialToolbar fragmentEsimSetupToolbar,
      @NonNull RecyclerView fragmentEsimSetupTutorialRecyclerView) {
    this.rootView = rootView;
    this.fragmentEsimSetupPrimaryButton = fragmentEsimSetupPrimaryButton;
    this.fragmentEsimSetupQrCodeImageview = fragmentEsimSetupQrCodeImageview;
    this.fragmentEsimSetupSecondaryButton = fragmentEsimSetupSecondaryButton;
    this.fragmentEsimSetupTitle = fragmentEsimSetupTitle;
    this.fragmentEsimSetupToolbar = fragmentEsimSetupToolbar;
    this.fragmentEsimSetupTutorialRecyclerView = fragmentEsimSetupTutorialRecyclerView;
  }

  /**
   * Returns the same view that was handed to bind, which contains every view held in the fields
   * below.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEsimSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate returns the parent
    // rather than the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_esim_setup, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimSetupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_esim_setup_primary_button;
      // findChildViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment instead of breaking out.
      AppCompatButton fragmentEsimSetupPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEsimSetupPrimaryButton == null) {
        break missingId;
      }

      id = R.id.fragment_esim_setup_qr_code_imageview;
      ImageView fragmentEsimSetupQrCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEsimSetupQrCodeImageview == null) {
        break missingId;
      }

      id = R.id.fragment_esim_setup_secondary_button;
      AppCompatButton fragmentEsimSetupSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEsimSetupSecondaryButton == null) {
        break missingId;
      }

      id = R.id.fragment_esim_setup_title;
      TextView fragmentEsimSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEsimSetupTitle == null) {
        break missingId;
      }

      id = R.id.fragment_esim_setup_toolbar;
      MaterialToolbar fragmentEsimSetupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEsimSetupToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_esim_setup_tutorial_recycler_view;
      RecyclerView fragmentEsimSetupTutorialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEsimSetupTutorialRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new FragmentEsimSetupBinding((ConstraintLayout) rootView,
          fragmentEsimSetupPrimaryButton, fragmentEsimSetupQrCodeImageview,
          fragmentEsimSetupSecondaryButton, fragmentEsimSetupTitle, fragmentEsimSetupToolbar,
          fragmentEsimSetupTutorialRecyclerView);
    }
    // getResourceName gives the full name, e.g. "kz.zalvafen.eshop:id/fragment_esim_setup_title",
    // so the message names the view the layout lacks instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
