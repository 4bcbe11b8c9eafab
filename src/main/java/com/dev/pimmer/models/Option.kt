/*
 * Describes one attribute and its choices, reporting the selected choice ids and whether a
 * required attribute has a selection.
 */
package com.dev.pimmer.models

data class Option(
    var choices: List<Choice> = mutableListOf(),

    val attributeId: String = "",

    val defaultChoice: String = "",

    val main: Boolean = false,

    val name: String = "",

    val required: Boolean = false,

    val type: String = "",

    // Variable para controlar el estado de expansión
    @Transient var isOpen: Boolean = true
) {
    fun getSelectedChoices(): List<String> {
        return choices.filter { it.isSelected }.map { it.choiceId }
    }

    /**
     * Non-required options are always valid; required ones need at least one selected choice.
     */
    fun isValid(): Boolean {
        return required == false || choices.any { it.isSelected }
    }
}
