/*
 * Wraps the rename layout in typed, final view fields. inflate builds the tree from
 * R.layout.fragment_rename_user_manage_number and hands its root to bind, which looks up four
 * required children by id and passes them to the private constructor. Callers get either a binding
 * with every field set or a NullPointerException naming the first child that was not found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentRenameUserManageNumberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed LinearLayout because bind casts whatever root it is
   * given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText nameEv;

  @NonNull
  public final AppCompatButton saveBv;

  @NonNull
  public final TextView setNameInfoTv;

  private FragmentRenameUserManageNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull EditText nameEv, @NonNull AppCompatButton saveBv,
      @NonNull TextView setNameInfoTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.nameEv = nameEv;
    this.saveBv = saveBv;
    this.setNameInfoTv = setNameInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameUserManageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameUserManageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and inflate returns the
    // layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_rename_user_manage_number, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameUserManageNumberBinding bind(@NonNull View rootView) {
    // Holds the id last searched for, so after a break it names the absent child: if saveBv is not
    // found, id equals R.id.saveBv when control reaches the message below.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.nameEv;
      EditText nameEv = ViewBindings.findChildViewById(rootView, id);
      if (nameEv == null) {
        break missingId;
      }

      id = R.id.saveBv;
      AppCompatButton saveBv = ViewBindings.findChildViewById(rootView, id);
      if (saveBv == null) {
        break missingId;
      }

      id = R.id.setNameInfoTv;
      TextView setNameInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (setNameInfoTv == null) {
        break missingId;
      }

      return new FragmentRenameUserManageNumberBinding((LinearLayout) rootView, closeIv, nameEv,
          saveBv, setNameInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
