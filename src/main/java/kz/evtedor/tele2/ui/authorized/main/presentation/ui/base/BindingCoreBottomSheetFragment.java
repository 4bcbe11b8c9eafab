package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kz.lanvifen.deprecated.core_application.data.network.Status;
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver;
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper;

/**
 * A bottom sheet that inflates its view binding (viewBinding, between onCreateView and
 * onDestroyView) and gives the observers of the view models' events, as BaseFragment does for
 * screens: statusObserver shows a loader while a request runs, errorMessageObserver shows the
 * message on the sheet. Sheets override the loader and error hooks to show them their own way.
 */
public abstract class BindingCoreBottomSheetFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;

    @Nullable
    private VB viewBinding;

    @Nullable
    private Dialog loader;

    private final Observer<EventWrapper<? extends Status>> statusObserver = new EventObserver<>(status -> {
        if (status == Status.LOADING) {
            showLoader();
        } else {
            hideLoader();
        }
        return Unit.INSTANCE;
    });

    private final Observer<EventWrapper<? extends String>> errorMessageObserver = new EventObserver<>(message -> {
        error(message);
        return Unit.INSTANCE;
    });

    public BindingCoreBottomSheetFragment(@NonNull Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = inflate.invoke(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (loader != null) {
            loader.dismiss();
        }
        super.onDestroyView();
        viewBinding = null;
    }

    /** The binding of the sheet's view; only between onCreateView and onDestroyView. */
    @NonNull
    public VB getViewBinding() {
        if (viewBinding == null) {
            throw new IllegalStateException("The view of " + getClass().getSimpleName() + " is not created");
        }
        return viewBinding;
    }

    @NonNull
    public Observer<EventWrapper<? extends Status>> getStatusObserver() {
        return statusObserver;
    }

    @NonNull
    public Observer<EventWrapper<? extends String>> getErrorMessageObserver() {
        return errorMessageObserver;
    }

    /** A loader over the sheet that the user cannot close. */
    public void showLoader() {
        if (loader == null && getContext() != null) {
            loader = new Dialog(requireContext());
            loader.setContentView(new ProgressBar(requireContext()));
            loader.setCancelable(false);
        }
        if (loader != null) {
            loader.show();
        }
    }

    public void hideLoader() {
        if (loader != null) {
            loader.dismiss();
        }
    }

    public void error(String msg) {
        View view = getView();
        if (view != null && msg != null && !msg.isEmpty()) {
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
        }
    }
}
