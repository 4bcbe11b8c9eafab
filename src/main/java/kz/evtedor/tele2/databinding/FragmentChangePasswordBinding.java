/*
 * Gives typed access to the views of R.layout.fragment_change_password: three password inputs,
 * three rule rows each made of an indicator view and a text view, a header, and a save button.
 * inflate builds the tree and passes the root to bind. bind looks up thirteen children by id in
 * alphabetical order of field names and uses the root itself as loaderLayout. It returns an
 * instance only if every lookup succeeds and otherwise throws NullPointerException naming the
 * first missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Представление макета экрана.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as loaderLayout, so both fields hold the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the current-password input. It is bound separately from actualPasswordEditText,
   * so the container and the text field inside it are reachable on their own.
   */
  @NonNull
  public final TextInputLayout actualPassTextInputLayout;

  @NonNull
  public final TextInputEditText actualPasswordEditText;

  @NonNull
  public final HeaderView headerView;

  /**
   * Not a child view: bind assigns the root here, so visibility changes on it apply to the whole
   * screen.
   */
  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  /**
   * Declared as plain View, so any view class with this id passes bind. The same holds for
   * ruleTwoIv and ruleThreeIv.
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

  /**
   * Container bound in addition to the three rule rows.
   */
  @NonNull
  public final LinearLayout rulesView;

  @NonNull
  public final TextView saveBv;

  /**
   * Private so only bind creates instances, after checking every looked-up view for null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout actualPassTextInputLayout,
      @NonNull TextInputEditText actualPasswordEditText, @NonNull HeaderView headerView,
      @NonNull LinearLayout loaderLayout, @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputEditText repeatPasswordEditText, @NonNull View ruleOneIv,
      @NonNull TextView ruleOneTv, @NonNull View ruleThreeIv, @NonNull TextView ruleThreeTv,
      @NonNull View ruleTwoIv, @NonNull TextView ruleTwoTv, @NonNull LinearLayout rulesView,
      @NonNull TextView saveBv) {
    this.rootView = rootView;
    this.actualPassTextInputLayout = actualPassTextInputLayout;
    this.actualPasswordEditText = actualPasswordEditText;
    this.headerView = headerView;
    this.loaderLayout = loaderLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.ruleOneIv = ruleOneIv;
    this.ruleOneTv = ruleOneTv;
    this.ruleThreeIv = ruleThreeIv;
    this.ruleThreeTv = ruleThreeTv;
    this.ruleTwoIv = ruleTwoIv;
    this.ruleTwoTv = ruleTwoTv;
    this.rulesView = rulesView;
    this.saveBv = saveBv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only affects layout params. Attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, and the code after the block
    // reports it.
    missingId: {
      // Alphabetical order means actualPassTextInputLayout is checked first. If it and saveBv are
      // both missing, only actualPassTextInputLayout is reported.
      id = R.id.actualPassTextInputLayout;
      TextInputLayout actualPassTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualPassTextInputLayout == null) {
        break missingId;
      }

      id = R.id.actualPasswordEditText;
      TextInputEditText actualPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (actualPasswordEditText == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never triggers the missing-view path. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout loaderLayout = (LinearLayout) rootView;

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      // The rule lookups run One, Three, Two, in alphabetical order rather than numeric. So if
      // ruleTwoTv and ruleThreeIv are both missing, ruleThreeIv is the one reported.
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

      id = R.id.saveBv;
      TextView saveBv = ViewBindings.findChildViewById(rootView, id);
      if (saveBv == null) {
        break missingId;
      }

      // All thirteen looked-up views are non-null here. loaderLayout and the cast root are the
      // same object.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, actualPassTextInputLayout,
          actualPasswordEditText, headerView, loaderLayout, newPasswordEditText,
          repeatPasswordEditText, ruleOneIv, ruleOneTv, ruleThreeIv, ruleThreeTv, ruleTwoIv,
          ruleTwoTv, rulesView, saveBv);
    }
    // Resolves the failed id to its full resource name, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
