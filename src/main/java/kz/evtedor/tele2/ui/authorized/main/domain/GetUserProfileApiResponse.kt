package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

/** What ProfileRepository.makeGetProfile answers. */
typealias GetUserProfileApiResponse = ResultApi<ProfileDTO>
