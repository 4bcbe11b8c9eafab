/*
 * Binds the fragment_push_settings_switch_altel layout, a RelativeLayout root with a SwitchCompat
 * and its title and subtitle text views. Inflation leads to bind, which finds the switch, subtitle
 * and title by id in that order. It throws a NullPointerException naming the first one absent, and
 * otherwise builds an instance whose fields are all non-null. Unlike most layouts bound here, the
 * root is cast to RelativeLayout, so getRoot returns that type.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class FragmentPushSettingsSwitchAltelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat pushSettingsSwitchAltel;

  @NonNull
  public final TextView pushSettingsSwitchAltelSubtitle;

  @NonNull
  public final TextView pushSettingsSwitchAltelTitle;

  private FragmentPushSettingsSwitchAltelBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat pushSettingsSwitchAltel,
      @NonNull TextView pushSettingsSwitchAltelSubtitle,
      @NonNull TextView pushSettingsSwitchAltelTitle) {
    this.rootView = rootView;
    this.pushSettingsSwitchAltel = pushSettingsSwitchAltel;
    this.pushSettingsSwitchAltelSubtitle = pushSettingsSwitchAltelSubtitle;
    this.pushSettingsSwitchAltelTitle = pushSettingsSwitchAltelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushSettingsSwitchAltelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushSettingsSwitchAltelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_settings_switch_altel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushSettingsSwitchAltelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The switch is checked before its texts, so when several views are absent only the switch id
    // is reported.
    missingId: {
      id = R.id.push_settings_switch_altel;
      SwitchCompat pushSettingsSwitchAltel = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsSwitchAltel == null) {
        break missingId;
      }

      id = R.id.push_settings_switch_altel_subtitle;
      TextView pushSettingsSwitchAltelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsSwitchAltelSubtitle == null) {
        break missingId;
      }

      id = R.id.push_settings_switch_altel_title;
      TextView pushSettingsSwitchAltelTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsSwitchAltelTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentPushSettingsSwitchAltelBinding((RelativeLayout) rootView,
          pushSettingsSwitchAltel, pushSettingsSwitchAltelSubtitle, pushSettingsSwitchAltelTitle);
    }
    // Example: if the switch and subtitle exist but push_settings_switch_altel_title does not, the
    // third lookup breaks with id set to it, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
