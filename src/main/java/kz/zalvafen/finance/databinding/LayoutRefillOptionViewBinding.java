/*
 * Binds the three views of the refill option layout, whose children are inflated straight into a
 * parent the caller supplies instead of under a root of their own. inflate adds the layout's views
 * to that parent and then passes the same parent to bind, so the parent becomes the binding's
 * root. bind looks each view up by id below that root and throws, naming the first id it cannot
 * find, so a binding never holds a missing view.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import kz.zalvafen.finance.R;

public final class LayoutRefillOptionViewBinding implements ViewBinding {
  /**
   * The view that bind was called with; when the binding is built through inflate, this is the
   * caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView layoutRefillOptionViewChevronIcon;

  @NonNull
  public final TextView layoutRefillOptionViewSubTitle;

  @NonNull
  public final TextView layoutRefillOptionViewTitle;

  private LayoutRefillOptionViewBinding(@NonNull View rootView,
      @NonNull ImageView layoutRefillOptionViewChevronIcon,
      @NonNull TextView layoutRefillOptionViewSubTitle, @NonNull TextView layoutRefillOptionViewTitle) {
    this.rootView = rootView;
    this.layoutRefillOptionViewChevronIcon = layoutRefillOptionViewChevronIcon;
    this.layoutRefillOptionViewSubTitle = layoutRefillOptionViewSubTitle;
    this.layoutRefillOptionViewTitle = layoutRefillOptionViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefillOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so there is no attach choice
    // here and parent must not be null.
    inflater.inflate(R.layout.layout_refill_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRefillOptionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id still set to the view it was seeking; if only
    // the title is missing, id holds R.id.layout_refill_option_view_title when the message below
    // is built.
    missingId: {
      id = R.id.layout_refill_option_view_chevron_icon;
      ImageView layoutRefillOptionViewChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillOptionViewChevronIcon == null) {
        break missingId;
      }

      id = R.id.layout_refill_option_view_sub_title;
      TextView layoutRefillOptionViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillOptionViewSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_refill_option_view_title;
      TextView layoutRefillOptionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillOptionViewTitle == null) {
        break missingId;
      }

      return new LayoutRefillOptionViewBinding(rootView, layoutRefillOptionViewChevronIcon,
          layoutRefillOptionViewSubTitle, layoutRefillOptionViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
