/*
 * Maps the fragment_edit layout onto typed fields: a divider, an InputField, a save button and two
 * text views under a LinearLayout root. inflate inflates the layout and hands the root to bind,
 * which looks up the five IDs in order. bind throws with the resource name of the first ID it
 * cannot find, so the private constructor only receives views that were all found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.zalvafen.core.ui.view.InputField;

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentEditDivider;

  /**
   * InputField comes from another package; bind checks only that a view of this ID exists and
   * casts it to InputField.
   */
  @NonNull
  public final InputField fragmentEditInputField;

  @NonNull
  public final AppCompatButton fragmentEditSaveButton;

  @NonNull
  public final TextView fragmentEditSubTitle;

  @NonNull
  public final TextView fragmentEditTitle;

  private FragmentEditBinding(@NonNull LinearLayout rootView,
      @NonNull View fragmentEditDivider, @NonNull InputField fragmentEditInputField,
      @NonNull AppCompatButton fragmentEditSaveButton, @NonNull TextView fragmentEditSubTitle,
      @NonNull TextView fragmentEditTitle) {
    this.rootView = rootView;
    this.fragmentEditDivider = fragmentEditDivider;
    this.fragmentEditInputField = fragmentEditInputField;
    this.fragmentEditSaveButton = fragmentEditSaveButton;
    this.fragmentEditSubTitle = fragmentEditSubTitle;
    this.fragmentEditTitle = fragmentEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fragment_edit_divider;
      // The IDs use snake case, for example fragment_edit_divider, while the fields use camel
      // case; errors report the ID form.
      View fragmentEditDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditDivider == null) {
        break missingId;
      }

      id = R.id.fragment_edit_input_field;
      InputField fragmentEditInputField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditInputField == null) {
        break missingId;
      }

      id = R.id.fragment_edit_save_button;
      AppCompatButton fragmentEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditSaveButton == null) {
        break missingId;
      }

      // The ID keeps the mixed-case fragment_edit_subTitle spelling, and a failure here reports
      // exactly that name.
      id = R.id.fragment_edit_subTitle;
      TextView fragmentEditSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditSubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_edit_title;
      TextView fragmentEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditTitle == null) {
        break missingId;
      }

      return new FragmentEditBinding((LinearLayout) rootView, fragmentEditDivider,
          fragmentEditInputField, fragmentEditSaveButton, fragmentEditSubTitle, fragmentEditTitle);
    }
    // If the divider, input field and save button are found but the subtitle is not, id is
    // R.id.fragment_edit_subTitle and the message names package:id/fragment_edit_subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
