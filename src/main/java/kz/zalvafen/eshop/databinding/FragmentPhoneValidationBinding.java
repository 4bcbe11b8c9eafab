/*
 * Binds the phone validation form. inflate builds R.layout.fragment_phone_validation, and bind
 * resolves nine child views by id: two InputField instances, a RecyclerView, a continue button,
 * several text views, a toolbar, and a loading overlay wrapped as a LoadingForegroundBinding. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views of the one tree it was bound to. bind walks the ids in a fixed order and throws
 * NullPointerException naming the first id not found; it never returns a half-filled binding.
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

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.eshop.R;

public final class FragmentPhoneValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentPhoneValidationBodyText;

  /**
   * Only the reference is held here; this binding sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView fragmentPhoneValidationConditions;

  @NonNull
  public final TextView fragmentPhoneValidationConfidentialityAgreement;

  @NonNull
  public final AppCompatButton fragmentPhoneValidationContinueButton;

  /**
   * Nested binding made by LoadingForegroundBinding.bind from the view with id
   * fragment_phone_validation_loading, rather than the raw view.
   */
  @NonNull
  public final LoadingForegroundBinding fragmentPhoneValidationLoading;

  @NonNull
  public final InputField fragmentPhoneValidationPhoneTextField;

  @NonNull
  public final TextView fragmentPhoneValidationRequirementsTitle;

  @NonNull
  public final MaterialToolbar fragmentPhoneValidationTopAppBar;

  /**
   * Both text fields share the InputField type, so they are told apart only by their ids,
   * fragment_phone_validation_phone_textField and fragment_phone_validation_user_iin_textField.
   */
  @NonNull
  public final InputField fragmentPhoneValidationUserIinTextField;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentPhoneValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentPhoneValidationBodyText,
      @NonNull RecyclerView fragmentPhoneValidationConditions,
      @NonNull TextView fragmentPhoneValidationConfidentialityAgreement,
      @NonNull AppCompatButton fragmentPhoneValidationContinueButton,
      @NonNull LoadingForegroundBinding fragmentPhoneValidationLoading,
      @NonNull InputField fragmentPhoneValidationPhoneTextField,
      @NonNull TextView fragmentPhoneValidationRequirementsTitle,
      @NonNull MaterialToolbar fragmentPhoneValidationTopAppBar,
      @NonNull InputField fragmentPhoneValidationUserIinTextField) {
    this.rootView = rootView;
    this.fragmentPhoneValidationBodyText = fragmentPhoneValidationBodyText;
    this.fragmentPhoneValidationConditions = fragmentPhoneValidationConditions;
    this.fragmentPhoneValidationConfidentialityAgreement = fragmentPhoneValidationConfidentialityAgreement;
    this.fragmentPhoneValidationContinueButton = fragmentPhoneValidationContinueButton;
    this.fragmentPhoneValidationLoading = fragmentPhoneValidationLoading;
    this.fragmentPhoneValidationPhoneTextField = fragmentPhoneValidationPhoneTextField;
    this.fragmentPhoneValidationRequirementsTitle = fragmentPhoneValidationRequirementsTitle;
    this.fragmentPhoneValidationTopAppBar = fragmentPhoneValidationTopAppBar;
    this.fragmentPhoneValidationUserIinTextField = fragmentPhoneValidationUserIinTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. If it is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneValidationBinding bind(@NonNull View rootView) {
    int id;
    // Nine break statements share one exit, and id always holds the id just tried. For example, if
    // the continue button is absent, the first three lookups succeed, id stays at
    // fragment_phone_validation_continue_button, and the five later ids are never searched.
    missingId: {
      id = R.id.fragment_phone_validation_body_text;
      TextView fragmentPhoneValidationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationBodyText == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_conditions;
      RecyclerView fragmentPhoneValidationConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationConditions == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_confidentiality_agreement;
      TextView fragmentPhoneValidationConfidentialityAgreement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationConfidentialityAgreement == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_continue_button;
      AppCompatButton fragmentPhoneValidationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationContinueButton == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_loading;
      // The overlay is found as a plain View and checked for null before it is wrapped. A missing
      // overlay is therefore reported under this binding's id.
      View fragmentPhoneValidationLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationLoading == null) {
        break missingId;
      }
      LoadingForegroundBinding binding_fragmentPhoneValidationLoading = LoadingForegroundBinding.bind(fragmentPhoneValidationLoading);

      id = R.id.fragment_phone_validation_phone_textField;
      InputField fragmentPhoneValidationPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationPhoneTextField == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_requirements_title;
      TextView fragmentPhoneValidationRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_topAppBar;
      MaterialToolbar fragmentPhoneValidationTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationTopAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_phone_validation_user_iin_textField;
      InputField fragmentPhoneValidationUserIinTextField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneValidationUserIinTextField == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all nine lookups have passed.
      return new FragmentPhoneValidationBinding((ConstraintLayout) rootView,
          fragmentPhoneValidationBodyText, fragmentPhoneValidationConditions,
          fragmentPhoneValidationConfidentialityAgreement, fragmentPhoneValidationContinueButton,
          binding_fragmentPhoneValidationLoading, fragmentPhoneValidationPhoneTextField,
          fragmentPhoneValidationRequirementsTitle, fragmentPhoneValidationTopAppBar,
          fragmentPhoneValidationUserIinTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
