/*
 * Declares the HTTP calls the app makes to its account backend, for Retrofit to implement. The
 * calls cover the main page, cost details, services and tariffs, gifts, discount groups, linked
 * numbers, login and password recovery, payments and autopay, roaming, the shop profile and
 * devices. Each method is a suspend function whose path is relative, so Retrofit resolves it
 * against the base URL of the instance that creates this interface. Most methods return the
 * converted body and throw on a non-2xx status, while the few that return Response<T> let the
 * caller read the status and error body. Several multi-step flows (OTP, recovery, email change)
 * are split into separate calls, and nothing here enforces their order.
 */
package kz.evtedor.tele2.network

import kz.evtedor.tele2.ui.authorized.main.data.models.AcceptStockDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.AdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.CancelGiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingAvailableCountries
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingAvailableServicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingDetailsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DailyPackageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DailyPackageSettingsRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingSendEmailRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftHistoryDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MainInfoDataApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.DeviceMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDevicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIInfoDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RegisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RemoveDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RenameDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.ReregisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.EshopProfile
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceSuggestionDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AutoPaysListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AvailableToAddAutoPayDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CheckOperatorResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.PaymentLinkDTO
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPayIdParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPaySaveRequestParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.PaymentWithCardRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.OneTimeInternetPackagesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.OptionsMenuApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ProlongReceivedResourcesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.PromotionDataDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ReactivateTariffRequestApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RemoveAdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceCategoryDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.AddUserDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.CreateGroupDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.DiscountGroupWithInvitationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsActionDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsInviteDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.HistoryDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.InvitationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.NotificationsListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.SendNotifyDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSetNameRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.DeleteManageOrLinkedNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.LinkedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManageNumbersMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManagedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.RenameManageOrLinkedNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingMainInfoApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServicePlugDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServiceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceSearchDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.CustomServiceApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.CustomServiceListApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceCategoryApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceResponseApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStoriesApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffDataApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffInRoamingDataApiModel
import kz.evtedor.tele2.ui.launcher.data.model.CheckVersionDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthOtpRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangeEmailDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangeEmailRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangePasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ConfirmChangeEmailRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryEmailConfirmCodeRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryEmailNewPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryPasswordDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SendOtpDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SendOtpRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SetPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyCodeRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.VerifyNumberBelongsToOperatorDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.GetResourceAdjustOrExchangeApiModel
import retrofit2.Response
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Holds no state: every call builds and sends its own request, so calls may run concurrently and
 * repeating one repeats the request.
 */
interface ApiService {

    /**
     * msisdn is a required query parameter, sent as the string the caller passes.
     */
    @GET("v1/user/tele2-main-page")
    suspend fun getMainInfo(
        @Query("msisdn") msisdn: String
    ): MainInfoDataApiModel

    /**
     * Every map entry becomes one query parameter with its key and value as given; an empty map
     * sends the bare path. The trailing slash is part of the path and is sent as written.
     */
    @GET("v1/user/costs/summary/")
    suspend fun getDetailing(
        @QueryMap params: Map<String, String>
    ): DetailingDTO

    /**
     * Uses the same map-to-query scheme as getDetailing, so a two-entry map yields two parameters;
     * which keys the server expects is decided by the caller.
     */
    @GET("v1/user/costs/details/")
    suspend fun getDetailingDetail(
        @QueryMap params: Map<String, String>
    ): DetailingDetailDTO

    /**
     * The body object is serialized by the converter set on the Retrofit instance; only the
     * returned MessageDTO reports the outcome.
     */
    @POST("v1/user/costs/send")
    suspend fun sendDetailingEmail(
        @Body body: DetailingSendEmailRequestDTO
    ): MessageDTO

    /**
     * Calls the same catalog path as getUserServices, but filters by serviceId and parses the
     * reply as ServiceListDTO, so the two cannot share one response type.
     */
    @GET("v1/service/catalog/")
    suspend fun getServiceById(
        @Query("serviceId") serviceId: String
    ): ServiceListDTO

