/*
 * Binds the fragment_verify_qr_pay layout: a RelativeLayout root with a header, two TextViews and
 * a VerifyCodeEntryEditText. inflate produces the tree and calls bind, which resolves the children
 * by ID in field order. loaderLayout is not a child but the root view itself, so the binding
 * exposes the same RelativeLayout twice: once as loaderLayout and once through getRoot.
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

public final class FragmentVerifyQrPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final TextView resend;

  @NonNull
  public final VerifyCodeEntryEditText verificationCode;

  @NonNull
  public final TextView verificationCodeInfo;

  private FragmentVerifyQrPayBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView headerView, @NonNull RelativeLayout loaderLayout,
      @NonNull TextView resend, @NonNull VerifyCodeEntryEditText verificationCode,
      @NonNull TextView verificationCodeInfo) {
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
  public static FragmentVerifyQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_verify_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyQrPayBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child in the order headerView, resend, verificationCode,
    // verificationCodeInfo is the one reported; loaderLayout cannot be missing since it needs no
    // lookup.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The loaderLayout ID sits on the root, and findChildViewById searches only below the given
      // view, so the root is cast instead of looked up. A root of another type throws
      // ClassCastException here, after headerView was found.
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

      id = R.id.verificationCodeInfo;
      TextView verificationCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInfo == null) {
        break missingId;
      }

      return new FragmentVerifyQrPayBinding((RelativeLayout) rootView, headerView, loaderLayout,
          resend, verificationCode, verificationCodeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
