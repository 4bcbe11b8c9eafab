/*
 * Loads the profile for the stored phone number and maps the response into a UI model, returning
 * it through a callback. The phone is read once, before the request. That same value is used for
 * the request and for marking which bound number is the current user. Errors deliver null to the
 * callback, so the caller always hears back on failure. A null response body delivers nothing.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIProfile
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model.UIMultiUserItem
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetProfileUseCase(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val repos: ProfileRepository
) : CoreLaunchUseCase<LoadingType, UIProfile?>() {
    override fun execute(loadingType: LoadingType, result: (UIProfile?) -> Unit) {
        // Read synchronously before launching, so the request and transformObjects compare against
        // the same number even if it changes mid-request.
        val phone = getPhoneNumberUseCase.execute()
        launch(
            block = {
                repos.makeGetProfile(phone)
            },
            result = {
                it?.run { result.invoke(transformObjects(phone, this)) }
            },
            errorBlock = {
                result.invoke(null)
            },
            loadingType = loadingType
        )
    }

    /**
     * Nullable text fields become empty strings, and the other fields are copied as they are. Each
     * bound phone number becomes one UIMultiUserItem, in order. For example, three bound numbers
     * where one equals currentPhone give three items with exactly that one flagged as the current
     * user. An empty list gives no items.
     */
    private fun transformObjects(currentPhone: String, dto: ProfileDTO) = UIProfile(
        msisdn = dto.msisdn,
        session = dto.session ?: "",
        name = dto.name ?: "",
        surname = dto.surname ?: "",
        midlename = dto.midlename ?: "",
        phone = dto.phone ?: "",
        individ = dto.individ,
        lang = dto.lang,
        zone = dto.zone,
        lastAmount = dto.lastAmount,
        tariff = dto.tariff,
        lastDate = dto.lastDate ?: "",
        balance = dto.balance,
        flag = dto.flag,
        country = dto.country,
        fee = dto.fee,
        nextFeeDate = dto.nextFeeDate ?: "",
        authEmail = dto.authEmail ?: "",
        notificationEmail = dto.notificationEmail ?: "",
        contactPhone = dto.contactPhone ?: "",
        userInRoamingNow = dto.userInRoamingNow,
        subscriberId = dto.subscriberId,
        multiUserItems = dto.boundPhoneNumbers.fold(listOf()) { acc, next ->
            acc.plus(
                UIMultiUserItem(
                    owner = next.caption,
                    msisdn = next.msisdn,
                    alias = next.name,
                    isPrimaryNumber = next.isMain,
                    isThisCurrentUser = currentPhone == next.msisdn,
                    subscriberId = next.subscriberId
                )
            )
        }
    )
}
