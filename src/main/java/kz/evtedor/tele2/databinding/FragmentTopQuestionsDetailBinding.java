/*
 * Holds direct references to the views of the top-questions detail layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds
 * R.layout.fragment_top_questions_detail and hands the root to bind. bind looks up each of the
 * seventeen child views by ID and only then calls the private constructor. Because bind returns
 * only after every lookup succeeds, any instance it produces has all its view fields set; a layout
 * lacking one of the IDs makes bind throw instead. The binding keeps no other state, and its final
 * fields are set once.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentTopQuestionsDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object passed to bind, narrowed to LinearLayout; it is
   * private, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final TextView feedbackAnswerTextView;

  @NonNull
  public final LinearLayout feedbackAnswerView;

  @NonNull
  public final LinearLayout feedbackAskViewGroup;

  @NonNull
  public final AppCompatButton feedbackNoButton;

  @NonNull
  public final AppCompatButton feedbackYesButton;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout infoContentFrameView;

  @NonNull
  public final TextView infoContentView;

  @NonNull
  public final WebView infoContentWebView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so that bind is the only way to create an instance; it stores its arguments as given,
   * with no checks of its own.
   */
  private FragmentTopQuestionsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar contentProgressBar, @NonNull TextView feedbackAnswerTextView,
      @NonNull LinearLayout feedbackAnswerView, @NonNull LinearLayout feedbackAskViewGroup,
      @NonNull AppCompatButton feedbackNoButton, @NonNull AppCompatButton feedbackYesButton,
      @NonNull HeaderView headerView, @NonNull CardView imageCardView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout infoContentFrameView,
      @NonNull TextView infoContentView, @NonNull WebView infoContentWebView,
      @NonNull TextView labelView, @NonNull AppCompatImageView playIv,
      @NonNull ProgressBar progressBar, @NonNull CardView videoCardView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentProgressBar = contentProgressBar;
    this.feedbackAnswerTextView = feedbackAnswerTextView;
    this.feedbackAnswerView = feedbackAnswerView;
    this.feedbackAskViewGroup = feedbackAskViewGroup;
    this.feedbackNoButton = feedbackNoButton;
    this.feedbackYesButton = feedbackYesButton;
    this.headerView = headerView;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.infoContentFrameView = infoContentFrameView;
    this.infoContentView = infoContentView;
    this.infoContentWebView = infoContentWebView;
    this.labelView = labelView;
    this.playIv = playIv;
    this.progressBar = progressBar;
    this.videoCardView = videoCardView;
    this.videoView = videoView;
  }

  /**
   * Returns the LinearLayout that bind received, which is the inflated layout's top view when the
   * binding was built through inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the layout is built with no parent, so its root
   * gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static FragmentTopQuestionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopQuestionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the layout's root, and
    // bind would then search the wrong view; passing false keeps the root in hand, while a
    // non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_top_questions_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by ID in field order and returns a binding only if all are found;
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTopQuestionsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID that was not
    // found, so the code after the block knows which view was missing; the successful path returns
    // from inside and never reaches it.
    missingId: {
      id = R.id.contentProgressBar;
      // findChildViewById searches the views under rootView, and the assignment casts whatever it
      // finds, so a view with this ID but of another type fails with ClassCastException rather
      // than a null.
      ProgressBar contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.feedbackAnswerTextView;
      TextView feedbackAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAnswerTextView == null) {
        break missingId;
      }

      id = R.id.feedbackAnswerView;
      LinearLayout feedbackAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAnswerView == null) {
        break missingId;
      }

      id = R.id.feedbackAskViewGroup;
      LinearLayout feedbackAskViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAskViewGroup == null) {
        break missingId;
      }

      id = R.id.feedbackNoButton;
      AppCompatButton feedbackNoButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNoButton == null) {
        break missingId;
      }

      id = R.id.feedbackYesButton;
      AppCompatButton feedbackYesButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackYesButton == null) {
        break missingId;
      }

      // HeaderView is this app's own widget class; like the others, it must be present under this
      // ID or bind fails here.
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoContentFrameView;
      FrameLayout infoContentFrameView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentFrameView == null) {
        break missingId;
      }

      id = R.id.infoContentView;
      TextView infoContentView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentView == null) {
        break missingId;
      }

      id = R.id.infoContentWebView;
      WebView infoContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentWebView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views, so every constructor
      // argument is set.
      return new FragmentTopQuestionsDetailBinding((LinearLayout) rootView, contentProgressBar,
          feedbackAnswerTextView, feedbackAnswerView, feedbackAskViewGroup, feedbackNoButton,
          feedbackYesButton, headerView, imageCardView, imageView, infoContentFrameView,
          infoContentView, infoContentWebView, labelView, playIv, progressBar, videoCardView,
          videoView);
    }
    // Example: if the layout lacks R.id.headerView, the first six lookups succeed, id is
    // R.id.headerView at the break, and this converts it to its full resource name in
    // package:type/entry form for the message; getResourceName throws Resources.NotFoundException
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; the lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
