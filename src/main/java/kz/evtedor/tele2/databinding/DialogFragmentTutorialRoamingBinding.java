/*
 * Binds a dialog layout whose LinearLayout root contains a message TextView. The root is exposed
 * twice, through getRoot and as tutorialContentView, so both return the same object. inflate
 * delegates to bind, which does a single id lookup.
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

import kz.evtedor.tele2.R;

public final class DialogFragmentTutorialRoamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout tutorialContentView;

  private DialogFragmentTutorialRoamingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTv, @NonNull LinearLayout tutorialContentView) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.tutorialContentView = tutorialContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTutorialRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTutorialRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the container's layout params without
    // adding it. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_tutorial_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTutorialRoamingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // No lookup is needed here because the content view is the root itself, so this field can
      // never be the missing view reported below.
      LinearLayout tutorialContentView = (LinearLayout) rootView;

      return new DialogFragmentTutorialRoamingBinding((LinearLayout) rootView, messageTv,
          tutorialContentView);
    }
    // Only the messageTv lookup can leave the block through break, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
