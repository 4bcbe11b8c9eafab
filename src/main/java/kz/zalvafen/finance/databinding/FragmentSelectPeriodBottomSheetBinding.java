/*
 * Wraps the inflated period-selection sheet layout and exposes its four child views as typed final
 * fields. Both inflate overloads call bind, which finds the views by id in field order. It then
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.zalvafen.finance.R;

/**
 * Binding for R.layout.fragment_select_period_bottom_sheet: the title, the list of periods, the
 * row that opens the calendar range and the select button.
 */
public final class FragmentSelectPeriodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectPeriodTitle;

  @NonNull
  public final RecyclerView selectPeriodList;

  @NonNull
  public final View selectPeriodRangeContainer;

  @NonNull
  public final AppCompatButton selectPeriodSelectBtn;

  /**
   * Private, so bind is the only caller and every argument is already non-null.
   */
  private FragmentSelectPeriodBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectPeriodTitle, @NonNull RecyclerView selectPeriodList,
      @NonNull View selectPeriodRangeContainer, @NonNull AppCompatButton selectPeriodSelectBtn) {
    this.rootView = rootView;
    this.selectPeriodTitle = selectPeriodTitle;
    this.selectPeriodList = selectPeriodList;
    this.selectPeriodRangeContainer = selectPeriodRangeContainer;
    this.selectPeriodSelectBtn = selectPeriodSelectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPeriodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPeriodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the sheet's own root, which bind then
    // casts; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_select_period_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPeriodBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path below can report the first missing view.
    int id;
    missingId: {
      id = R.id.select_period_title;
      TextView selectPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodTitle == null) {
        break missingId;
      }

      id = R.id.select_period_list;
      RecyclerView selectPeriodList = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodList == null) {
        break missingId;
      }

      id = R.id.select_period_range_container;
      // Declared as View, so the row may be any view class as long as it carries this id.
      View selectPeriodRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeContainer == null) {
        break missingId;
      }

      id = R.id.select_period_select_btn;
      AppCompatButton selectPeriodSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodSelectBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another class.
      return new FragmentSelectPeriodBottomSheetBinding((LinearLayout) rootView, selectPeriodTitle,
          selectPeriodList, selectPeriodRangeContainer, selectPeriodSelectBtn);
    }
    // Example: if the title and list resolve but the range row does not, id is
    // R.id.select_period_range_container and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
