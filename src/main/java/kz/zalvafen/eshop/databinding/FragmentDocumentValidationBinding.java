/*
 * Holds typed references to the document validation layout: a nested loading-overlay binding, two
 * buttons, a list, a title and a top app bar, all under a ConstraintLayout root. inflate builds
 * the tree from R.layout.fragment_document_validation and passes it to bind. bind looks the views
 * up one by one in a fixed order and constructs the binding only once every lookup has succeeded.
 * The loading overlay is kept as its own LoadingForegroundBinding rather than a plain View, so its
 * inner views are reached through that object.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDocumentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included overlay, built by LoadingForegroundBinding.bind from the view
   * found under the loading id.
   */
  @NonNull
  public final LoadingForegroundBinding fragmentDocumentValidationLoading;

  @NonNull
  public final AppCompatButton fragmentDocumentValidationOkButton;

  @NonNull
  public final RecyclerView fragmentDocumentValidationRecyclerView;

  @NonNull
  public final AppCompatButton fragmentDocumentValidationScanButton;

  @NonNull
  public final TextView fragmentDocumentValidationTitle;

  @NonNull
  public final MaterialToolbar fragmentDocumentValidationTopAppBar;

  private FragmentDocumentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingForegroundBinding fragmentDocumentValidationLoading,
      @NonNull AppCompatButton fragmentDocumentValidationOkButton,
      @NonNull RecyclerView fragmentDocumentValidationRecyclerView,
      @NonNull AppCompatButton fragmentDocumentValidationScanButton,
      @NonNull TextView fragmentDocumentValidationTitle,
      @NonNull MaterialToolbar fragmentDocumentValidationTopAppBar) {
    this.rootView = rootView;
    this.fragmentDocumentValidationLoading = fragmentDocumentValidationLoading;
    this.fragmentDocumentValidationOkButton = fragmentDocumentValidationOkButton;
    this.fragmentDocumentValidationRecyclerView = fragmentDocumentValidationRecyclerView;
    this.fragmentDocumentValidationScanButton = fragmentDocumentValidationScanButton;
    this.fragmentDocumentValidationTitle = fragmentDocumentValidationTitle;
    this.fragmentDocumentValidationTopAppBar = fragmentDocumentValidationTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is created without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params and
    // the view is added manually below. A true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_document_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentValidationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first one that returns null decides the reported id. For
    // example, if both the ok button and the title are absent, id still holds the ok button id
    // when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.fragment_document_validation_loading;
      View fragmentDocumentValidationLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentValidationLoading == null) {
        break missingId;
      }
      // The nested bind runs right after the loading view is found. Anything it throws therefore
      // surfaces before the ok button, list, scan button, title and toolbar are checked.
      LoadingForegroundBinding binding_fragmentDocumentValidationLoading = LoadingForegroundBinding.bind(fragmentDocumentValidationLoading);

      id = R.id.fragment_document_validation_ok_button;
      AppCompatButton fragmentDocumentValidationOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentValidationOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_document_validation_recycler_view;
      RecyclerView fragmentDocumentValidationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentValidationRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_document_validation_scan_button;
      AppCompatButton fragmentDocumentValidationScanButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentValidationScanButton == null) {
        break missingId;
      }

      id = R.id.fragment_document_validation_title;
      TextView fragmentDocumentValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentValidationTitle == null) {
        break missingId;
      }

      id = R.id.fragment_document_validation_topAppBar;
      MaterialToolbar fragmentDocumentValidationTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentValidationTopAppBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentDocumentValidationBinding((ConstraintLayout) rootView,
          binding_fragmentDocumentValidationLoading, fragmentDocumentValidationOkButton,
          fragmentDocumentValidationRecyclerView, fragmentDocumentValidationScanButton,
          fragmentDocumentValidationTitle, fragmentDocumentValidationTopAppBar);
    }
    // id here is the one whose lookup returned null. getResourceName turns it into the
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
