package kz.lanvifen.deprecated.core_application.domein.auth.model

//result when checking user auth
class CheckUserAuthResult(
        //user is authed or not
        val isAuthUser: Boolean
)
