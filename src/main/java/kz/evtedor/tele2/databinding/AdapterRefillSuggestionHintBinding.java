/*
 * Wraps adapter_refill_suggestion_hint, a RelativeLayout containing one AppCompatCheckedTextView
 * exposed as valueTextView. inflate never lets the inflater attach the view; it adds the view
 * itself when asked and passes it to bind. bind performs the single lookup and either builds the
 * binding or throws naming R.id.valueTextView.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterRefillSuggestionHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView valueTextView;

  private AdapterRefillSuggestionHintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckedTextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefillSuggestionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefillSuggestionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.adapter_refill_suggestion_hint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefillSuggestionHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.valueTextView;
      // The lookup is generic, so a view of another class with this id throws ClassCastException
      // at this assignment rather than returning null.
      AppCompatCheckedTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new AdapterRefillSuggestionHintBinding((RelativeLayout) rootView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
