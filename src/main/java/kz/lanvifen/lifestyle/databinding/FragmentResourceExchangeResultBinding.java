/*
 * Wraps the exchange result layout, whose root is a LinearLayout, and holds nine children as
 * non-null fields: a FrameLayout, a toolbar, an image, four text views, an inner LinearLayout and
 * a button. Both inflate overloads pass the root to bind. bind finds each child by ID in a fixed
 * order and builds the binding only when all nine exist; otherwise it throws naming the first
 * missing one. getRoot returns the view bind received, cast to LinearLayout.
 */
package kz.lanvifen.lifestyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import kz.lanvifen.lifestyle.R;

/**
 * Binding for fragment_resource_exchange_result: the exchange's result (icon, title, text, what was sent to whom) and its button.
 */
public final class FragmentResourceExchangeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout exchangeResultToolbarLayout;

  @NonNull
  public final Toolbar exchangeResultToolbar;

  @NonNull
  public final ImageView exchangeResultImage;

  @NonNull
  public final TextView exchangeResultTitle;

  @NonNull
  public final TextView exchangeResultDescription;

  /**
   * Typed LinearLayout because bind finds the exchange_form_body ID in this layout as one.
   */
  @NonNull
  public final LinearLayout exchangeFormBody;

  @NonNull
  public final TextView exchangeResultGb;

  @NonNull
  public final TextView exchangeResultNumber;

  @NonNull
  public final Button resourcePreviewExchangeBtn;

  /**
   * Private, so instances are made only by bind once every view is non-null.
   */
  private FragmentResourceExchangeResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout exchangeResultToolbarLayout, @NonNull Toolbar exchangeResultToolbar, @NonNull ImageView exchangeResultImage, @NonNull TextView exchangeResultTitle, @NonNull TextView exchangeResultDescription, @NonNull LinearLayout exchangeFormBody, @NonNull TextView exchangeResultGb, @NonNull TextView exchangeResultNumber, @NonNull Button resourcePreviewExchangeBtn) {
    this.rootView = rootView;
    this.exchangeResultToolbarLayout = exchangeResultToolbarLayout;
    this.exchangeResultToolbar = exchangeResultToolbar;
    this.exchangeResultImage = exchangeResultImage;
    this.exchangeResultTitle = exchangeResultTitle;
    this.exchangeResultDescription = exchangeResultDescription;
    this.exchangeFormBody = exchangeFormBody;
    this.exchangeResultGb = exchangeResultGb;
    this.exchangeResultNumber = exchangeResultNumber;
    this.resourcePreviewExchangeBtn = resourcePreviewExchangeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceExchangeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which is what bind expects.
    // A true attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resource_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceExchangeResultBinding bind(@NonNull View rootView) {
    int id;
    // The order of the assignments to id matters. After a break, id still holds the first view
    // that was not found. For example, if the toolbar layout, toolbar and image are found but the
    // title is not, the message names exchange_result_title.
    missingId: {
      id = R.id.exchange_result_toolbar_layout;
      FrameLayout exchangeResultToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultToolbarLayout == null) break missingId;
      id = R.id.exchange_result_toolbar;
      Toolbar exchangeResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultToolbar == null) break missingId;
      id = R.id.exchange_result_image;
      ImageView exchangeResultImage = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultImage == null) break missingId;
      id = R.id.exchange_result_title;
      TextView exchangeResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultTitle == null) break missingId;
      id = R.id.exchange_result_description;
      TextView exchangeResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultDescription == null) break missingId;
      id = R.id.exchange_form_body;
      LinearLayout exchangeFormBody = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormBody == null) break missingId;
      id = R.id.exchange_result_gb;
      TextView exchangeResultGb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultGb == null) break missingId;
      id = R.id.exchange_result_number;
      TextView exchangeResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (exchangeResultNumber == null) break missingId;
      // The preview layout's binding also uses this ID name. Each lookup searches only below the
      // rootView it is given, so the two layouts' buttons are never confused.
      id = R.id.resource_preview_exchange_btn;
      Button resourcePreviewExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resourcePreviewExchangeBtn == null) break missingId;
      // The cast requires a LinearLayout root; any other type throws ClassCastException before a
      // binding exists.
      return new FragmentResourceExchangeResultBinding((LinearLayout) rootView, exchangeResultToolbarLayout, exchangeResultToolbar, exchangeResultImage, exchangeResultTitle, exchangeResultDescription, exchangeFormBody, exchangeResultGb, exchangeResultNumber, resourcePreviewExchangeBtn);
    }
    // Converts the numeric id into its package-qualified entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
