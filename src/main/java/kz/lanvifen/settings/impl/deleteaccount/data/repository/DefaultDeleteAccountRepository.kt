package kz.lanvifen.settings.impl.deleteaccount.data.repository

import kz.lanvifen.settings.impl.deleteaccount.data.network.DeleteAccountNetworkDataSource
import kz.lanvifen.settings.impl.deleteaccount.domain.repository.DeleteAccountRepository
import kz.zalvafen.core.api.extension.getBodyNullOrThrow
import kz.zalvafen.core.domain.error.BaseErrorMapper

/** A failure comes back as the domain error BaseErrorMapper makes of it (the server's message kept). */
class DefaultDeleteAccountRepository(
    private val deleteAccountNetworkDataSource: DeleteAccountNetworkDataSource,
    private val baseErrorMapper: BaseErrorMapper,
) : DeleteAccountRepository {

    override suspend fun deleteAccount() {
        runCatching { deleteAccountNetworkDataSource.deleteAccount().getBodyNullOrThrow() }
            .onFailure { throw baseErrorMapper.map(it) }
    }
}
