/*
 * Binds the face verification info screen. inflate builds R.layout.fragment_face_verification_info
 * and passes the root to bind, which resolves the icon, the inner LinearLayout, the OK button and
 * the toolbar by id. The four views are exposed as final fields, and the root is returned as a
 * ConstraintLayout through getRoot. The first lookup that returns null stops the search, and bind
 * throws NullPointerException with that id's resource name, so a returned binding never has an
 * unset field.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentFaceVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentFaceVerificationInfoIcon;

  @NonNull
  public final LinearLayout fragmentFaceVerificationInfoLayout;

  @NonNull
  public final AppCompatButton fragmentFaceVerificationInfoOkButton;

  @NonNull
  public final MaterialToolbar fragmentFaceVerificationInfoTopAppBar;

  private FragmentFaceVerificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentFaceVerificationInfoIcon,
      @NonNull LinearLayout fragmentFaceVerificationInfoLayout,
      @NonNull AppCompatButton fragmentFaceVerificationInfoOkButton,
      @NonNull MaterialToolbar fragmentFaceVerificationInfoTopAppBar) {
    this.rootView = rootView;
    this.fragmentFaceVerificationInfoIcon = fragmentFaceVerificationInfoIcon;
    this.fragmentFaceVerificationInfoLayout = fragmentFaceVerificationInfoLayout;
    this.fragmentFaceVerificationInfoOkButton = fragmentFaceVerificationInfoOkButton;
    this.fragmentFaceVerificationInfoTopAppBar = fragmentFaceVerificationInfoTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container. Use the
    // three-argument overload when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when given, only shapes the layout
    // parameters; the explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_face_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceVerificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order: icon, layout, OK button, toolbar. When several views are
    // absent, only the earliest in that order is reported.
    missingId: {
      id = R.id.fragment_face_verification_info_icon;
      ImageView fragmentFaceVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceVerificationInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_face_verification_info_layout;
      LinearLayout fragmentFaceVerificationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceVerificationInfoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_face_verification_info_ok_button;
      AppCompatButton fragmentFaceVerificationInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceVerificationInfoOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_face_verification_info_topAppBar;
      MaterialToolbar fragmentFaceVerificationInfoTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceVerificationInfoTopAppBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException instead of returning a binding.
      return new FragmentFaceVerificationInfoBinding((ConstraintLayout) rootView,
          fragmentFaceVerificationInfoIcon, fragmentFaceVerificationInfoLayout,
          fragmentFaceVerificationInfoOkButton, fragmentFaceVerificationInfoTopAppBar);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // For example, a missing OK button yields a message ending in the name of
    // fragment_face_verification_info_ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
