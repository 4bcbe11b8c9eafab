/*
 * Binds the dialog_support_contact_numbers layout, exposing a loading overlay, a list and a title.
 * The overlay is an included layout, so it is held as its own LoadingForegroundBinding rather than
 * a plain view. inflate builds the tree and delegates to bind. bind resolves each child in turn
 * and throws a NullPointerException naming the first missing id, so a returned instance has all
 * three fields set.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class DialogSupportContactNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; callers reach the overlay's inner views through this
   * object.
   */
  @NonNull
  public final LoadingForegroundBinding dialogSupportContactNumbersLoading;

  @NonNull
  public final RecyclerView dialogSupportContactNumbersRecyclerView;

  @NonNull
  public final TextView dialogSupportContactNumbersTitle;

  private DialogSupportContactNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingForegroundBinding dialogSupportContactNumbersLoading,
      @NonNull RecyclerView dialogSupportContactNumbersRecyclerView,
      @NonNull TextView dialogSupportContactNumbersTitle) {
    this.rootView = rootView;
    this.dialogSupportContactNumbersLoading = dialogSupportContactNumbersLoading;
    this.dialogSupportContactNumbersRecyclerView = dialogSupportContactNumbersRecyclerView;
    this.dialogSupportContactNumbersTitle = dialogSupportContactNumbersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportContactNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportContactNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the returned view is the layout root that bind expects. The
    // manual addView below covers attaching.
    View root = inflater.inflate(R.layout.dialog_support_contact_numbers, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportContactNumbersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_support_contact_numbers_loading;
      // Found as a plain View, because only LoadingForegroundBinding.bind reads its contents.
      View dialogSupportContactNumbersLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogSupportContactNumbersLoading == null) {
        break missingId;
      }
      // The nested bind runs at once, before the list and title lookups. Anything it throws
      // therefore surfaces ahead of a missing-view error for those two ids.
      LoadingForegroundBinding binding_dialogSupportContactNumbersLoading = LoadingForegroundBinding.bind(dialogSupportContactNumbersLoading);

      id = R.id.dialog_support_contact_numbers_recycler_view;
      RecyclerView dialogSupportContactNumbersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSupportContactNumbersRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_support_contact_numbers_title;
      TextView dialogSupportContactNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSupportContactNumbersTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires a ConstraintLayout root.
      return new DialogSupportContactNumbersBinding((ConstraintLayout) rootView,
          binding_dialogSupportContactNumbersLoading, dialogSupportContactNumbersRecyclerView,
          dialogSupportContactNumbersTitle);
    }
    // id holds the id of the failed lookup; for example, a missing title reports
    // dialog_support_contact_numbers_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
