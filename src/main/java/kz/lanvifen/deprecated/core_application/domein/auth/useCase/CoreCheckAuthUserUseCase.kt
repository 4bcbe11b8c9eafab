/*
 * Reports whether the user is authorized, judged only by the access token the repository holds;
 * execute takes no parameters.
 */
package kz.lanvifen.deprecated.core_application.domein.auth.useCase

import kz.lanvifen.deprecated.core_application.data.repository.CoreAuthUserDateRepository
import kz.lanvifen.deprecated.core_application.domein.BaseNoneParamUseCase
import kz.lanvifen.deprecated.core_application.domein.auth.model.CheckUserAuthResult

//Usecase when checking if user authorized
open class CoreCheckAuthUserUseCase(

        private val repos: CoreAuthUserDateRepository

) : BaseNoneParamUseCase<CheckUserAuthResult> {


    //check user auth
    override fun execute(): CheckUserAuthResult {
        // A token of length 3 gives true, and only an empty token gives false.
        return CheckUserAuthResult(repos.getAccessToken().length > 0)
    }
}
