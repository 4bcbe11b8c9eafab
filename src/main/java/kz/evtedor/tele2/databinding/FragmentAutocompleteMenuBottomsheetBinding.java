/*
 * Binds the fragment_autocomplete_menu_bottomsheet layout, exposing two LinearLayout rows and a
 * close ImageView as typed fields. inflate creates the view tree and hands it to bind, which
 * resolves the three children in order. The instance is created only when all three views exist;
 * otherwise bind throws and names the missing ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentAutocompleteMenuBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutAutoCompleteTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout myCardsLl;

  private FragmentAutocompleteMenuBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutAutoCompleteTv, @NonNull ImageView closeIv,
      @NonNull LinearLayout myCardsLl) {
    this.rootView = rootView;
    this.aboutAutoCompleteTv = aboutAutoCompleteTv;
    this.closeIv = closeIv;
    this.myCardsLl = myCardsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutocompleteMenuBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutocompleteMenuBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the single addView below is the only place the root can join
    // parent.
    View root = inflater.inflate(R.layout.fragment_autocomplete_menu_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutocompleteMenuBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id pointing at the
    // failed view. For example, if closeIv is absent, the myCardsLl check never runs and the
    // message names closeIv.
    missingId: {
      id = R.id.aboutAutoCompleteTv;
      LinearLayout aboutAutoCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutAutoCompleteTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.myCardsLl;
      LinearLayout myCardsLl = ViewBindings.findChildViewById(rootView, id);
      if (myCardsLl == null) {
        break missingId;
      }

      // Reached only after all three checks pass, so none of the constructor's arguments can be
      // null.
      return new FragmentAutocompleteMenuBottomsheetBinding((LinearLayout) rootView,
          aboutAutoCompleteTv, closeIv, myCardsLl);
    }
    // Converts the numeric ID back to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