    /**
     * Search terms arrive as a free-form map; every entry is appended as a query parameter.
     */
    @GET("v1/service/search")
    suspend fun getServiceSearch(
        @QueryMap params: Map<String, String>
    ): ServiceSearchDTO

    /**
     * Plug and unplug share the request body and reply types and differ only in path;
     * serviceOperation reaches the same paths generically and returns the raw Response.
     */
    @POST("v1/service/plug")
    suspend fun setServicePlug(
        @Body body: ServiceRequestDTO
    ): ServicePlugDTO

    /**
     * Same body shape as setServicePlug; a non-2xx reply surfaces as an exception, not as a
     * ServicePlugDTO.
     */
    @POST("v1/service/unplug")
    suspend fun setServiceUnplug(
        @Body body: ServiceRequestDTO
    ): ServicePlugDTO

    /**
     * All four parameters are required, non-null strings; the caller formats the dates and period,
     * and they are passed through unchanged except for URL encoding.
     */
    @GET("v1/service/gift/history")
    suspend fun getGiftHistory(
        @Query("msisdn") msisdn: String,
        @Query("periodType") period: String,
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): GiftHistoryDetailDTO

    /**
     * Tariff details are selected entirely by the map's entries.
     */
    @GET("v1/tariff/info")
    suspend fun getTariffInfo(
        @QueryMap params: Map<String, String>
    ): TariffDataApiModel

    /**
     * Roaming tariff details are selected entirely by the map's entries, in the same way as
     * getTariffInfo.
     */
    @GET("v1/user/roaming/my-tariff")
    suspend fun getTariffInRoamingInfo(
        @QueryMap params: Map<String, String>
    ): TariffInRoamingDataApiModel

    /**
     * Lists the tariffs the server offers for this msisdn, as used by changeToTariff.
     */
    @GET("v1/tariff/tariffs-available")
    suspend fun getAvailableTariffs(
        @Query("msisdn") msisdn: String
    ): ChangeTariffDTO

    /**
     * Sends the chosen tariff in the body; the result type is distinct from the MessageDTO that
     * most POSTs here return.
     */
    @POST("v1/tariff/change")
    suspend fun changeToTariff(
        @Body body: ChangeTariffRequestDTO
    ): ChangeTariffResponseDTO

    /**
     * Query parameters come from the map, as with the other gift info calls.
     */
    @GET("v1/service/gift/recipient/info")
    suspend fun getReceivedResourcesInfo(
        @QueryMap params: Map<String, String>
    ): ReceivedResourcesInfoResultDTO

    /**
     * The body names what to prolong; the server's reply is a plain MessageDTO.
     */
    @POST("v1/service/gift/prolong")
    suspend fun prolongReceivedResources(
        @Body body: ProlongReceivedResourcesDTO
    ): MessageDTO

    /**
     * Takes no parameters, so the reply cannot depend on anything but the request's headers.
     */
    @GET("v1/aux/promotion-mvivo")
    suspend fun getStocks(): PromotionDataDTO

    /**
     * The body identifies the promotion being accepted.
     */
    @POST("v1/aux/promotion")
    suspend fun acceptStock(
        @Body body: AcceptStockDTO
    ): MessageDTO

    /**
     * Single msisdn query, parsed into the one-time package list.
     */
    @GET("v1/service/package/one-time-internet")
    suspend fun getOneTimeInternetDetail(
        @Query("msisdn") msisdn: String
    ): OneTimeInternetPackagesDTO

    /**
     * Returns Response, so a non-2xx status does not throw; the caller must check isSuccessful,
     * since body() is null on failure and the error payload is in errorBody().
     */
    @GET("v1/service/active")
    suspend fun getActiveServices(
        @Query("msisdn") msisdn: String
    ): Response<ServiceCategoryApiModel>

