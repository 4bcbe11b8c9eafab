/*
 * Binds the fragment_verification_code layout, giving typed access to its header, resend text,
 * code entry field and info text. inflate loads the layout detached and hands it to bind, which
 * checks each required child in order and throws on the first one that is absent. The
 * RelativeLayout root is exposed twice, through getRoot and as loaderLayout.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.lanvifen.verificationcodeview.VerifyCodeEntryEditText;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself and not from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final TextView resend;

  @NonNull
  public final VerifyCodeEntryEditText verificationCode;

  @NonNull
  public final TextView verificationCodeInfo;

  private FragmentVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView headerView, @NonNull RelativeLayout loaderLayout, @NonNull TextView resend,
      @NonNull VerifyCodeEntryEditText verificationCode, @NonNull TextView verificationCodeInfo) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.loaderLayout = loaderLayout;
    this.resend = resend;
    this.verificationCode = verificationCode;
    this.verificationCodeInfo = verificationCodeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // Attaching happens only after inflation, so a true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing, and the
    // code after the block reports it.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This is not a lookup, so this step cannot break and id keeps the headerView value; it
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout loaderLayout = (RelativeLayout) rootView;

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      // The found view has to be a VerifyCodeEntryEditText, or the assignment fails with
      // ClassCastException.
      VerifyCodeEntryEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeInfo;
      TextView verificationCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInfo == null) {
        break missingId;
      }

      return new FragmentVerificationCodeBinding((RelativeLayout) rootView, headerView,
          loaderLayout, resend, verificationCode, verificationCodeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both resend and verificationCode are absent, only resend is named, because the lookups
    // stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
