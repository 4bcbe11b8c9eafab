/*
 * Gives typed access to the dialog_select_sim_type layout: a ConstraintLayout root and seven child
 * views, namely three TextViews, an AppCompatButton, a RecyclerView, a MaterialToolbar and an
 * ImageView. inflate builds the tree and hands its root to bind. bind resolves the ids in
 * alphabetical order of their names and either returns a binding with every field set or throws,
 * naming the first id it could not find.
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

public final class DialogSelectSimTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSelectSimTypeDescription;

  @NonNull
  public final TextView dialogSelectSimTypeEsimSupportText;

  @NonNull
  public final AppCompatButton dialogSelectSimTypeOkButton;

  @NonNull
  public final RecyclerView dialogSelectSimTypeRecyclerView;

  @NonNull
  public final TextView dialogSelectSimTypeTitle;

  @NonNull
  public final MaterialToolbar dialogSelectSimTypeTopAppBar;

  /**
   * Looked up by its own id from the root, not reached through the toolbar field.
   */
  @NonNull
  public final ImageView dialogSelectSimTypeTopAppBarClose;

  /**
   * Reached only from bind after every lookup has succeeded, which is what the NonNull marks on
   * the public fields rely on.
   */
  private DialogSelectSimTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSelectSimTypeDescription,
      @NonNull TextView dialogSelectSimTypeEsimSupportText,
      @NonNull AppCompatButton dialogSelectSimTypeOkButton,
      @NonNull RecyclerView dialogSelectSimTypeRecyclerView,
      @NonNull TextView dialogSelectSimTypeTitle,
      @NonNull MaterialToolbar dialogSelectSimTypeTopAppBar,
      @NonNull ImageView dialogSelectSimTypeTopAppBarClose) {
    this.rootView = rootView;
    this.dialogSelectSimTypeDescription = dialogSelectSimTypeDescription;
    this.dialogSelectSimTypeEsimSupportText = dialogSelectSimTypeEsimSupportText;
    this.dialogSelectSimTypeOkButton = dialogSelectSimTypeOkButton;
    this.dialogSelectSimTypeRecyclerView = dialogSelectSimTypeRecyclerView;
    this.dialogSelectSimTypeTitle = dialogSelectSimTypeTitle;
    this.dialogSelectSimTypeTopAppBar = dialogSelectSimTypeTopAppBar;
    this.dialogSelectSimTypeTopAppBarClose = dialogSelectSimTypeTopAppBarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while attachToRoot stays false, and the addView below
    // attaches instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_sim_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSimTypeBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the seven lookups, so when a break leaves the block it names
    // the view that failed.
    int id;
    missingId: {
      id = R.id.dialog_select_sim_type_description;
      TextView dialogSelectSimTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeDescription == null) {
        break missingId;
      }

      id = R.id.dialog_select_sim_type_esim_support_text;
      TextView dialogSelectSimTypeEsimSupportText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeEsimSupportText == null) {
        break missingId;
      }

      id = R.id.dialog_select_sim_type_ok_button;
      AppCompatButton dialogSelectSimTypeOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeOkButton == null) {
        break missingId;
      }

      id = R.id.dialog_select_sim_type_recycler_view;
      RecyclerView dialogSelectSimTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_select_sim_type_title;
      TextView dialogSelectSimTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeTitle == null) {
        break missingId;
      }

      id = R.id.dialog_select_sim_type_topAppBar;
      MaterialToolbar dialogSelectSimTypeTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeTopAppBar == null) {
        break missingId;
      }

      // Checked last, so if both the toolbar and this close view are absent, the error names the
      // toolbar, since the first failure ends the search.
      id = R.id.dialog_select_sim_type_topAppBar_close;
      ImageView dialogSelectSimTypeTopAppBarClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectSimTypeTopAppBarClose == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type gives ClassCastException only once
      // all seven children have been found.
      return new DialogSelectSimTypeBinding((ConstraintLayout) rootView,
          dialogSelectSimTypeDescription, dialogSelectSimTypeEsimSupportText,
          dialogSelectSimTypeOkButton, dialogSelectSimTypeRecyclerView, dialogSelectSimTypeTitle,
          dialogSelectSimTypeTopAppBar, dialogSelectSimTypeTopAppBarClose);
    }
    // E.g. a layout that lacks only the OK button passes the description and eSIM text checks and
    // breaks at the third, and the message reads Missing required view with ID: plus that id's
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
