/*
 * DefaultDeleteAccountRepository implements this contract and throws the mapped error on failure.
 */
package kz.lanvifen.settings.impl.deleteaccount.domain.repository

interface DeleteAccountRepository {
    suspend fun deleteAccount()
}
