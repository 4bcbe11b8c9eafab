package kz.evtedor.tele2.ui.authorized.main.presentation.ui.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kz.lanvifen.deprecated.KDispatcher;
import kz.lanvifen.deprecated.core_application.data.network.Status;
import kz.lanvifen.deprecated.core_application.utils.callback.PermissionHandler;
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver;
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper;

/**
 * Base of the operator app's screens. It inflates the screen's view binding (viewBinding, between
 * onCreateView and onDestroyView) and gives the observers of the view models' events:
 * statusObserver shows a loader while a request runs (LOADING) and hides it, and the
 * pull-to-refresh spinner, when it ends; errorMessageObserver and successMessageObserver show the
 * message at the bottom of the screen. Screens override the loader and message hooks to show them
 * their own way, and confirmPermission / confirmWithRequestCode / ignorePermission to act on the
 * answer to a permission request. Screens subscribe to KDispatcher events as its IKDispatcher.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment
        implements KDispatcher.IKDispatcher, PermissionHandler {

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
            hidePullToRefreshLoader();
        }
        return Unit.INSTANCE;
    });

    private final Observer<EventWrapper<? extends String>> errorMessageObserver = new EventObserver<>(message -> {
        error(message);
        return Unit.INSTANCE;
    });

    private final Observer<EventWrapper<? extends String>> successMessageObserver = new EventObserver<>(message -> {
        successMessage(message);
        return Unit.INSTANCE;
    });

    public BaseFragment(@NonNull Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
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
        hideLoader();
        super.onDestroyView();
        viewBinding = null;
    }

    /** The binding of the screen's view; only between onCreateView and onDestroyView. */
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

    @NonNull
    public Observer<EventWrapper<? extends String>> getSuccessMessageObserver() {
        return successMessageObserver;
    }

    /** A loader over the screen that the user cannot close. */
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

    /** Screens with a pull-to-refresh list stop its spinner here. */
    public void hidePullToRefreshLoader() {
        hideLoader();
    }

    public void error(String msg) {
        showMessage(msg);
    }

    public void successMessage(String msg) {
        showMessage(msg);
    }

    /** The user confirmed the screen's change: the hosting activity reports RESULT_OK to its opener. */
    public void success() {
        if (getActivity() != null) getActivity().setResult(android.app.Activity.RESULT_OK);
    }

    /**
     * The answer to requestPermissions: every permission granted goes to confirmWithRequestCode,
     * any refusal to ignorePermission.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            confirmWithRequestCode(requestCode);
        } else {
            ignorePermission();
        }
    }

    /** The permissions asked with requestCode were granted; by default confirmPermission. */
    public void confirmWithRequestCode(int requestCode) {
        confirmPermission();
    }

    /** The requested permission was granted. */
    @Override
    public void confirmPermission() {
        hideLoader();
    }

    /** The requested permission was refused. */
    @Override
    public void ignorePermission() {
        hideLoader();
    }

    private void showMessage(@Nullable String msg) {
        View view = getView();
        if (view != null && msg != null && !msg.isEmpty()) {
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
        }
    }
}
