/*
 * Binds the text field item layout, a ConstraintLayout root holding two text views, and exposes
 * those views as typed fields. Both inflate variants end in bind, which looks each view up by id
 * below the root and throws with the resource name of the first one it cannot find.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutTextFieldItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutTextFieldItemTitle;

  @NonNull
  public final TextView layoutTextFieldItemTitleText;

  private LayoutTextFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutTextFieldItemTitle, @NonNull TextView layoutTextFieldItemTitleText) {
    this.rootView = rootView;
    this.layoutTextFieldItemTitle = layoutTextFieldItemTitle;
    this.layoutTextFieldItemTitleText = layoutTextFieldItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply. Attaching is left to the step
    // below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_text_field_item, parent, false);
    // Asking for attachment with a null parent fails at addView, so attachToParent true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out with id still naming the view that was not found, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.layout_text_field_item_title;
      TextView layoutTextFieldItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextFieldItemTitle == null) {
        break missingId;
      }

      id = R.id.layout_text_field_item_title_text;
      TextView layoutTextFieldItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextFieldItemTitleText == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout; any other view passed to
      // bind fails here with ClassCastException, after both lookups have succeeded.
      return new LayoutTextFieldItemBinding((ConstraintLayout) rootView, layoutTextFieldItemTitle,
          layoutTextFieldItemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
