/*
 * Binds the fast-access block: two SwitchCompat toggles with their titles and descriptions, a
 * how-it-works text, and a ConstraintLayout Group. inflate adds the layout's views into the given
 * parent and binds the parent, so getRoot returns that container rather than a view from the
 * layout. bind resolves eight ids in a fixed order and throws for the first one that is missing.
 * The order only decides which id the exception names; every view must exist for a binding to be
 * returned.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class LayoutFastAccessBlockBinding implements ViewBinding {
  /**
   * The container that the block was inflated into or passed to bind; it is stored without a cast,
   * so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView fastAccessHowItWorks;

  /**
   * Only the reference is held; checked state and any change listeners belong to the switch, not
   * to this binding.
   */
  @NonNull
  public final SwitchCompat fastAccessInetSwitch;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides them together; it still needs its own id under the root and is null-checked
   * like any real view.
   */
  @NonNull
  public final Group fastAccessInternetAbroadGroup;

  @NonNull
  public final TextView fastAccessInternetTitle;

  @NonNull
  public final TextView fastAccessRoamingDescription;

  @NonNull
  public final TextView fastAccessRoamingInternetDescription;

  /**
   * The second toggle, separate from fastAccessInetSwitch; the binding sets no link between the
   * two switches.
   */
  @NonNull
  public final SwitchCompat fastAccessRoamingSwitch;

  @NonNull
  public final TextView fastAccessRoamingTitle;

  private LayoutFastAccessBlockBinding(@NonNull View rootView,
      @NonNull AppCompatTextView fastAccessHowItWorks, @NonNull SwitchCompat fastAccessInetSwitch,
      @NonNull Group fastAccessInternetAbroadGroup, @NonNull TextView fastAccessInternetTitle,
      @NonNull TextView fastAccessRoamingDescription,
      @NonNull TextView fastAccessRoamingInternetDescription,
      @NonNull SwitchCompat fastAccessRoamingSwitch, @NonNull TextView fastAccessRoamingTitle) {
    this.rootView = rootView;
    this.fastAccessHowItWorks = fastAccessHowItWorks;
    this.fastAccessInetSwitch = fastAccessInetSwitch;
    this.fastAccessInternetAbroadGroup = fastAccessInternetAbroadGroup;
    this.fastAccessInternetTitle = fastAccessInternetTitle;
    this.fastAccessRoamingDescription = fastAccessRoamingDescription;
    this.fastAccessRoamingInternetDescription = fastAccessRoamingInternetDescription;
    this.fastAccessRoamingSwitch = fastAccessRoamingSwitch;
    this.fastAccessRoamingTitle = fastAccessRoamingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastAccessBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this explicit check throws with
    // the message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the block's views directly to
    // parent.
    inflater.inflate(R.layout.layout_fast_access_block, parent);
    // Binding parent makes the container the binding's root and the place where all eight ids are
    // searched.
    return bind(parent);
  }

  @NonNull
  public static LayoutFastAccessBlockBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it names the first view that was absent.
    int id;
    missingId: {
      id = R.id.fast_access_how_it_works;
      AppCompatTextView fastAccessHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessHowItWorks == null) {
        break missingId;
      }

      id = R.id.fast_access_inet_switch;
      SwitchCompat fastAccessInetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessInetSwitch == null) {
        break missingId;
      }

      // The Group is looked up by id just like the views it controls; a layout without it fails
      // here even if all the other views exist.
      id = R.id.fast_access_internet_abroad_group;
      Group fastAccessInternetAbroadGroup = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessInternetAbroadGroup == null) {
        break missingId;
      }

      id = R.id.fast_access_internet_title;
      TextView fastAccessInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessInternetTitle == null) {
        break missingId;
      }

      id = R.id.fast_access_roaming_description;
      TextView fastAccessRoamingDescription = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessRoamingDescription == null) {
        break missingId;
      }

      id = R.id.fast_access_roaming_internet_description;
      TextView fastAccessRoamingInternetDescription = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessRoamingInternetDescription == null) {
        break missingId;
      }

      // The roaming switch comes after the internet views in the lookup order; if several views
      // are missing, the earliest one in this sequence is reported.
      id = R.id.fast_access_roaming_switch;
      SwitchCompat fastAccessRoamingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessRoamingSwitch == null) {
        break missingId;
      }

      id = R.id.fast_access_roaming_title;
      TextView fastAccessRoamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessRoamingTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field handed to the constructor is non-null.
      return new LayoutFastAccessBlockBinding(rootView, fastAccessHowItWorks, fastAccessInetSwitch,
          fastAccessInternetAbroadGroup, fastAccessInternetTitle, fastAccessRoamingDescription,
          fastAccessRoamingInternetDescription, fastAccessRoamingSwitch, fastAccessRoamingTitle);
    }
    // Only reached through a break; converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
