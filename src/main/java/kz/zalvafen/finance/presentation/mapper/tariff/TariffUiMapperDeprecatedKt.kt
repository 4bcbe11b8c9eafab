package kz.zalvafen.finance.presentation.mapper.tariff
