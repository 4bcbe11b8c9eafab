/*
 * Maps shake game rules to display rows in their given order, setting the light background flag
 * from each rule's position.
 */
package kz.lanvifen.foryou.impl.presentation.mapper

import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameRule
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRuleDvo
import kz.zalvafen.core.domain.formatter.Mapper

/** The rules in their order, the first, third, ... on a light background. */
class ShakeGameRuleDvoListMapper : Mapper<List<ShakeGameRule>, ImmutableList<ShakeGameRuleDvo>>() {
    /**
     * index % 2 == 0 marks indexes 0, 2, 4 and so on as light, so four rules give true, false,
     * true, false; an empty list gives an empty ImmutableList.
     */
    override fun map(from: List<ShakeGameRule>) = ImmutableList(from.mapIndexed { index, rule ->
        ShakeGameRuleDvo(rule.iconUrl, rule.title, rule.description, hasLightBackground = index % 2 == 0)
    })
}
