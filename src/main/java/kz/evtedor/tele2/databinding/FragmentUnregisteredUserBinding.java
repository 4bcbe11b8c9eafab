/*
 * Wraps the fragment_unregistered_user layout so callers reach its button, description text and
 * header through typed fields. Both inflate overloads end in bind, which looks up each child once
 * and either returns a fully filled binding or throws, naming the first child it could not find.
 * The root must be a LinearLayout, and every field is final and set once in the private
 * constructor.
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
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentUnregisteredUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton checkButtonView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final HeaderView headerView;

  private FragmentUnregisteredUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton checkButtonView, @NonNull TextView descriptionTv,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.checkButtonView = checkButtonView;
    this.descriptionTv = descriptionTv;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnregisteredUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnregisteredUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached (false) and attaching is done by hand below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_unregistered_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnregisteredUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, which skips
    // the return, so all three checks share one error path.
    missingId: {
      id = R.id.checkButtonView;
      AppCompatButton checkButtonView = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentUnregisteredUserBinding((LinearLayout) rootView, checkButtonView,
          descriptionTv, headerView);
    }
    // Turns the int id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
