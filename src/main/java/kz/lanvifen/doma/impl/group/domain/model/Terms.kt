package kz.lanvifen.doma.impl.group.domain.model

/**
 * Only resource, info and rulesDetail may be null; the rest are required.
 */
data class Terms(
    val name: String,

    val rules: Rules,

    // статус услуги
    val status: ServiceStatus,
    // условия тарифа
    val tariff: SourceInfo,
    // маркетинг ресурса
    val resource: SourceInfo?,

    val info: String?,
    val rulesDetail: RulesDetail?
)