    /**
     * PUT with a JSON body adds the contact phone; removal uses the same path with DELETE.
     */
    @PUT("v1/user/profile/contact-phone")
    suspend fun addAdditionalPhoneNumber(
        @Body body: AdditionalPhoneNumberRequestDTO
    ): MessageDTO

    @HTTP(method = "DELETE", path = "v1/user/profile/contact-phone", hasBody = true)
    suspend fun removeAdditionalPhoneNumber(
        @Body body: RemoveAdditionalPhoneNumberRequestDTO
    ): MessageDTO

    /**
     * Takes the same request body type as removeAdditionalPhoneNumber and is sent the same way, as
     * a DELETE with a JSON body.
     */
    @HTTP(method = "DELETE", path = "v1/user/profile/notification-email", hasBody = true)
    suspend fun removeNotificationEmail(
        @Body body: RemoveAdditionalPhoneNumberRequestDTO
    ): MessageDTO

    /**
     * First call of adding a number: the reply to this request carries what the confirm step
     * needs.
     */
    @POST("v1/user/multiuser/send-otp")
    suspend fun addNumberSendOtp(
        @Body body: AddPhoneNumberSendOtpRequestDTO
    ): AddPhoneNumberSendOtpDTO

    /**
     * Second step, confirming the OTP; the server attaches the number on success.
     */
    @POST("v1/user/multiuser/confirm-otp-and-attach")
    suspend fun addNumberConfirmOtp(
        @Body body: AddPhoneNumberConfirmOtpRequestDTO
    ): AddPhoneNumberConfirmOtpDTO

    /**
     * Names a number that has been attached; a separate call from the attach step itself.
     */
    @POST("v1/user/multiuser/set-name")
    suspend fun addNumberSetName(
        @Body body: AddPhoneNumberSetNameRequestDTO
    ): ManageNumbersMessageDTO

    /**
     * The reply is a top-level JSON array; with no attached numbers it parses to an empty list.
     */
    @GET("v1/user/multiuser/attached")
    suspend fun getUsersAttachedNumbers(): List<LinkedNumbersAccountDTO>

    /**
     * Same array form as getUsersAttachedNumbers, for the numbers this account manages.
     */
    @GET("v1/user/multiuser/manager")
    suspend fun getUsersManagedNumbers(): List<ManagedNumbersAccountDTO>

    /**
     * One endpoint serves both linked and managed numbers; the body tells which.
     */
    @POST("v1/user/multiuser/delete")
    suspend fun deleteLinkedOrManagedNumber(
        @Body body: DeleteManageOrLinkedNumberRequestDTO
    ): ManageNumbersMessageDTO

    /**
     * Renames either kind through the same body-driven endpoint as the delete call.
     */
    @POST("v1/user/multiuser/rename")
    suspend fun renameLinkedOrManagedNumber(
        @Body body: RenameManageOrLinkedNumberRequestDTO
    ): ManageNumbersMessageDTO


    /**
     * Invitations addressed to this msisdn.
     */
    @GET("v1/aux/discount-group/invitations")
    suspend fun getInvitationsList(
        @Query("msisdn") msisdn: String
    ): InvitationsDTO

    /**
     * Sends the same request as getGroupDiscountsCreate; only the type the reply is parsed into
     * differs, so each caller sees the fields of its own DTO.
     */
    @GET("v1/aux/discount-group")
    suspend fun getGroupDiscountsInvitation(
        @Query("msisdn") msisdn: String
    ): DiscountGroupWithInvitationsDTO

    /**
     * Identical URL and parameters to getGroupDiscountsInvitation, parsed as
     * GroupDiscountsInviteDTO.
     */
    @GET("v1/aux/discount-group")
    suspend fun getGroupDiscountsCreate(
        @Query("msisdn") msisdn: String
    ): GroupDiscountsInviteDTO

