/*
 * Wraps the dialog_product_characteristics layout so callers reach its list, toolbar and close
 * button through typed final fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind resolves the three required children and is the only
 * path to the private constructor, so any instance it returns holds non-null views. bind also
 * works on a tree that was inflated elsewhere.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class DialogProductCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogProductCharacteristicsRecyclerView;

  @NonNull
  public final MaterialToolbar dialogProductCharacteristicsTopAppBar;

  @NonNull
  public final ImageView dialogProductCharacteristicsTopAppBarCloseButton;

  private DialogProductCharacteristicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogProductCharacteristicsRecyclerView,
      @NonNull MaterialToolbar dialogProductCharacteristicsTopAppBar,
      @NonNull ImageView dialogProductCharacteristicsTopAppBarCloseButton) {
    this.rootView = rootView;
    this.dialogProductCharacteristicsRecyclerView = dialogProductCharacteristicsRecyclerView;
    this.dialogProductCharacteristicsTopAppBar = dialogProductCharacteristicsTopAppBar;
    this.dialogProductCharacteristicsTopAppBarCloseButton = dialogProductCharacteristicsTopAppBarCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build params from, so the layout_*
    // attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. The parent is still given so matching layout params are
    // built. The attach is done by hand below, because inflating with true would return the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_product_characteristics, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductCharacteristicsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_product_characteristics_recycler_view;
      RecyclerView dialogProductCharacteristicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductCharacteristicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_product_characteristics_topAppBar;
      MaterialToolbar dialogProductCharacteristicsTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductCharacteristicsTopAppBar == null) {
        break missingId;
      }

      id = R.id.dialog_product_characteristics_topAppBar_close_button;
      ImageView dialogProductCharacteristicsTopAppBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductCharacteristicsTopAppBarCloseButton == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The cast requires the layout root to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new DialogProductCharacteristicsBinding((LinearLayout) rootView,
          dialogProductCharacteristicsRecyclerView, dialogProductCharacteristicsTopAppBar,
          dialogProductCharacteristicsTopAppBarCloseButton);
    }
    // id still holds the id set just before the failed lookup. For example, if the toolbar is
    // missing, the message names dialog_product_characteristics_topAppBar even when the close
    // button is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
