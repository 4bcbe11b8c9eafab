/*
 * Base for fragments hosted by PimStoreActivity. When the view is created, it gets a
 * fragment-scoped BaseViewModel and an activity-scoped SharedNavigationViewModel once. It then
 * hides progress, calls initializeView and calls onBindLiveData, in that order. For age gating,
 * checkUserAge asks the view model, which emits PopUpAgeCheck events. These are collected while
 * the view is started and shown as a single non-cancelable dialog whose buttons reset
 * pendingAgeCheck. It also offers progress and toolbar helpers, alerts, and readers for navigation
 * arguments.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.api.animateVisible
import app.api.setVisible
import app.viewmodel.views.dialog.AlertDialogFragment
import com.dev.pimmer.R
import com.dev.pimmer.core.ActivityBackType
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.store.StoreFragmentMainPage
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.navigation.SharedNavigationViewModel

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    companion object {
        const val TAG = "BaseFragment"
    }

    /**
     * Its initialization is what isViewModelSet checks, so the view models are created only once
     * per fragment instance.
     */
    lateinit var viewModelBase: BaseViewModel
    /**
     * Obtained from the activity, so fragments of the same activity share one instance.
     */
    lateinit var viewModelNavigation: SharedNavigationViewModel
    /**
     * True while an age dialog is showing, so repeated PopUpAgeCheck events don't stack dialogs;
     * the dialog's buttons clear it through setPendingAgeCheck.
     */
    private var pendingAgeCheck = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onAfterViewCreated(view)
    }

    /**
     * Implementar esta função de modo a inicializar a View
     */
    abstract fun initializeView(view: View)

    open fun onBindLiveData() {
    }

    override fun onResume() {
        super.onResume()
        navigationResult()
    }

    /**
     * Chamada a cada onResume do Fragment
     */
    open fun navigationResult() {

    }

    /**
     * Implementar esta função de modo a definir o ViewModel
     */
    open fun setupViewModel() {
    }

    /**
     * Mostra o progresso do Fragment
     */
    fun showProgress() {
        getToolbar().invalidate()
        val pb = requireActivity().findViewById<View>(R.id.pim_progressBar)
        pb.animateVisible(50L)
    }

    /**
     * Esconde o progresso do Fragment
     */
    fun hideProgress() {
        // Anything thrown here is swallowed, such as requireActivity on a detached fragment or the
        // cast in getToolbar, so hiding progress is best-effort.
        try {
                getToolbar().setVisible()

            val pb = requireActivity().findViewById<View>(R.id.pim_progressBar) as ProgressBar
            pb.visibility = View.GONE
        } catch (ex: Exception) {
        }
    }

    fun showAgeDialog(age: Int) {
        // A second age event while one dialog is open is dropped; it is not queued.
        if (pendingAgeCheck) {
            return
        }

        // Set before showing so a check that arrives during show is still blocked.
        pendingAgeCheck = true
        val dialog = AlertDialogFragment(
            dialogCancelable = false,
            dialogTitle = getString(R.string.pim_age_control_title, age.toString()),
            dialogDescription = getString(R.string.pim_age_control_caption),
            dialogNegativePhrase = getString(R.string.pim_age_control_no),
            dialogCancelListener = CancelAgeCheckCallback(this),
            dialogPositivePhrase = getString(R.string.pim_age_control_yes),
            dialogConfirmListener = ConfirmAgeCheckCallback(
                this,
                age
            )
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, AlertDialogFragment::class.simpleName)
    }

    fun checkUserAge(minAge: Int) {
        viewModelBase.checkUserAge(minAge)
    }

    fun setPendingAgeCheck(pending: Boolean) {
        pendingAgeCheck = pending
    }

    /**
     * Set de ViewModels que vão permitir a navegação na criação do Fragment
     */
    fun setupBaseViewModel() {
        // define base da app ViewModel aqui!!!!
        this.viewModelBase =
            ViewModelProviders.of(this, ViewModelFactory()).get(BaseViewModel::class.java)
        this.viewModelNavigation = ViewModelProviders.of(
            requireActivity(),
            ViewModelFactory()
        ).get(SharedNavigationViewModel::class.java)

        // Needs viewLifecycleOwner, so this must run after the view exists, as it does from
        // onAfterViewCreated.
        collectBaseEvents()
    }

    private fun collectBaseEvents() {
        // Collection pauses below STARTED and ends when this view is destroyed. Because the view
        // model's channel is unbuffered, an event sent meanwhile waits in send until collection
        // resumes.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelBase.eventFlow.collect { event ->
                when (event) {
                    is PopUpAgeCheck -> {
                        // The dialog is shown on the main thread.
                        withContext(Dispatchers.Main) {
                            showAgeDialog(event.age)
                        }
                    }
                }
            }
        }

    }

    /**
     * Default answer for back presses; subclasses override it to change how back is handled.
     */
    open fun backPressed(): ActivityBackType {
        return ActivityBackType.DEFAULT
    }

    /**
     * Define os ViewModels, caso ainda não existam, e inicializa a View
     */
    open fun onAfterViewCreated(view: View) {
        // On the first view, both view models are created, and creating them also starts
        // collection. When the view is recreated for the same instance, only collection restarts,
        // because the earlier one ended with the old view lifecycle.
        if (!this.isViewModelSet()) {
            setupBaseViewModel()
            setupViewModel()
        } else {
            collectBaseEvents()
        }

        // initializeView runs before onBindLiveData so the views exist before observers bind to
        // them.
        hideProgress()
        initializeView(view)
        onBindLiveData()
    }

    open fun closePage() {
        // The store's main page closes the whole activity instead of navigating back.
        if (this is StoreFragmentMainPage) {
            activity?.finish()
            return
        }

        NavigationUtil.getInstance().navigateBack()
    }

    /**
     * Esta função verifica se os ViewModels foram inicializados
     */
    open fun isViewModelSet() = this::viewModelBase.isInitialized

    /**
     * The dialog is created without dialogCancelable, and its single OK button only dismisses it.
     */
    fun showAlert(
        title: String? = null,
        error: String
    ) {
        AlertDialogFragment(
            dialogTitle = title,
            dialogDescription = error,
            dialogPositivePhrase = getString(R.string.pim_ok),
            dialogConfirmListener = OkDialogCallback()
        ).show(childFragmentManager, AlertDialogFragment::class.simpleName)
    }

    fun showNetworkError(@StringRes error: Int) {
        Snackbar.make(requireView(), error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A missing productId gives "", while the other readers return null.
     */
    fun getProductId() = arguments?.getString("bundle_productId") ?: ""
    fun getCategoryId() = arguments?.getString("bundle_categoryId")
    fun getOrderId() = arguments?.getString("bundle_orderId")
    fun getStoreId() = arguments?.getString("bundle_storeId")
    fun getStoreCode() = arguments?.getString("bundle_storeCode")

    /**
     * Throws if the fragment is detached or the activity is not a PimStoreActivity.
     */
    fun getToolbar(): CustomToolbar = (activity as PimStoreActivity).getToolbar()

}