    /**
     * Read-only query keyed on msisdn.
     */
    @GET("v1/aux/discount-group/action")
    suspend fun getGroupDiscountsAction(
        @Query("msisdn") msisdn: String
    ): GroupDiscountsActionDTO

    /**
     * History filters are passed as a map of query parameters.
     */
    @GET("v1/aux/discount-group/history")
    suspend fun getHistory(
        @QueryMap params: Map<String, String>
    ): HistoryDTO

    /**
     * Notifications for the msisdn; marking one read goes through markAsReadNotification.
     */
    @GET("v1/aux/discount-group/notifications")
    suspend fun getNotifications(
        @Query("msisdn") msisdn: String
    ): NotificationsListDTO


    @POST("v1/aux/discount-group/notification")
    suspend fun sendNotify(
        @Query("msisdn") msisdn: String,
        @Query("msisdnToNotify") msisdnToNotify: String
    ): SendNotifyDTO


    @HTTP(method = "DELETE", path = "v1/aux/discount-group/user", hasBody = true)
    suspend fun deleteUser(
        @Query("msisdn") msisdn: String,
        @Query("participant") participant: String
    ): SendNotifyDTO

    /**
     * Adds a participant by query parameters only; the request body is empty.
     */
    @POST("v1/aux/discount-group/user")
    suspend fun addToGroup(
        @Query("msisdn") msisdn: String,
        @Query("newParticipant") newParticipant: String
    ): AddUserDTO

    /**
     * Accepting names the inviting msisdn in the query, next to the caller's own msisdn.
     */
    @POST("v1/aux/discount-group/participant")
    suspend fun acceptInvitation(
        @Query("msisdn") msisdn: String,
        @Query("invitingMsisdn") invitingMsisdn: String
    ): MessageDTO

    /**
     * DELETE on the group's base path with only msisdn in the query, sent with an empty body.
     */
    @HTTP(method = "DELETE", path = "v1/aux/discount-group", hasBody = true)
    suspend fun deleteGroup(
        @Query("msisdn") msisdn: String
    ): SendNotifyDTO

    /**
     * Same path family as acceptInvitation but DELETE, with an empty body.
     */
    @HTTP(method = "DELETE", path = "v1/aux/discount-group/participant", hasBody = true)
    suspend fun leaveGroup(
        @Query("msisdn") msisdn: String
    ): MessageDTO

    /**
     * POST to the same path the GETs above read; the reply type is CreateGroupDTO.
     */
    @POST("v1/aux/discount-group")
    suspend fun inviteToGroup(
        @Query("msisdn") msisdn: String
    ): CreateGroupDTO

    /**
     * userName is a query parameter, so Retrofit URL-encodes it; spaces and non-ASCII letters are
     * percent-escaped.
     */
    @PUT("v1/aux/discount-group/user")
    suspend fun editUserName(
        @Query("msisdn") msisdn: String,
        @Query("msisdnToEdit") msisdnToEdit: String,
        @Query("userName") userName: String
    ): SendNotifyDTO

    /**
     * The Int id is sent as its decimal string; the reply is typed Any, so callers get whatever
     * the converter produces and no typed fields.
     */
    @PUT("v1/aux/discount-group/notification")
    suspend fun markAsReadNotification(
        @Query("msisdn") msisdn: String,
        @Query("notificationId") notificationId: Int
    ): Any

    /**
     * Stories are selected by whatever the map carries.
     */
    @GET("v1/stories")
    suspend fun getUserStories(
        @QueryMap params: Map<String, String>
    ): UserStoriesApiModel

    /**
     * The Authorization value is used exactly as passed, so the caller builds the full header
     * value; deviceId goes as its own header.
     */
    @POST("v1/auth/oauth/token")
    suspend fun requestAuth(
        @Body params: AuthRequestDTO,
        @Header("Authorization") basicHeader: String,
        @Header("deviceId") deviceIdHeader: String
    ): AuthRefreshTokenDTO

