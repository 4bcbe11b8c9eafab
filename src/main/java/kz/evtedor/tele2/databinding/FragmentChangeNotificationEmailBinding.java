/*
 * Gives typed access to the views of R.layout.fragment_change_notification_email. bind looks up
 * four child views by id and reuses the root itself as loaderLayout. It returns an instance only
 * when all lookups succeed and otherwise throws NullPointerException naming the missing id. The
 * inflate methods create the tree and delegate to bind.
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

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/**
 * Представление макета экрана.
 */
public final class FragmentChangeNotificationEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeBv;

  @NonNull
  public final HeaderView headerView;

  /**
   * The same object as rootView and getRoot(). Changing its visibility or contents changes the
   * whole screen's root.
   */
  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextInputEditText newEmailEditText;

  /**
   * Text view for error text, kept separate from newEmailEditText so it can be shown or changed on
   * its own.
   */
  @NonNull
  public final TextView newEmailErrorText;

  private FragmentChangeNotificationEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeBv, @NonNull HeaderView headerView,
      @NonNull LinearLayout loaderLayout, @NonNull TextInputEditText newEmailEditText,
      @NonNull TextView newEmailErrorText) {
    this.rootView = rootView;
    this.changeBv = changeBv;
    this.headerView = headerView;
    this.loaderLayout = loaderLayout;
    this.newEmailEditText = newEmailEditText;
    this.newEmailErrorText = newEmailErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNotificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNotificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only shapes layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_notification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNotificationEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order changeBv, headerView, newEmailEditText, newEmailErrorText, and the
    // first null ends the search.
    missingId: {
      id = R.id.changeBv;
      TextView changeBv = ViewBindings.findChildViewById(rootView, id);
      if (changeBv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast and used. This step can never cause a missing-view
      // failure, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout loaderLayout = (LinearLayout) rootView;

      id = R.id.newEmailEditText;
      TextInputEditText newEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText == null) {
        break missingId;
      }

      id = R.id.newEmailErrorText;
      TextView newEmailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailErrorText == null) {
        break missingId;
      }

      // loaderLayout and the cast root passed here are the same view, so two fields reference one
      // object.
      return new FragmentChangeNotificationEmailBinding((LinearLayout) rootView, changeBv,
          headerView, loaderLayout, newEmailEditText, newEmailErrorText);
    }
    // Built from the id of the failed lookup; loaderLayout never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
