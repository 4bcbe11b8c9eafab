package kz.zalvafen.finance.domain.repository

interface AccessRepository {
    /** Returns when the user may use the operation; throws AccessDeniedException otherwise. */
    suspend fun checkAccess(credentialsCode: String)
}