    /**
     * Same token endpoint as requestAuth, with an OTP body in place of the password body; both
     * return the same token type.
     */
    @POST("v1/auth/oauth/token")
    suspend fun otpAuth(
        @Body params: AuthOtpRequestDTO,
        @Header("Authorization") basicHeader: String,
        @Header("deviceId") deviceIdHeader: String
    ): AuthRefreshTokenDTO

    /**
     * Same path as verifyNumberBelongsToOperator; only the query key (email versus msisdn)
     * differs.
     */
    @GET("v1/auth/client-status")
    suspend fun verifyEmailBelongsToOperator(
        @Query("email") email: String
    ): VerifyNumberBelongsToOperatorDTO

    /**
     * Queries client-status by msisdn and shares the reply type with the email variant.
     */
    @GET("v1/auth/client-status")
    suspend fun verifyNumberBelongsToOperator(
        @Query("msisdn") msisdn: String
    ): VerifyNumberBelongsToOperatorDTO

    /**
     * Starts the OTP login path that otpAuth completes.
     */
    @POST("v1/auth/send-otp")
    suspend fun sendOtp(
        @Body params: SendOtpRequestDTO
    ): SendOtpDTO

    /**
     * First step of recovery by SMS; the confirm and set-new-password calls come after it.
     */
    @POST("v1/auth/recovery-sms/send-otp")
    suspend fun recoveryPassword(
        @Body params: RecoveryPasswordRequestDTO
    ): RecoveryPasswordDTO

    /**
     * Declared with no return type, so Retrofit discards the body; success is returning normally,
     * failure is an exception.
     */
    @POST("v1/auth/recovery-sms/confirm-otp")
    suspend fun verifyCode(
        @Body params: VerifyCodeRequestDTO
    )

    /**
     * Also Unit-returning: only a thrown exception signals that the new password was refused.
     */
    @POST("v1/auth/recovery-sms/set-new-password")
    suspend fun setPassword(
        @Body params: SetPasswordRequestDTO
    )

    /**
     * Email recovery's code check, which returns nothing on success.
     */
    @POST("v1/auth/recovery-email/confirm-code")
    suspend fun recoveryByEmailConfirmCode(
        @Body params: RecoveryEmailConfirmCodeRequestDTO
    )

    /**
     * Final step of email recovery; like the other Unit calls, only an exception reports failure.
     */
    @POST("v1/auth/recovery-email/set-new-password")
    suspend fun recoveryByEmailSetPassword(
        @Body params: RecoveryEmailNewPasswordRequestDTO
    )

    /**
     * The body type is reused by changeEshopPassword against a different path.
     */
    @POST("v1/auth/change-password")
    suspend fun changePassword(
        @Body params: ChangePasswordRequestDTO
    ): MessageDTO

    /**
     * Step one of changing the notification email; confirmChangeNotificationEmail completes it.
     */
    @POST("v1/auth/change-notification-email/send-email")
    suspend fun changeNotificationEmail(
        @Body params: ChangeEmailRequestDTO
    ): ChangeEmailDTO

    /**
     * The body carries the confirmation code together with the new email.
     */
    @POST("v1/auth/change-notification-email/confirm-code-and-set-email")
    suspend fun confirmChangeNotificationEmail(
        @Body params: ConfirmChangeEmailRequestDTO
    ): MessageDTO

    /**
     * Pop-ups keyed on msisdn.
     */
    @GET("v1/aux/popups")
    suspend fun getPopUps(
        @Query("msisdn") msisdn: String
    ): PopUpListDTO

    /**
     * Options menu keyed on msisdn.
     */
    @GET("v1/content/options")
    suspend fun getOptionsMenu(
        @Query("msisdn") msisdn: String
    ): OptionsMenuApiModel

    /**
     * Uses the v2 prefix and no parameters.
     */
    @GET("v2/profile/me")
    suspend fun getProfile(): ProfileDTO

