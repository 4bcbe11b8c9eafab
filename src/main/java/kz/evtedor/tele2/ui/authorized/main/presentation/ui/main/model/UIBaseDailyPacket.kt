/*
 * Open base type so different daily packet rows can share one list.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

open class UIBaseDailyPacket
