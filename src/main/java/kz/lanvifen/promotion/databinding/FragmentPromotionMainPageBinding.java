/*
 * Binds the fragment_promotion_main_page layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up fifteen child views by id and passes them, with the root, to
 * the private constructor. The lookups run in a fixed order inside a labelled block. The first
 * lookup that returns null breaks out, and the id it was looking for becomes the resource name in
 * a NullPointerException. A binding therefore exists only when every view was found, and its final
 * fields never change after construction.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.lanvifen.promotion.R;
import kz.lanvifen.promotion.impl.promotion.presentation.main.CounterView;
import kz.lanvifen.promotion.impl.promotion.presentation.main.OptionView;

/** Typed handles to the views of the fragment_promotion_main_page layout. */
public final class FragmentPromotionMainPageBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bind casts the passed view to FrameLayout, so a
   * layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.medeu_main_page_swipe_refresh, the first id checked. A layout missing it
   * reports this id even if later views are missing too.
   */
  @NonNull
  public final SwipeRefreshLayout medeuMainPageSwipeRefresh;

  @NonNull
  public final ImageView promotionMainPageIconBack;

  @NonNull
  public final ImageView promotionMainPageDetailsIcon;

  @NonNull
  public final ImageView promotionMainPageBackgroundImage;

  @NonNull
  public final TextView promotionMainPageTitle;

  @NonNull
  public final TextView promotionMainPageSubTitle;

  /**
   * findChildViewById is generic, so a view of another class under this id does not return null.
   * It fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CounterView promotionMainPageTicketsCounter;

  @NonNull
  public final CounterView promotionMainPageCoffeeCounter;

  @NonNull
  public final LinearLayout promotionMainPageMyTicketsContainer;

  @NonNull
  public final ImageView promotionMainPageMyTicketsIcon;

  @NonNull
  public final TextView promotionMainPageMyTicketsTitle;

  /**
   * The three OptionView fields use separate ids and are looked up in the order first, second,
   * third.
   */
  @NonNull
  public final OptionView promotionMainPageFirst;

  @NonNull
  public final OptionView promotionMainPageSecond;

  @NonNull
  public final OptionView promotionMainPageThird;

  /**
   * Checked last, so the error names promotion_main_page_progress_bar only after fourteen lookups
   * have succeeded.
   */
  @NonNull
  public final ProgressBar promotionMainPageProgressBar;

  /**
   * Private, so bind is the only caller and every argument has been checked for null before it
   * gets here.
   */
  private FragmentPromotionMainPageBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout medeuMainPageSwipeRefresh, @NonNull ImageView promotionMainPageIconBack, @NonNull ImageView promotionMainPageDetailsIcon, @NonNull ImageView promotionMainPageBackgroundImage, @NonNull TextView promotionMainPageTitle, @NonNull TextView promotionMainPageSubTitle, @NonNull CounterView promotionMainPageTicketsCounter, @NonNull CounterView promotionMainPageCoffeeCounter, @NonNull LinearLayout promotionMainPageMyTicketsContainer, @NonNull ImageView promotionMainPageMyTicketsIcon, @NonNull TextView promotionMainPageMyTicketsTitle, @NonNull OptionView promotionMainPageFirst, @NonNull OptionView promotionMainPageSecond, @NonNull OptionView promotionMainPageThird, @NonNull ProgressBar promotionMainPageProgressBar) {
    this.rootView = rootView;
    this.medeuMainPageSwipeRefresh = medeuMainPageSwipeRefresh;
    this.promotionMainPageIconBack = promotionMainPageIconBack;
    this.promotionMainPageDetailsIcon = promotionMainPageDetailsIcon;
    this.promotionMainPageBackgroundImage = promotionMainPageBackgroundImage;
    this.promotionMainPageTitle = promotionMainPageTitle;
    this.promotionMainPageSubTitle = promotionMainPageSubTitle;
    this.promotionMainPageTicketsCounter = promotionMainPageTicketsCounter;
    this.promotionMainPageCoffeeCounter = promotionMainPageCoffeeCounter;
    this.promotionMainPageMyTicketsContainer = promotionMainPageMyTicketsContainer;
    this.promotionMainPageMyTicketsIcon = promotionMainPageMyTicketsIcon;
    this.promotionMainPageMyTicketsTitle = promotionMainPageMyTicketsTitle;
    this.promotionMainPageFirst = promotionMainPageFirst;
    this.promotionMainPageSecond = promotionMainPageSecond;
    this.promotionMainPageThird = promotionMainPageThird;
    this.promotionMainPageProgressBar = promotionMainPageProgressBar;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which matches the cast done in bind,
   * and returns the same instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPromotionMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentPromotionMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies the root's layout params here. Attaching is done separately because an
    // attaching inflate returns the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_promotion_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionMainPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so after a break it
    // names the missing view.
    int id;
    // A break jumps to the error path after the block, and full success returns from inside the
    // block. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.medeu_main_page_swipe_refresh;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // view has the id.
      SwipeRefreshLayout medeuMainPageSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (medeuMainPageSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_icon_back;
      ImageView promotionMainPageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageIconBack == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_details_icon;
      ImageView promotionMainPageDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageDetailsIcon == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_background_image;
      ImageView promotionMainPageBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageBackgroundImage == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_title;
      TextView promotionMainPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageTitle == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_sub_title;
      TextView promotionMainPageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageSubTitle == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_tickets_counter;
      CounterView promotionMainPageTicketsCounter = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageTicketsCounter == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_coffee_counter;
      CounterView promotionMainPageCoffeeCounter = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageCoffeeCounter == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_my_tickets_container;
      LinearLayout promotionMainPageMyTicketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageMyTicketsContainer == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_my_tickets_icon;
      ImageView promotionMainPageMyTicketsIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageMyTicketsIcon == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_my_tickets_title;
      TextView promotionMainPageMyTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageMyTicketsTitle == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_first;
      OptionView promotionMainPageFirst = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageFirst == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_second;
      OptionView promotionMainPageSecond = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageSecond == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_third;
      OptionView promotionMainPageThird = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageThird == null) {
        break missingId;
      }

      id = R.id.promotion_main_page_progress_bar;
      ProgressBar promotionMainPageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainPageProgressBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. For example, if only the title is
      // missing, the block exits with id = R.id.promotion_main_page_title and this line never
      // runs.
      return new FragmentPromotionMainPageBinding((FrameLayout) rootView, medeuMainPageSwipeRefresh, promotionMainPageIconBack, promotionMainPageDetailsIcon, promotionMainPageBackgroundImage, promotionMainPageTitle, promotionMainPageSubTitle, promotionMainPageTicketsCounter, promotionMainPageCoffeeCounter, promotionMainPageMyTicketsContainer, promotionMainPageMyTicketsIcon, promotionMainPageMyTicketsTitle, promotionMainPageFirst, promotionMainPageSecond, promotionMainPageThird, promotionMainPageProgressBar);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the casts, this is the only way bind fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