    /**
     * Same catalog path as getServiceById, here filtered by msisdn and countryCode and parsed as
     * ServiceCategoryDTO.
     */
    @GET("v1/service/catalog/")
    suspend fun getUserServices(
        @Query("msisdn") msisdn: String,
        @Query("countryCode") countryCode: String
    ): ServiceCategoryDTO

    /**
     * Services of one category, selected by categoryId.
     */
    @GET("v1/service/main")
    suspend fun getUSerServicesByCategoryId(
        @Query("categoryId") categoryId: String
    ): CustomServiceListApiModel

    /**
     * serviceId is placed in the path and URL-encoded, so a slash in it cannot add path segments;
     * msisdn stays in the query.
     */
    @GET("v1/service/v2/{serviceId}")
    suspend fun getServiceByID(
        @Path("serviceId") serviceId: String,
        @Query("msisdn") msisdn: String
    ): CustomServiceListApiModel

    /**
     * The v2 daily package, returned as a service model rather than a DailyPackageDTO.
     */
    @GET("v1/tariff/v2/daily-package")
    suspend fun getDailyTariff(
        @Query("msisdn") msisdn: String
    ): CustomServiceApiModel

    /**
     * operationType fills the last path segment, so its value picks the action; msisdn is a query
     * parameter and the body is empty.
     */
    @POST("v1/tariff/v2/daily-package/{operationType}")
    suspend fun setDailyTariff(
        @Path("operationType") operationType: String,
        @Query("msisdn") msisdn: String
    ): ServiceResponseApiModel

    /**
     * The v1 daily package as DailyPackageDTO, beside the v2 form above.
     */
    @GET("v1/tariff/daily-package")
    suspend fun getDailyPackage(
        @Query("msisdn") msisdn: String
    ): DailyPackageDTO

    /**
     * Parsed into the same DailyPackageDTO type as getDailyPackage.
     */
    @GET("v1/tariff/virtual-number")
    suspend fun getVirtualNumber(
        @Query("msisdn") msisdn: String
    ): DailyPackageDTO

    /**
     * Settings go in the JSON body.
     */
    @POST("v1/tariff/daily-package/settings")
    suspend fun setDailyPackageSettings(
        @Body body: DailyPackageSettingsRequestDTO
    ): MessageDTO

    /**
     * Keyed by tariffId, not by msisdn, unlike the adjust and exchange reads.
     */
    @GET("v1/tariff/resources/default")
    suspend fun getDefaultResourceInfo(
        @Query("tariffId") tariffId: String
    ): GetResourceAdjustOrExchangeResponseDTO

    /**
     * msisdn is nullable: a null value makes Retrofit leave the parameter out of the URL.
     */
    @GET("v1/tariff/resources/adjust")
    suspend fun getResourceInfoAdjust(
        @Query("msisdn") msisdn: String?
    ): GetResourceAdjustOrExchangeResponseDTO

    /**
     * Same endpoint as getResourceExchange, but throws on a non-2xx status.
     */
    @GET("v1/tariff/resources/exchange")
    suspend fun getResourceInfoExchange(
        @Query("msisdn") msisdn: String
    ): GetResourceAdjustOrExchangeResponseDTO

    /**
     * Adjust and exchange post the same body type to different paths.
     */
    @POST("v1/tariff/resources/adjust")
    suspend fun doAdjustResource(
        @Body body: AdjustOrExchangeResourceRequestDTO
    ): MessageDTO

    /**
     * Shares its body type with doAdjustResource.
     */
    @POST("v1/tariff/resources/exchange")
    suspend fun doExchangeResource(
        @Body body: AdjustOrExchangeResourceRequestDTO
    ): MessageDTO

    /** The exchange form with its error body kept: a 400 carries the service params to show. */
    @GET("v1/tariff/resources/exchange")
    suspend fun getResourceExchange(
        @Query("msisdn") msisdn: String
    ): Response<GetResourceAdjustOrExchangeApiModel>

