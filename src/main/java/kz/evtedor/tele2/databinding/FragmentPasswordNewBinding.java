/*
 * Binds the views of the fragment_password_new layout into typed fields so callers avoid repeated
 * findViewById lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * checks thirteen child IDs in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The private constructor runs only after every lookup has succeeded, so a
 * returned instance never holds a missing child.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/**
 * Holds the root and its children for one inflated view tree; all fields are final, so each new
 * inflation needs a new binding.
 */
public final class FragmentPasswordNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final TextView logInBv;

  @NonNull
  public final TextInputEditText passwordCreateEv;

  @NonNull
  public final TextInputLayout passwordCreateTextInputLayout;

  @NonNull
  public final TextInputEditText passwordRepeatEv;

  @NonNull
  public final TextInputLayout passwordRepeatTextInputLayout;

  /**
   * Typed as plain View, so callers must cast before using any subclass-specific API; the same
   * holds for ruleTwoIv and ruleThreeIv.
   */
  @NonNull
  public final View ruleOneIv;

  @NonNull
  public final TextView ruleOneTv;

  @NonNull
  public final View ruleThreeIv;

  @NonNull
  public final TextView ruleThreeTv;

  @NonNull
  public final View ruleTwoIv;

  @NonNull
  public final TextView ruleTwoTv;

  @NonNull
  public final LinearLayout rulesView;

  /**
   * Private; bind is the only place that constructs an instance, and it calls this only after
   * every lookup has succeeded.
   */
  private FragmentPasswordNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView headerView, @NonNull RelativeLayout loaderLayout,
      @NonNull TextView logInBv, @NonNull TextInputEditText passwordCreateEv,
      @NonNull TextInputLayout passwordCreateTextInputLayout,
      @NonNull TextInputEditText passwordRepeatEv,
      @NonNull TextInputLayout passwordRepeatTextInputLayout, @NonNull View ruleOneIv,
      @NonNull TextView ruleOneTv, @NonNull View ruleThreeIv, @NonNull TextView ruleThreeTv,
      @NonNull View ruleTwoIv, @NonNull TextView ruleTwoTv, @NonNull LinearLayout rulesView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.loaderLayout = loaderLayout;
    this.logInBv = logInBv;
    this.passwordCreateEv = passwordCreateEv;
    this.passwordCreateTextInputLayout = passwordCreateTextInputLayout;
    this.passwordRepeatEv = passwordRepeatEv;
    this.passwordRepeatTextInputLayout = passwordRepeatTextInputLayout;
    this.ruleOneIv = ruleOneIv;
    this.ruleOneTv = ruleOneTv;
    this.ruleThreeIv = ruleThreeIv;
    this.ruleThreeTv = ruleThreeTv;
    this.ruleTwoIv = ruleTwoIv;
    this.ruleTwoTv = ruleTwoTv;
    this.rulesView = rulesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML get no LayoutParams
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, because inflating with attach set to true
    // would return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_password_new, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each break leaves this block with id still holding the ID that failed, which the code after
    // the block turns into an error message.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException here, after headerView was already found.
      RelativeLayout loaderLayout = (RelativeLayout) rootView;

      id = R.id.logInBv;
      TextView logInBv = ViewBindings.findChildViewById(rootView, id);
      if (logInBv == null) {
        break missingId;
      }

      id = R.id.passwordCreateEv;
      TextInputEditText passwordCreateEv = ViewBindings.findChildViewById(rootView, id);
      if (passwordCreateEv == null) {
        break missingId;
      }

      id = R.id.passwordCreateTextInputLayout;
      TextInputLayout passwordCreateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordCreateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordRepeatEv;
      TextInputEditText passwordRepeatEv = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatEv == null) {
        break missingId;
      }

      id = R.id.passwordRepeatTextInputLayout;
      TextInputLayout passwordRepeatTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ruleOneIv;
      View ruleOneIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleOneIv == null) {
        break missingId;
      }

      id = R.id.ruleOneTv;
      TextView ruleOneTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleOneTv == null) {
        break missingId;
      }

      id = R.id.ruleThreeIv;
      View ruleThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleThreeIv == null) {
        break missingId;
      }

      id = R.id.ruleThreeTv;
      TextView ruleThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleThreeTv == null) {
        break missingId;
      }

      id = R.id.ruleTwoIv;
      View ruleTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTwoIv == null) {
        break missingId;
      }

      id = R.id.ruleTwoTv;
      TextView ruleTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTwoTv == null) {
        break missingId;
      }

      id = R.id.rulesView;
      LinearLayout rulesView = ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      return new FragmentPasswordNewBinding((RelativeLayout) rootView, headerView, loaderLayout,
          logInBv, passwordCreateEv, passwordCreateTextInputLayout, passwordRepeatEv,
          passwordRepeatTextInputLayout, ruleOneIv, ruleOneTv, ruleThreeIv, ruleThreeTv, ruleTwoIv,
          ruleTwoTv, rulesView);
    }
    // If several children are missing, only the first in check order is reported; with ruleOneTv
    // and rulesView both absent, id holds R.id.ruleOneTv and getResourceName yields a name of the
    // form package:id/ruleOneTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
