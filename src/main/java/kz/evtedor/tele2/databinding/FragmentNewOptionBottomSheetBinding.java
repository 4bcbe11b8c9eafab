/*
 * Binds the fragment_new_option_bottom_sheet layout, resolving a divider, a RecyclerView and a
 * title text view by id under a RelativeLayout root. The inflate overloads build the tree and
 * delegate to bind. bind checks the three ids in order and throws a NullPointerException naming
 * the first one not found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import kz.evtedor.tele2.R;

/**
 * Holds the three views found at bind time as final fields; nothing is looked up again later.
 */
public final class FragmentNewOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialDivider fragmentNewOptionBottomSheetDivider;

  @NonNull
  public final RecyclerView fragmentNewOptionBottomSheetRv;

  @NonNull
  public final AppCompatTextView fragmentNewOptionBottomSheetTitle;

  private FragmentNewOptionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialDivider fragmentNewOptionBottomSheetDivider,
      @NonNull RecyclerView fragmentNewOptionBottomSheetRv,
      @NonNull AppCompatTextView fragmentNewOptionBottomSheetTitle) {
    this.rootView = rootView;
    this.fragmentNewOptionBottomSheetDivider = fragmentNewOptionBottomSheetDivider;
    this.fragmentNewOptionBottomSheetRv = fragmentNewOptionBottomSheetRv;
    this.fragmentNewOptionBottomSheetTitle = fragmentNewOptionBottomSheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_new_option_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOptionBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks to the throw below, with id left at the value that failed.
    missingId: {
      id = R.id.fragment_new_option_bottom_sheet_divider;
      // The declared type drives an implicit cast, so a view of a different class under this id
      // throws a ClassCastException instead of reaching the missing-view report.
      MaterialDivider fragmentNewOptionBottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOptionBottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.fragment_new_option_bottom_sheet_rv;
      RecyclerView fragmentNewOptionBottomSheetRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOptionBottomSheetRv == null) {
        break missingId;
      }

      id = R.id.fragment_new_option_bottom_sheet_title;
      AppCompatTextView fragmentNewOptionBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOptionBottomSheetTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentNewOptionBottomSheetBinding((RelativeLayout) rootView,
          fragmentNewOptionBottomSheetDivider, fragmentNewOptionBottomSheetRv,
          fragmentNewOptionBottomSheetTitle);
    }
    // For example, a missing title reports an id/fragment_new_option_bottom_sheet_title name,
    // because the resource name keeps the snake-case id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