    /** operationType is "plug", "unplug" or "reconnect". */
    @POST("v1/service/{operationType}")
    suspend fun serviceOperation(
        @Path("operationType") operationType: String,
        @Body body: ServiceRequestDTO
    ): Response<ServiceResponseApiModel>

    /**
     * Roaming summary for one msisdn.
     */
    @GET("v1/user/roaming/main")
    suspend fun getRoamingMainInfo(
        @Query("msisdn") msisdn: String
    ): RoamingMainInfoApiModel

    /**
     * The body names what is reconnected; the reply is a MessageDTO.
     */
    @POST("v1/tariff/reconnect")
    suspend fun reactivateTariff(
        @Body body: ReactivateTariffRequestApiModel
    ): MessageDTO

    /**
     * No parameters; the country list does not depend on the caller's number.
     */
    @GET("v1/user/roaming/countries")
    suspend fun getRoamingCountries(): RoamingAvailableCountries

    /**
     * Both the country and the msisdn are required query values.
     */
    @GET("v1/user/roaming/services")
    suspend fun getRoamingServices(
        @Query("countryCode") countryCode: String,
        @Query("msisdn") msisdn: String
    ): RoamingAvailableServicesDTO

    /**
     * Roaming details are built from the map's entries.
     */
    @GET("v1/user/roaming/details")
    suspend fun getRoamingDetails(
        @QueryMap params: Map<String, String>
    ): RoamingDetailsDTO

    /**
     * Donor-side gift info, with parameters taken from the map.
     */
    @GET("v1/service/gift/donor/info")
    suspend fun getGiftDonorInfo(
        @QueryMap params: Map<String, String>
    ): GiftDonorInfoResultDTO

    /**
     * Info for the give form, with parameters taken from the map.
     */
    @GET("v1/service/gift/give/info")
    suspend fun getGiveGiftInfo(
        @QueryMap params: Map<String, String>
    ): GiveGiftInfoResultDTO

    /**
     * Sends the gift; the reply is a dedicated result type.
     */
    @POST("v1/service/gift/give")
    suspend fun giveGift(
        @Body body: GiveGiftRequestDTO
    ): GiveGiftResultDTO

    /**
     * Cancels a gift identified in the body.
     */
    @POST("v1/service/gift/cancel")
    suspend fun cancelGiveGift(
        @Body body: CancelGiveGiftRequestDTO
    ): MessageDTO

    /**
     * The reply is a JSON array of hints for one resource type.
     */
    @GET("v1/service/gift/hints")
    suspend fun getGiveGiftHints(
        @Query("resourceType") resourceType: String
    ): List<GiftResourceHintDTO>

    /**
     * Suggested amounts for the given msisdn.
     */
    @GET("v1/payment/refill/suggestions")
    suspend fun getRefillBalanceSuggestionHints(
        @Query("msisdn") msisdn: String
    ): RefillBalanceSuggestionDTO

    /**
     * The order the card payment page is opened with: the page's address, the signed order and the
     * links it returns to.
     */
    @POST("v1/payment/refill/order")
    suspend fun createRefillBalanceOrder(
        @Body body: RefillBalanceRequestDTO
    ): RefillBalanceResultDTO

    /**
     * target is PAY, PAY_CARD_SAVE (pay and keep the card) or CARD_SAVE (keep a card, amount null).
     */
    @GET("v1/payment/link")
    suspend fun getPaymentLink(
        @Query("amount") amount: Long?,
        @Query("msisdn") msisdn: String?,
        @Query("target") target: String?
    ): PaymentLinkDTO

    @POST("v1/payment/card-pay")
    suspend fun getPaymentWithCard(
        @Body body: PaymentWithCardRequestDTO?
    ): PaymentLinkDTO

    /**
     * Lists the autopays with no parameters.
     */
    @GET("v1/autopay")
    suspend fun getAutopays(): AutoPaysListDTO

