package com.dev.pimmer.models

/** The body of ProductApi.submitReport: the product reported and the reason chosen. */
data class ReportData(
    val data: ReportRequest,
)
