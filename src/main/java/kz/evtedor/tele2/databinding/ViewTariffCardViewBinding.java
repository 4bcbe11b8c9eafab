/*
 * Wraps a layout whose only view is a ComposeView, so bind does no child lookups. The root is
 * exposed both through getRoot() and as tariffCardComposeView. inflate builds the view, optionally
 * attaches it and binds it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class ViewTariffCardViewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView tariffCardComposeView;

  private ViewTariffCardViewBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView tariffCardComposeView) {
    this.rootView = rootView;
    this.tariffCardComposeView = tariffCardComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tariff_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffCardViewBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path. Since casting null succeeds, a null root
    // would otherwise be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ComposeView; this field and rootView then hold the same object.
    ComposeView tariffCardComposeView = (ComposeView) rootView;

    return new ViewTariffCardViewBinding((ComposeView) rootView, tariffCardComposeView);
  }
}