    /**
     * Same nullable-body rule as getPaymentWithCard: a null argument fails before any request is
     * sent.
     */
    @POST("v1/autopay")
    suspend fun postAutoPay(
        @Body body: AutoPaySaveRequestParam?
    ): MessageDTO

    @HTTP(method = "DELETE", path = "v1/autopay", hasBody = true)
    suspend fun deleteAutoPay(
        @Body body: AutoPayIdParam
    ): MessageDTO

    /**
     * A null msisdn is omitted from the query.
     */
    @GET("v1/autopay/cards")
    suspend fun getCardList(
        @Query("msisdn") msisdn: String?
    ): CardListDTO

    /**
     * Unlike the other DELETEs, it has no body: both values go in the query, and null ones are
     * left out.
     */
    @HTTP(method = "DELETE", path = "v1/autopay/cards")
    suspend fun deleteCard(
        @Query("cardId") cardId: String?,
        @Query("msisdn") msisdn: String?
    ): MessageDTO

    /**
     * A null msisdn drops the parameter and the bare path is requested.
     */
    @GET("v1/autopay/check-operator")
    suspend fun checkOperator(
        @Query("msisdn") msisdn: String?
    ): CheckOperatorResponseDTO

    /**
     * A null msisdn drops the parameter, so the server receives no number.
     */
    @GET("v1/autopay/available")
    suspend fun checkAvailableToAddAutoPay(
        @Query("msisdn") msisdn: String?
    ): AvailableToAddAutoPayDTO

    /**
     * Platform and version are sent as plain query strings.
     */
    @GET("v1/aux/check-version")
    suspend fun checkVersion(
        @Query("platform") platform: String,
        @Query("version") version: String
    ): CheckVersionDTO

    /**
     * Shop profile, with no parameters.
     */
    @GET("v1/eshop/profile")
    suspend fun getEshopProfile(): EshopProfile

    /**
     * Same body type as changePassword, sent to the shop profile path.
     */
    @POST("v1/eshop/profile/password")
    suspend fun changeEshopPassword(
        @Body body: ChangePasswordRequestDTO
    ): MessageDTO

    /**
     * msisdn goes into the path, URL-encoded; the POST has no body, so an empty one is sent.
     */
    @POST("v1/eshop/profile/merge/{msisdn}")
    suspend fun doMergeEshopAccounts(
        @Path("msisdn") msisdn: String
    ): EshopProfile

    @GET("v1/eshop/contracts/{orderNumber}")
    suspend fun loadPdf(
        @Path("orderNumber") orderNumber: String
    ): ResponseBody

    /**
     * Device info, with no parameters.
     */
    @GET("v1/user/imei/info")
    suspend fun getIMEIInfo(): IMEIInfoDTO

    /**
     * Lists the devices attached to the msisdn.
     */
    @GET("v1/user/imei/devices")
    suspend fun getIMEIAttachedDevices(
        @Query("msisdn") msisdn: String
    ): IMEIAttachedDevicesDTO

    /**
     * Register, rename, remove and reregister each post their own body type and all return
     * DeviceMessageDTO.
     */
    @POST("v1/user/imei/register")
    suspend fun registerDevice(
        @Body body: RegisterDeviceRequestDTO
    ): DeviceMessageDTO

    /**
     * The body identifies the device and its new name.
     */
    @POST("v1/user/imei/rename")
    suspend fun renameAttachedDevice(
        @Body body: RenameDeviceRequestDTO
    ): DeviceMessageDTO

    /**
     * The body identifies the device to detach.
     */
    @POST("v1/user/imei/remove")
    suspend fun removeAttachedDevice(
        @Body body: RemoveDeviceRequestDTO
    ): DeviceMessageDTO

    /**
     * Last of the device calls; the outcome comes back as DeviceMessageDTO.
     */
    @POST("v1/user/imei/reregister")
    suspend fun reRegisterAttachedDevice(
        @Body body: ReregisterDeviceRequestDTO
    ): DeviceMessageDTO
}
