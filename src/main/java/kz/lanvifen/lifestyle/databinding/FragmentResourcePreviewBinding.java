/*
 * Wraps the confirmation layout, whose root is a LinearLayout, and holds three text views, a
 * progress bar and two buttons as non-null fields. Either inflate overload inflates the layout and
 * hands its root to bind. bind checks the six children in a fixed order and either builds the
 * binding or throws naming the first one not found.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import kz.lanvifen.lifestyle.R;

/**
 * Binding for fragment_resource_preview: the exchange to confirm (amount, withdrawal, rate) with its two buttons.
 */
public final class FragmentResourcePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resourcePreviewGb;

  @NonNull
  public final TextView resourcePreviewWithdraw;

  @NonNull
  public final TextView resourcePreviewRate;

  @NonNull
  public final ProgressBar resourcePreviewProgressBar;

  @NonNull
  public final Button resourcePreviewExchangeBtn;

  @NonNull
  public final Button suggestionNegativeBtn;

  /**
   * Private, so only bind can build it, and only after all six lookups succeed.
   */
  private FragmentResourcePreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView resourcePreviewGb, @NonNull TextView resourcePreviewWithdraw, @NonNull TextView resourcePreviewRate, @NonNull ProgressBar resourcePreviewProgressBar, @NonNull Button resourcePreviewExchangeBtn, @NonNull Button suggestionNegativeBtn) {
    this.rootView = rootView;
    this.resourcePreviewGb = resourcePreviewGb;
    this.resourcePreviewWithdraw = resourcePreviewWithdraw;
    this.resourcePreviewRate = resourcePreviewRate;
    this.resourcePreviewProgressBar = resourcePreviewProgressBar;
    this.resourcePreviewExchangeBtn = resourcePreviewExchangeBtn;
    this.suggestionNegativeBtn = suggestionNegativeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourcePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the new root, not parent, and that root is what bind searches. A
    // true attachToParent then adds the root through parent.addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_resource_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup means a break leaves it at the first absent view. If the
    // three text views are found but the progress bar is missing, the error names
    // resource_preview_progress_bar.
    missingId: {
      id = R.id.resource_preview_gb;
      // The search covers rootView's descendants, not rootView itself.
      TextView resourcePreviewGb = ViewBindings.findChildViewById(rootView, id);
      if (resourcePreviewGb == null) break missingId;
      id = R.id.resource_preview_withdraw;
      TextView resourcePreviewWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (resourcePreviewWithdraw == null) break missingId;
      id = R.id.resource_preview_rate;
      TextView resourcePreviewRate = ViewBindings.findChildViewById(rootView, id);
      if (resourcePreviewRate == null) break missingId;
      id = R.id.resource_preview_progress_bar;
      ProgressBar resourcePreviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resourcePreviewProgressBar == null) break missingId;
      id = R.id.resource_preview_exchange_btn;
      Button resourcePreviewExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resourcePreviewExchangeBtn == null) break missingId;
      id = R.id.suggestion_negative_btn;
      Button suggestionNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestionNegativeBtn == null) break missingId;
      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new FragmentResourcePreviewBinding((LinearLayout) rootView, resourcePreviewGb, resourcePreviewWithdraw, resourcePreviewRate, resourcePreviewProgressBar, resourcePreviewExchangeBtn, suggestionNegativeBtn);
    }
    // Only a break reaches here; the entry name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
