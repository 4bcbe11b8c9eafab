package kz.lanvifen.foryou.impl.presentation.mapper

import com.google.gson.JsonParser
import kz.lanvifen.foryou.impl.domain.model.GameBrowser
import kz.zalvafen.core.domain.formatter.Mapper

/** Reads a web game's message {"action": ..., "param": ...}; a missing or malformed field is empty. */
class GameBrowserJsMapper : Mapper<String, GameBrowser>() {
    override fun map(from: String): GameBrowser {
        val json = runCatching { JsonParser.parseString(from).asJsonObject }.getOrNull()
        fun field(name: String) = json?.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        return GameBrowser(action = field("action"), param = field("param"))
    }
}
