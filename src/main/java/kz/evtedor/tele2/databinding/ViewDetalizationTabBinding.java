/*
 * Binds the tab layout, a LinearLayout root with a single TextView, into a binding object. The
 * inflate methods create the view and hand it to bind, which looks up the text view by id and
 * fails with that id's resource name when it is absent.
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

public final class ViewDetalizationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTextTv;

  private ViewDetalizationTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTextTv) {
    this.rootView = rootView;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetalizationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetalizationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the root.
    // Attaching, when asked, is left to addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_detalization_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetalizationTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tabTextTv;
      TextView tabTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTextTv == null) {
        break missingId;
      }

      // Only tabTextTv is checked. The cast to LinearLayout throws ClassCastException if the root
      // is any other view type.
      return new ViewDetalizationTabBinding((LinearLayout) rootView, tabTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
