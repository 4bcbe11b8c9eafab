/*
 * Binds the fragment_refill layout, whose root is a ScrollView, to seven typed fields: two
 * RefillOptionView entries, a FAQ list with its title, a page title, a toolbar and a divider.
 * inflate creates the root and passes it to bind. bind resolves the ids in order and throws a
 * NullPointerException naming the first missing one; only a complete set reaches the private
 * constructor. getRoot is narrowed to ScrollView, so callers get the scroll container without a
 * cast.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.auto_refill.nonexistent.RefillOptionView;

public final class FragmentRefillBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RefillOptionView refillByBalance;

  @NonNull
  public final RefillOptionView refillByTariff;

  @NonNull
  public final RecyclerView refillFaqRecycler;

  @NonNull
  public final TextView refillFaqTitle;

  @NonNull
  public final TextView refillTitle;

  @NonNull
  public final Toolbar refillToolbar;

  @NonNull
  public final View refillToolbarDivider;

  private FragmentRefillBinding(@NonNull ScrollView rootView,
      @NonNull RefillOptionView refillByBalance, @NonNull RefillOptionView refillByTariff,
      @NonNull RecyclerView refillFaqRecycler, @NonNull TextView refillFaqTitle,
      @NonNull TextView refillTitle, @NonNull Toolbar refillToolbar,
      @NonNull View refillToolbarDivider) {
    this.rootView = rootView;
    this.refillByBalance = refillByBalance;
    this.refillByTariff = refillByTariff;
    this.refillFaqRecycler = refillFaqRecycler;
    this.refillFaqTitle = refillFaqTitle;
    this.refillTitle = refillTitle;
    this.refillToolbar = refillToolbar;
    this.refillToolbarDivider = refillToolbarDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root, not the parent; bind
    // depends on that for its cast.
    View root = inflater.inflate(R.layout.fragment_refill, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.refill_by_balance;
      // The generic lookup casts its result to RefillOptionView. A missing view gives null and
      // takes the break, while a view of the wrong class throws ClassCastException instead.
      RefillOptionView refillByBalance = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalance == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff;
      RefillOptionView refillByTariff = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariff == null) {
        break missingId;
      }

      id = R.id.refill_faq_recycler;
      RecyclerView refillFaqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refillFaqRecycler == null) {
        break missingId;
      }

      id = R.id.refill_faq_title;
      TextView refillFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillFaqTitle == null) {
        break missingId;
      }

      id = R.id.refill_title;
      TextView refillTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillTitle == null) {
        break missingId;
      }

      id = R.id.refill_toolbar;
      Toolbar refillToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refillToolbar == null) {
        break missingId;
      }

      id = R.id.refill_toolbar_divider;
      View refillToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (refillToolbarDivider == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all seven lookups succeed, so a layout whose
      // root changes type fails here.
      return new FragmentRefillBinding((ScrollView) rootView, refillByBalance, refillByTariff,
          refillFaqRecycler, refillFaqTitle, refillTitle, refillToolbar, refillToolbarDivider);
    }
    // Only reached through a break, with id set to the lookup that returned null. For example, if
    // refill_faq_title is missing, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
