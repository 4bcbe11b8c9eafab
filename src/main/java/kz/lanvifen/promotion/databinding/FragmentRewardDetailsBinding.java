/*
 * Binds the fragment_reward_details layout, a LinearLayoutCompat root with a toolbar and a
 * WebView. The inflate overloads supply the root to bind, which finds the toolbar and then the web
 * view by id and builds the binding only if both exist; otherwise it throws with the name of the
 * first one missing.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

public final class FragmentRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar fragmentRewardDetailsToolbar;

  @NonNull
  public final WebView fragmentRewardDetailsWebView;

  private FragmentRewardDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar fragmentRewardDetailsToolbar,
      @NonNull WebView fragmentRewardDetailsWebView) {
    this.rootView = rootView;
    this.fragmentRewardDetailsToolbar = fragmentRewardDetailsToolbar;
    this.fragmentRewardDetailsWebView = fragmentRewardDetailsWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only informs layout params; attaching, if requested, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The toolbar is searched first: if it and the web view are both absent, the error names only
    // the toolbar.
    missingId: {
      id = R.id.fragment_reward_details_toolbar;
      Toolbar fragmentRewardDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_reward_details_web_view;
      // Null here means no descendant of rootView has the web view id.
      WebView fragmentRewardDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardDetailsWebView == null) {
        break missingId;
      }

      // Casting the root after the lookups means a root of another type throws ClassCastException
      // only when both children were found.
      return new FragmentRewardDetailsBinding((LinearLayoutCompat) rootView,
          fragmentRewardDetailsToolbar, fragmentRewardDetailsWebView);
    }
    // Produces a name such as kz.lanvifen.promotion:id/fragment_reward_details_web_view for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
