/*
 * Keeps the form's state between calls: the fields loaded by onLaunch and then changed in place by
 * input and picks, the payment source, the service name and the drop-down awaiting a pick. Every
 * change is posted as a one-shot Event on viewState for the fragment to render. onLaunch must come
 * first, since onPaymentBtnClick and onConfirmResult build their requests from the fields it
 * loads, and a pick must follow the drop-down tap that set pickingField. Failures of every request
 * go to onError.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.domain.model.PaymentSource
import kz.zalvafen.finance.domain.model.payment.regular.MfsDefaultPaymentForm
import kz.zalvafen.finance.domain.model.payment.regular.MfsField
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField
import kz.zalvafen.finance.domain.model.payment.regular.MfsFieldData
import kz.zalvafen.finance.domain.model.payment.regular.PaymentException
import kz.zalvafen.finance.domain.repository.PaymentRepository
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.PickItemUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.payment.regular.confirm.ConfirmPaymentLauncher
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher

/**
 * A service's payment form ([launcher]): its fields (filled from the launcher's, a favourite's),
 * the pay button once every field is filled, the drop-down's choices, the fee to confirm, then the
 * payment registered for its SMS code.
 */
class MfsPaymentViewModel(
    private val launcher: PaymentLauncher,
    private val paymentRepository: PaymentRepository,
    private val resourceManager: ResourceManager,
    private val decimalFormatter: DecimalFormatter,
) : ViewModel() {

    private val _viewState = MutableLiveData<Event<ViewState<MfsPaymentViewState>>>()
    val viewState: LiveData<Event<ViewState<MfsPaymentViewState>>> = _viewState

    /**
     * Only onLaunch replaces the list as a whole; after that the field objects are changed in
     * place, and the fragment's adapter holds the same list.
     */
    private var fields: List<MfsField> = emptyList()
    private var paymentSource: PaymentSource? = null
    private var serviceName: String = launcher.service.title
    /**
     * A drop-down tap sets it and the pick clears it, so a pick with no tap before it is ignored.
     */
    private var pickingField: MfsInputField.MfsDropDownItems? = null

    /**
     * Fields of other kinds are never sent, checked for filling or prefilled.
     */
    private val inputFields get() = fields.filterIsInstance<MfsInputField>()
    /**
     * The value of the first amount field; it is null when the form has no such field or the value
     * is unset, and then onPaymentBtnClick stops.
     */
    private val amount: String? get() = inputFields.filterIsInstance<MfsInputField.MfsAmount>().firstOrNull()?.value

    fun onLaunch() {
        post(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launchSafe(onError = ::onError) {
            // The source is fetched before the form, one after the other; if either fails, the
            // previous fields stay and the error goes to onError.
            val source = paymentRepository.getPaymentSource()
            val form = paymentRepository.getForm(launcher.service.code, launcher.service.templateId)
            paymentSource = source
            // For example, a form with an empty serviceName keeps the launcher's title.
            serviceName = form.serviceName.ifEmpty { launcher.service.title }
            fields = form.fields
            // Runs before OnFormLaunched, so the first binding already shows the prefilled values.
            prefill()
            post(ViewState.Data(MfsPaymentViewState.OnFormLaunched(source, fields, serviceName)))
            // Posted after the form so the button reflects the prefilled fields; a favourite that
            // fills every field enables pay at once.
            post(ViewState.Data(buttonState()))
        }
    }

    /** A field typed into, or a drop-down tapped (its choices open). */
    fun onDataInput(field: MfsInputField) {
        // A drop-down is not typed into; a tap opens the picker with the current value marked.
        if (field is MfsInputField.MfsDropDownItems) {
            pickingField = field
            post(ViewState.Data(MfsPaymentViewState.PickItemDataReady(field.label, field.items, field.value)))
        } else {
            // The field's value is not read here; only every input field's isFilled is checked, to
            // set the button.
            post(ViewState.Data(buttonState()))
        }
    }

    fun onPickItemSelected(item: PickItemUi) {
        val field = pickingField ?: return
        // Cleared first, so a second result for the same tap changes nothing.
        pickingField = null
        field.value = item.code
        field.title = item.title
        field.isFilled = true
        // Looked up in the whole fields list rather than inputFields, because the adapter's
        // positions come from that list.
        post(ViewState.Data(MfsPaymentViewState.FieldUpdated(fields.indexOf(field))))
        post(ViewState.Data(buttonState()))
    }

    /** Prices the payment: its fee is shown to be confirmed. */
    fun onPaymentBtnClick() {
        // With no amount field or no value, the click does nothing and no request goes out.
        val amount = amount ?: return
        post(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launchSafe(onError = ::onError) {
            // The fee comes back as a number and, like the amount, is formatted through money
            // before it goes to ConfirmPaymentLauncher.
            val fee = paymentRepository.calculateFee(form())
            post(ViewState.Data(MfsPaymentViewState.HideLoader))
            post(ViewState.Data(MfsPaymentViewState.NavigateToConfirmPaymentDialog(
                ConfirmPaymentLauncher(serviceName = serviceName, amount = money(amount.toDouble()), fee = money(fee))
            )))
        }
    }

    /** The confirmation's answer: pay registers the payment, whose SMS code comes next. */
    fun onConfirmResult(result: ConfirmResult) {
        // Cancelling or dismissing only restores the pay button, which the Loading state disabled
        // during the fee request.
        if (result != ConfirmResult.OnActionBtnClicked) {
            post(ViewState.Data(buttonState()))
            return
        }
        post(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launchSafe(onError = ::onError) {
            // Sends the same kind of field data as the fee request, read again from the fields at
            // this moment.
            val payment = paymentRepository.pay(form())
            // Handed to the code validation page: the amount comes from the payment's answer
            // rather than the form, and the account from the first MfsAccount field, or empty.
            val operation = Operation(
                id = payment.id,
                operationType = MfsOperationType.PAYMENT,
                amount = payment.amount.toString(),
                fromPhone = paymentSource?.fromPhone.orEmpty(),
                toAccount = inputFields.filterIsInstance<MfsInputField.MfsAccount>().firstOrNull()?.value.orEmpty(),
                toAccountTitle = serviceName,
                serviceCode = launcher.service.code,
            )
            post(ViewState.Data(MfsPaymentViewState.HideLoader))
            post(ViewState.Data(MfsPaymentViewState.PaymentCalculated(operation)))
        }
    }

    /** The launcher's values fill the fields of the same codes (a drop-down takes its choice's title). */
    private fun prefill() {
        // Launcher entries whose code matches no input field are skipped.
        launcher.fields.forEach { data ->
            when (val field = inputFields.firstOrNull { it.code == data.code }) {
                is MfsInputField.MfsDropDownItems -> field.items.firstOrNull { it.code == data.value }?.let {
                    // A drop-down is filled only when the value names one of its items; for
                    // example, "02" among items "01" and "02" takes that item's title, while "09"
                    // leaves the field untouched.
                    field.value = it.code
                    field.title = it.title
                    field.isFilled = true
                }
                null -> Unit
                else -> {
                    field.value = data.value
                    // Other fields take the value as it is and count as filled only when it is
                    // non-empty.
                    field.isFilled = data.value.isNotEmpty()
                }
            }
        }
    }

    /**
     * all is true for an empty list, so a form without input fields enables pay at once; three
     * fields with one unfilled give isEnabled false.
     */
    private fun buttonState() = MfsPaymentViewState.PaymentBtnState(amount = amount, isEnabled = inputFields.all { it.isFilled })

    private fun form() = MfsDefaultPaymentForm(
        serviceCode = launcher.service.code,
        fieldsData = inputFields.map { MfsFieldData(code = it.code, value = it.value.orEmpty()) },
    )

    /**
     * For example, 150.0 becomes a BigDecimal, is formatted by decimalFormatter and is then placed
     * into the mfs_amount_text template.
     */
    private fun money(value: Double) = resourceManager.getString(R.string.mfs_amount_text, decimalFormatter.format(value.toBigDecimal()))

    /** The service refusing the payment opens the failure page; other failures are told on the form. */
    private fun onError(error: Throwable) {
        // The loader is hidden first in both branches.
        post(ViewState.Data(MfsPaymentViewState.HideLoader))
        // Only a ServiceException leaves the form, for the failure page, whose button returns to
        // the main page.
        if (error is PaymentException.ServiceException) {
            post(ViewState.Data(MfsPaymentViewState.NavigateToResultPage(ResultLauncher.Failure.ServiceError(
                btnPrimary = ResultBtn(resourceManager.getString(R.string.mfs_result_return_to_main), ResultNavigation.ToMainPage),
                operationType = MfsOperationType.PAYMENT,
            ))))
        } else {
            // Other failures reach the fragment as Error, which shows a snackbar and re-enables
            // pay.
            post(ViewState.Error(error))
        }
    }

    private fun post(state: ViewState<MfsPaymentViewState>) {
        // Must run on the main thread; the coroutines above use viewModelScope, whose dispatcher
        // is the main one.
        _viewState.value = Event(state)
    }
}
