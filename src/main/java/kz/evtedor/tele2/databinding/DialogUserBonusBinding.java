/*
 * Gives typed access to the views of the dialog_user_bonus layout: a LinearLayout root holding an
 * accept button, an image and a reject TextView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds the holder only when all three exist;
 * otherwise it throws, naming the first id it could not find.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogUserBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView rejectButton;

  private DialogUserBonusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull ImageView imageIv,
      @NonNull TextView rejectButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.imageIv = imageIv;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params for the
    // root. Attaching, when asked, is a separate addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBonusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and leave the block at the first null, so if imageIv and
    // rejectButton were both absent, only imageIv is named.
    missingId: {
      id = R.id.acceptButton;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogUserBonusBinding((LinearLayout) rootView, acceptButton, imageIv,
          rejectButton);
    }
    // Reached only through a break; getResourceName expands the last tried id into its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
