/*
 * Binds the fragment_bank_scoring layout: a web view, a toolbar, a loading block with its title
 * and subtitle, and a failure block with a home button. These become final fields on one object.
 * inflate builds the view tree and hands it to bind, which resolves all seven children by id and
 * only then calls the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order, so callers either get every
 * view or none.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentBankScoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The failure block. bind requires it even though nothing here decides when it is shown; that is
   * left to callers.
   */
  @NonNull
  public final LinearLayout fragmentBankScoringFailedLayout;

  @NonNull
  public final AppCompatButton fragmentBankScoringHomeButton;

  /**
   * The loading block holding the title and subtitle below. Like the failure block, it must exist
   * for binding to succeed.
   */
  @NonNull
  public final LinearLayout fragmentBankScoringLoadingLayout;

  @NonNull
  public final TextView fragmentBankScoringLoadingSubtitle;

  @NonNull
  public final TextView fragmentBankScoringLoadingTitle;

  @NonNull
  public final MaterialToolbar fragmentBankScoringTopAppBar;

  /**
   * A WebView required by bind. Callers drive its loading; this class only holds the reference.
   */
  @NonNull
  public final WebView fragmentBankScoringWebView;

  /**
   * Private, so bind is the only way in. Arguments are stored unchecked because bind has already
   * rejected nulls.
   */
  private FragmentBankScoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentBankScoringFailedLayout,
      @NonNull AppCompatButton fragmentBankScoringHomeButton,
      @NonNull LinearLayout fragmentBankScoringLoadingLayout,
      @NonNull TextView fragmentBankScoringLoadingSubtitle,
      @NonNull TextView fragmentBankScoringLoadingTitle,
      @NonNull MaterialToolbar fragmentBankScoringTopAppBar, @NonNull WebView fragmentBankScoringWebView) {
    this.rootView = rootView;
    this.fragmentBankScoringFailedLayout = fragmentBankScoringFailedLayout;
    this.fragmentBankScoringHomeButton = fragmentBankScoringHomeButton;
    this.fragmentBankScoringLoadingLayout = fragmentBankScoringLoadingLayout;
    this.fragmentBankScoringLoadingSubtitle = fragmentBankScoringLoadingSubtitle;
    this.fragmentBankScoringLoadingTitle = fragmentBankScoringLoadingTitle;
    this.fragmentBankScoringTopAppBar = fragmentBankScoringTopAppBar;
    this.fragmentBankScoringWebView = fragmentBankScoringWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build params, so the root's layout_* attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root. With true, LayoutInflater
    // would return the parent, and bind's cast and lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_bank_scoring, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankScoringBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks past the constructor to the error path, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.fragment_bank_scoring_failed_layout;
      LinearLayout fragmentBankScoringFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringFailedLayout == null) {
        break missingId;
      }

      // The home button is looked up from the root like the others, regardless of which block
      // contains it, since bind searches by id.
      id = R.id.fragment_bank_scoring_home_button;
      AppCompatButton fragmentBankScoringHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringHomeButton == null) {
        break missingId;
      }

      id = R.id.fragment_bank_scoring_loading_layout;
      LinearLayout fragmentBankScoringLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringLoadingLayout == null) {
        break missingId;
      }

      id = R.id.fragment_bank_scoring_loading_subtitle;
      TextView fragmentBankScoringLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_bank_scoring_loading_title;
      TextView fragmentBankScoringLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringLoadingTitle == null) {
        break missingId;
      }

      id = R.id.fragment_bank_scoring_topAppBar;
      MaterialToolbar fragmentBankScoringTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringTopAppBar == null) {
        break missingId;
      }

      // Checked last, so if both the toolbar and the web view are missing, only the toolbar id
      // appears in the message.
      id = R.id.fragment_bank_scoring_webView;
      WebView fragmentBankScoringWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankScoringWebView == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentBankScoringBinding((ConstraintLayout) rootView,
          fragmentBankScoringFailedLayout, fragmentBankScoringHomeButton,
          fragmentBankScoringLoadingLayout, fragmentBankScoringLoadingSubtitle,
          fragmentBankScoringLoadingTitle, fragmentBankScoringTopAppBar, fragmentBankScoringWebView);
    }
    // Resolves the failed id to its resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
