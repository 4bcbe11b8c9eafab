/*
 * Binds the more-menu layout, a LinearLayout root holding nine entries, into one object. Each
 * entry is a LinearLayout container paired with a TextView whose field has the same name plus a T
 * suffix. inflate creates the view and passes it to bind, which looks up all eighteen children by
 * id. It returns a binding only if every one of them is present; otherwise it throws with the
 * first missing id's resource name. The fields are final and are set once in the constructor.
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

public final class ViewMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each container and its T text view are looked up separately, by their own ids. bind does not
   * check how the two relate in the layout, only that both ids exist under the root.
   */
  @NonNull
  public final LinearLayout aboutView;

  @NonNull
  public final TextView aboutViewT;

  @NonNull
  public final LinearLayout cardsView;

  @NonNull
  public final TextView cardsViewT;

  @NonNull
  public final LinearLayout changeSimView;

  @NonNull
  public final TextView changeSimViewT;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final TextView detailViewT;

  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final TextView helpViewT;

  @NonNull
  public final LinearLayout newsView;

  @NonNull
  public final TextView newsViewT;

  @NonNull
  public final LinearLayout officesView;

  @NonNull
  public final TextView officesViewT;

  @NonNull
  public final LinearLayout settingsView;

  @NonNull
  public final TextView settingsViewT;

  @NonNull
  public final LinearLayout vacanciesView;

  @NonNull
  public final TextView vacanciesViewT;

  /**
   * Takes the eighteen children in the same order as the fields, each container before its text
   * view, and bind passes them in that order. All arguments after the root share two types, so a
   * swapped pair of arguments would still compile.
   */
  private ViewMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutView,
      @NonNull TextView aboutViewT, @NonNull LinearLayout cardsView, @NonNull TextView cardsViewT,
      @NonNull LinearLayout changeSimView, @NonNull TextView changeSimViewT,
      @NonNull LinearLayout detailView, @NonNull TextView detailViewT,
      @NonNull LinearLayout helpView, @NonNull TextView helpViewT, @NonNull LinearLayout newsView,
      @NonNull TextView newsViewT, @NonNull LinearLayout officesView,
      @NonNull TextView officesViewT, @NonNull LinearLayout settingsView,
      @NonNull TextView settingsViewT, @NonNull LinearLayout vacanciesView,
      @NonNull TextView vacanciesViewT) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.aboutViewT = aboutViewT;
    this.cardsView = cardsView;
    this.cardsViewT = cardsViewT;
    this.changeSimView = changeSimView;
    this.changeSimViewT = changeSimViewT;
    this.detailView = detailView;
    this.detailViewT = detailViewT;
    this.helpView = helpView;
    this.helpViewT = helpViewT;
    this.newsView = newsView;
    this.newsViewT = newsViewT;
    this.officesView = officesView;
    this.officesViewT = officesViewT;
    this.settingsView = settingsView;
    this.settingsViewT = settingsViewT;
    this.vacanciesView = vacanciesView;
    this.vacanciesViewT = vacanciesViewT;
  }

  /**
   * Returns the LinearLayout that bind was given, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the root element in the XML are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without
    // attaching it. addView attaches it only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.view_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups follow field order, each container before its text view, so the message names
    // the first absent id in that order. For a layout missing both helpViewT and newsView,
    // helpViewT is reported.
    missingId: {
      id = R.id.aboutView;
      LinearLayout aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.aboutViewT;
      TextView aboutViewT = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewT == null) {
        break missingId;
      }

      id = R.id.cardsView;
      LinearLayout cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }

      id = R.id.cardsViewT;
      TextView cardsViewT = ViewBindings.findChildViewById(rootView, id);
      if (cardsViewT == null) {
        break missingId;
      }

      id = R.id.changeSimView;
      LinearLayout changeSimView = ViewBindings.findChildViewById(rootView, id);
      if (changeSimView == null) {
        break missingId;
      }

      id = R.id.changeSimViewT;
      TextView changeSimViewT = ViewBindings.findChildViewById(rootView, id);
      if (changeSimViewT == null) {
        break missingId;
      }

      id = R.id.detailView;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.detailViewT;
      TextView detailViewT = ViewBindings.findChildViewById(rootView, id);
      if (detailViewT == null) {
        break missingId;
      }

      id = R.id.helpView;
      LinearLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.helpViewT;
      TextView helpViewT = ViewBindings.findChildViewById(rootView, id);
      if (helpViewT == null) {
        break missingId;
      }

      id = R.id.newsView;
      LinearLayout newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }

      id = R.id.newsViewT;
      TextView newsViewT = ViewBindings.findChildViewById(rootView, id);
      if (newsViewT == null) {
        break missingId;
      }

      id = R.id.officesView;
      LinearLayout officesView = ViewBindings.findChildViewById(rootView, id);
      if (officesView == null) {
        break missingId;
      }

      id = R.id.officesViewT;
      TextView officesViewT = ViewBindings.findChildViewById(rootView, id);
      if (officesViewT == null) {
        break missingId;
      }

      id = R.id.settingsView;
      LinearLayout settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.settingsViewT;
      TextView settingsViewT = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewT == null) {
        break missingId;
      }

      id = R.id.vacanciesView;
      LinearLayout vacanciesView = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesView == null) {
        break missingId;
      }

      id = R.id.vacanciesViewT;
      TextView vacanciesViewT = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesViewT == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups succeed. The cast requires a LinearLayout root and
      // otherwise throws ClassCastException.
      return new ViewMoreMenuBinding((LinearLayout) rootView, aboutView, aboutViewT, cardsView,
          cardsViewT, changeSimView, changeSimViewT, detailView, detailViewT, helpView, helpViewT,
          newsView, newsViewT, officesView, officesViewT, settingsView, settingsViewT, vacanciesView,
          vacanciesViewT);
    }
    // id still holds the id that broke out of the block. getResourceName gives its full resource
    // name, which is appended to the fixed text of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
