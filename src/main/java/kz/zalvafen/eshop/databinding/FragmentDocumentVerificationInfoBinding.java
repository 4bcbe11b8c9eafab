/*
 * Gives typed access to the fragment_document_verification_info layout: a ConstraintLayout root
 * with a RecyclerView, an ImageView, a LinearLayout, an AppCompatButton and a MaterialToolbar
 * below it. inflate builds the tree and passes the root to bind. bind finds the five children by
 * id in alphabetical order of their names and throws, naming the first one absent, rather than
 * return a partly filled binding.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentDocumentVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentDocumentVerificationInfoDocumentTypeRecyclerView;

  @NonNull
  public final ImageView fragmentDocumentVerificationInfoIcon;

  @NonNull
  public final LinearLayout fragmentDocumentVerificationInfoLayout;

  @NonNull
  public final AppCompatButton fragmentDocumentVerificationInfoOkButton;

  @NonNull
  public final MaterialToolbar fragmentDocumentVerificationInfoTopAppBar;

  /**
   * Private and reached only from bind once all five lookups have succeeded, so the NonNull fields
   * hold real views.
   */
  private FragmentDocumentVerificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentDocumentVerificationInfoDocumentTypeRecyclerView,
      @NonNull ImageView fragmentDocumentVerificationInfoIcon,
      @NonNull LinearLayout fragmentDocumentVerificationInfoLayout,
      @NonNull AppCompatButton fragmentDocumentVerificationInfoOkButton,
      @NonNull MaterialToolbar fragmentDocumentVerificationInfoTopAppBar) {
    this.rootView = rootView;
    this.fragmentDocumentVerificationInfoDocumentTypeRecyclerView = fragmentDocumentVerificationInfoDocumentTypeRecyclerView;
    this.fragmentDocumentVerificationInfoIcon = fragmentDocumentVerificationInfoIcon;
    this.fragmentDocumentVerificationInfoLayout = fragmentDocumentVerificationInfoLayout;
    this.fragmentDocumentVerificationInfoOkButton = fragmentDocumentVerificationInfoOkButton;
    this.fragmentDocumentVerificationInfoTopAppBar = fragmentDocumentVerificationInfoTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentDocumentVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, so the root's own layout attributes
    // are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot stays false, and addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentVerificationInfoBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id of the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.fragment_document_verification_info_document_type_recycler_view;
      RecyclerView fragmentDocumentVerificationInfoDocumentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentVerificationInfoDocumentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_document_verification_info_icon;
      ImageView fragmentDocumentVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentVerificationInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_document_verification_info_layout;
      // Typed as LinearLayout, so a view of another type under this id throws ClassCastException
      // at this assignment rather than the missing-view error.
      LinearLayout fragmentDocumentVerificationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentVerificationInfoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_document_verification_info_ok_button;
      AppCompatButton fragmentDocumentVerificationInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentVerificationInfoOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_document_verification_info_topAppBar;
      MaterialToolbar fragmentDocumentVerificationInfoTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentVerificationInfoTopAppBar == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDocumentVerificationInfoBinding((ConstraintLayout) rootView,
          fragmentDocumentVerificationInfoDocumentTypeRecyclerView,
          fragmentDocumentVerificationInfoIcon, fragmentDocumentVerificationInfoLayout,
          fragmentDocumentVerificationInfoOkButton, fragmentDocumentVerificationInfoTopAppBar);
    }
    // E.g. if only the toolbar is absent, four lookups pass and the fifth breaks with id set to
    // R.id.fragment_document_verification_info_topAppBar. The message then ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
