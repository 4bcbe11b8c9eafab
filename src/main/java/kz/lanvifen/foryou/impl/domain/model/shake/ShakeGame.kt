package kz.lanvifen.foryou.impl.domain.model.shake

/** The shake game's rules page. */
data class ShakeGameRules(
    val title: String,
    val bottomText: String,
    val backgroundImage: String,
    val rules: List<ShakeGameRule>,
)

data class ShakeGameRule(val iconUrl: String, val title: String, val description: String)

data class ShakeGameStart(val gameId: String)

/** The prize a played game won: the offer that holds it, if any. */
data class ShakeGameResult(val prizeId: Int?)
