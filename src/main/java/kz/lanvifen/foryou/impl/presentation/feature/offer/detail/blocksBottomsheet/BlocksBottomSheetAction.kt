package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

internal sealed interface BlocksBottomSheetAction {
    /** A link in the block's text was tapped. */
    class OnUrlClicked(val url: String) : BlocksBottomSheetAction
}

internal sealed interface BlocksBottomSheetEffect {
    class OpenUrl(val url: String) : BlocksBottomSheetEffect
}
