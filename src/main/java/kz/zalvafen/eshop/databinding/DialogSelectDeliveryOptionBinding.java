/*
 * Binds the dialog_select_delivery_option layout, exposing fourteen required child views as final
 * fields: text inputs, three buttons, a description, a pickup-point list, a toolbar with a close
 * button, a nested container and a guideline. inflate creates the tree and delegates to bind,
 * which looks up each id in turn and passes the views to the private constructor. A single missing
 * view stops binding with a NullPointerException naming that id, so callers never receive a partly
 * filled object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.eshop.R;

public final class DialogSelectDeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputField dialogSelectDeliveryApartmentInputField;

  @NonNull
  public final InputField dialogSelectDeliveryBuildingInputField;

  /**
   * The guideline draws nothing, yet bind treats it as required like every visible view, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final Guideline dialogSelectDeliveryGuideline;

  @NonNull
  public final AppCompatButton dialogSelectDeliveryOptionDeliveryButton;

  @NonNull
  public final TextView dialogSelectDeliveryOptionDescription;

  /**
   * This is a ConstraintLayout nested under the root. bind finds the InputField views by their own
   * ids from the root, not through this container.
   */
  @NonNull
  public final ConstraintLayout dialogSelectDeliveryOptionInputs;

  @NonNull
  public final AppCompatButton dialogSelectDeliveryOptionSaveButton;

  @NonNull
  public final AppCompatButton dialogSelectDeliveryOptionSelfPickupButton;

  @NonNull
  public final RecyclerView dialogSelectDeliveryOptionSelfPickupPoints;

  @NonNull
  public final MaterialToolbar dialogSelectDeliveryOptionTopAppBar;

  @NonNull
  public final ImageView dialogSelectDeliveryOptionTopAppBarCloseButton;

  @NonNull
  public final InputField dialogSelectDeliveryPhoneNumberInputField;

  @NonNull
  public final InputField dialogSelectDeliveryStreetInputField;

  @NonNull
  public final InputField dialogSelectDeliveryUserNameInputField;

  /**
   * Private, so instances come only from bind. It stores its arguments without checks and relies
   * on bind having rejected nulls.
   */
  private DialogSelectDeliveryOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputField dialogSelectDeliveryApartmentInputField,
      @NonNull InputField dialogSelectDeliveryBuildingInputField,
      @NonNull Guideline dialogSelectDeliveryGuideline,
      @NonNull AppCompatButton dialogSelectDeliveryOptionDeliveryButton,
      @NonNull TextView dialogSelectDeliveryOptionDescription,
      @NonNull ConstraintLayout dialogSelectDeliveryOptionInputs,
      @NonNull AppCompatButton dialogSelectDeliveryOptionSaveButton,
      @NonNull AppCompatButton dialogSelectDeliveryOptionSelfPickupButton,
      @NonNull RecyclerView dialogSelectDeliveryOptionSelfPickupPoints,
      @NonNull MaterialToolbar dialogSelectDeliveryOptionTopAppBar,
      @NonNull ImageView dialogSelectDeliveryOptionTopAppBarCloseButton,
      @NonNull InputField dialogSelectDeliveryPhoneNumberInputField,
      @NonNull InputField dialogSelectDeliveryStreetInputField,
      @NonNull InputField dialogSelectDeliveryUserNameInputField) {
    this.rootView = rootView;
    this.dialogSelectDeliveryApartmentInputField = dialogSelectDeliveryApartmentInputField;
    this.dialogSelectDeliveryBuildingInputField = dialogSelectDeliveryBuildingInputField;
    this.dialogSelectDeliveryGuideline = dialogSelectDeliveryGuideline;
    this.dialogSelectDeliveryOptionDeliveryButton = dialogSelectDeliveryOptionDeliveryButton;
    this.dialogSelectDeliveryOptionDescription = dialogSelectDeliveryOptionDescription;
    this.dialogSelectDeliveryOptionInputs = dialogSelectDeliveryOptionInputs;
    this.dialogSelectDeliveryOptionSaveButton = dialogSelectDeliveryOptionSaveButton;
    this.dialogSelectDeliveryOptionSelfPickupButton = dialogSelectDeliveryOptionSelfPickupButton;
    this.dialogSelectDeliveryOptionSelfPickupPoints = dialogSelectDeliveryOptionSelfPickupPoints;
    this.dialogSelectDeliveryOptionTopAppBar = dialogSelectDeliveryOptionTopAppBar;
    this.dialogSelectDeliveryOptionTopAppBarCloseButton = dialogSelectDeliveryOptionTopAppBarCloseButton;
    this.dialogSelectDeliveryPhoneNumberInputField = dialogSelectDeliveryPhoneNumberInputField;
    this.dialogSelectDeliveryStreetInputField = dialogSelectDeliveryStreetInputField;
    this.dialogSelectDeliveryUserNameInputField = dialogSelectDeliveryUserNameInputField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not applied, because
    // LayoutInflater has no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false while still giving the parent for layout params. Attaching
    // manually below keeps the return value the layout's own root; inflating with true would
    // return the parent and break bind's cast.
    View root = inflater.inflate(R.layout.dialog_select_delivery_option, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeliveryOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks to the code after this labeled block, skipping the constructor,
    // while id keeps the id that failed.
    missingId: {
      // Lookups follow the alphabetical order of the field names. So if both the street and
      // user-name fields are missing, only the street id is reported, because the search stops
      // there.
      id = R.id.dialog_select_delivery_apartment_inputField;
      InputField dialogSelectDeliveryApartmentInputField = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryApartmentInputField == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_building_inputField;
      InputField dialogSelectDeliveryBuildingInputField = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryBuildingInputField == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_guideline;
      Guideline dialogSelectDeliveryGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_delivery_button;
      AppCompatButton dialogSelectDeliveryOptionDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionDeliveryButton == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_description;
      TextView dialogSelectDeliveryOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionDescription == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_inputs;
      // The container's own id is checked like any leaf view, so a layout that keeps the inputs
      // but drops this wrapper still fails here.
      ConstraintLayout dialogSelectDeliveryOptionInputs = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionInputs == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_save_button;
      AppCompatButton dialogSelectDeliveryOptionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionSaveButton == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_self_pickup_button;
      AppCompatButton dialogSelectDeliveryOptionSelfPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionSelfPickupButton == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_self_pickup_points;
      RecyclerView dialogSelectDeliveryOptionSelfPickupPoints = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionSelfPickupPoints == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_topAppBar;
      MaterialToolbar dialogSelectDeliveryOptionTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionTopAppBar == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_option_topAppBar_close_button;
      ImageView dialogSelectDeliveryOptionTopAppBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryOptionTopAppBarCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_phone_number_inputField;
      InputField dialogSelectDeliveryPhoneNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryPhoneNumberInputField == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_street_inputField;
      InputField dialogSelectDeliveryStreetInputField = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryStreetInputField == null) {
        break missingId;
      }

      id = R.id.dialog_select_delivery_user_name_inputField;
      InputField dialogSelectDeliveryUserNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDeliveryUserNameInputField == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast requires the layout root
      // to be a ConstraintLayout; another root type throws ClassCastException.
      return new DialogSelectDeliveryOptionBinding((ConstraintLayout) rootView,
          dialogSelectDeliveryApartmentInputField, dialogSelectDeliveryBuildingInputField,
          dialogSelectDeliveryGuideline, dialogSelectDeliveryOptionDeliveryButton,
          dialogSelectDeliveryOptionDescription, dialogSelectDeliveryOptionInputs,
          dialogSelectDeliveryOptionSaveButton, dialogSelectDeliveryOptionSelfPickupButton,
          dialogSelectDeliveryOptionSelfPickupPoints, dialogSelectDeliveryOptionTopAppBar,
          dialogSelectDeliveryOptionTopAppBarCloseButton, dialogSelectDeliveryPhoneNumberInputField,
          dialogSelectDeliveryStreetInputField, dialogSelectDeliveryUserNameInputField);
    }
    // Turns the numeric id into its resource name, so the message reads as an entry such as
    // id/dialog_select_delivery_street_inputField rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
