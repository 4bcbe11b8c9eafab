/*
 * Gives typed access to the fragment_add_phone_number_verify_otp layout: a RelativeLayout root
 * holding a close ImageView, a resend TextView, a VerifyCodeEntryEditText for the code and an info
 * TextView. Either inflate overload builds the tree and passes it to bind, which resolves the four
 * children by id and throws, naming the first one missing. The loaderLayout field is not looked
 * up: bind fills it with the root itself.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.lanvifen.verificationcodeview.VerifyCodeEntryEditText;

public final class FragmentAddPhoneNumberVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Always the same object as rootView and getRoot(), since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final TextView resend;

  @NonNull
  public final VerifyCodeEntryEditText verificationCode;

  @NonNull
  public final TextView verificationCodeInfoTv;

  private FragmentAddPhoneNumberVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull RelativeLayout loaderLayout, @NonNull TextView resend,
      @NonNull VerifyCodeEntryEditText verificationCode, @NonNull TextView verificationCodeInfoTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.loaderLayout = loaderLayout;
    this.resend = resend;
    this.verificationCode = verificationCode;
    this.verificationCodeInfoTv = verificationCodeInfoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so parent only supplies layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_phone_number_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberVerifyOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null and leave id pointing at it, so if closeIv and resend were
    // both absent, only closeIv would be reported.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out. The cast throws ClassCastException
      // before resend is searched if the root is not a RelativeLayout.
      RelativeLayout loaderLayout = (RelativeLayout) rootView;

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      VerifyCodeEntryEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeInfoTv;
      TextView verificationCodeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInfoTv == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in loaderLayout.
      return new FragmentAddPhoneNumberVerifyOtpBinding((RelativeLayout) rootView, closeIv,
          loaderLayout, resend, verificationCode, verificationCodeInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
