/*
 * Exercises PromotionRepository and RewardRepository through the real Koin modules, against a
 * PromoBackend layered on a fresh BackendStub for each test instance. The PromoBackend resolves
 * token "t-me" to ME and reads today's date from the mutable day field. A test therefore moves
 * time by changing day and moves the member by changing me.city or me's reward fields, and the
 * next request sees the change. setUp starts the stub and sets its URL property, registers two
 * promotions and the member, starts Koin and stores the token; tearDown undoes these steps. The
 * data and error helpers unwrap Response into a value or a Throwable.
 */
package kz.lanvifen.promotion.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.PromoBackend
import kz.evtedor.backend.PromoBackend.Award
import kz.evtedor.backend.PromoBackend.Member
import kz.evtedor.backend.PromoBackend.TicketKind
import kz.evtedor.tele2.di.networkModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.promotion.impl.promotion.di.promotionModule
import kz.lanvifen.promotion.impl.promotion.domain.exception.FarAwayFromMedeuException
import kz.lanvifen.promotion.impl.promotion.domain.exception.NewTicketNotAvailableException
import kz.lanvifen.promotion.impl.promotion.domain.model.PromotionType
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketAdditionsInformationData.InfoType
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketType
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.lanvifen.promotion.impl.rewards.di.rewardsModule
import kz.lanvifen.promotion.impl.rewards.domain.repository.RewardRepository
import kz.lanvifen.promotion.impl.rewards.presentation.mapper.RewardUiModelMapper
import kz.zalvafen.core.di.coreDefinitions
import kz.zalvafen.core.domain.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Free tickets of the partner promotions and the loyalty rewards, through the modules App.kt
 * starts, against the backend stand-in, as the subscriber ME (token "t-me").
 */
@RunWith(RobolectricTestRunner::class)
class PromotionAreaTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own stub and promotion
     * state.
     */
    private val backend = BackendStub()
    private var day = LocalDate.of(2024, 1, 10)
    /**
     * Both lambdas are read on every request, so later changes to day take effect without
     * rebuilding the backend.
     */
    private val area = PromoBackend(backend, { if (it == "t-me") ME else null }, { day })
    private val me = Member(ME, city = "Almaty")

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // Medeu offers two ticket kinds in this order; the ABR kind below is the only one with
        // promoCode = true.
        area.add(PromoBackend.Promotion("medeu", "Medeu", "Skate for free", "https://medeu.invalid/b.png",
            "https://medeu.invalid/rules", "Almaty", listOf(TicketKind("ICE_RINK", "Ice rink", "i.png"), TicketKind("COFFEE", "Coffee", "c.png"))))
        area.add(PromoBackend.Promotion("abr_plus", "ABR", "A dish a day", "https://abr.invalid/b.png",
            "<p>Rules</p>", "Almaty", listOf(TicketKind("ABR", "Dish", "d.png", promoCode = true))))
        area.add(me)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(coreDataModule, networkModule, module { coreDefinitions() }, promotionModule, rewardsModule)
        }
        // This is the token the area maps to ME, so every repository call acts as ME.
        get<SecurityDataSource>(SecurityDataSource::class.java).accessToken = "t-me"
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    /**
     * Looks up the instance Koin holds for the reified type T.
     */
    private inline fun <reified T> koin(): T = get(T::class.java)

    /**
     * A Failure, or a null value, fails the test with the whole response in the message.
     */
    private fun <T> Response<T>.data(): T = (this as? Response.Success)?.data ?: throw AssertionError("failed: $this")

    /**
     * Casts without a check, so a Success here ends the test with a ClassCastException.
     */
    private fun Response<*>.error(): Throwable = (this as Response.Failure).data

    @Test
    fun freeTicketWithQrCodeJoinsMyTickets() = runBlocking {
        val repository = koin<PromotionRepository>()
        val promotion = repository.getPromotion(PromotionType.MEDEU).data()
        // The options keep the order of the ticket kinds given in setUp.
        assertEquals(listOf("ICE_RINK", "COFFEE"), promotion.options.map { it.partnerType })
        val ticket = repository.createTicket("ICE_RINK", PromotionType.MEDEU, "ICE_RINK").data()
        assertTrue(ticket.qrCode.isNotEmpty())
        val mine = repository.getTickets("medeu").data()
        assertEquals(listOf(ticket.id), mine.map { it.id })
        assertEquals(TicketType.ICE_RINK, mine.single().type)
        assertEquals(ticket.qrCode, repository.getTicketById(ticket.id, "ICE_RINK", "medeu").data().qrCode)
    }

    @Test
    fun oneTicketOfAKindADayAndNoneOutsideTheCity() = runBlocking {
        val repository = koin<PromotionRepository>()
        repository.createTicket("ABR", PromotionType.ABR).data()
        // A second ABR ticket on the same day is refused, and the error points the app to the
        // existing tickets.
        val refused = repository.createTicket("ABR", PromotionType.ABR).error() as NewTicketNotAvailableException
        assertEquals("showTickets", refused.errorData.action)

        // One day later, the earlier ticket counts as expired and a new one is issued.
        day = day.plusDays(1)
        val tickets = repository.getTickets("abr_plus").data()
        assertTrue(tickets.single().isExpired())
        val promoCode = repository.createTicket("ABR", PromotionType.ABR).data().ticketAdditionsInformation!!
        // The new ticket carries a copyable promo code because its kind was registered with
        // promoCode = true.
        assertTrue(promoCode.any { it.infoType == InfoType.PROMOCODE && it.isCopyable })

        // Medeu is registered for Almaty, so a member in Astana gets the far-away error with its
        // banner.
        me.city = "Astana"
        val farAway = repository.getPromotion(PromotionType.MEDEU).error() as FarAwayFromMedeuException
        assertEquals("Medeu is in Almaty", farAway.banner.title)
    }

    @Test
    fun rewardsShowTheAwardsOfAMember() = runBlocking {
        me.rewardsAvailable = true
        me.awards += Award("gift", "2024-01-01", "PAID", "1 GB")
        me.awards += Award("gift", "2024-02-01", "UNPAID", "2 GB")
        val rewards = koin<RewardUiModelMapper>().map(koin<RewardRepository>().getRewards().data())
        assertTrue(rewards.isServiceAvailable)
        assertEquals(listOf("1 GB", "2 GB"), rewards.page.awards!!.items.map { it.text })
        // One PAID award out of two gives the subtitle "1 of 2 received".
        assertEquals("1 of 2 received", rewards.page.subtitle)

        me.rewardsAvailable = false
        // isServiceAvaiable is the model's own field name; the mapper exposes the same flag as
        // isServiceAvailable.
        assertFalse(koin<RewardRepository>().getRewards().data().isServiceAvaiable)
    }

    private companion object {
        const val ME = "77071234567"
    }
}
