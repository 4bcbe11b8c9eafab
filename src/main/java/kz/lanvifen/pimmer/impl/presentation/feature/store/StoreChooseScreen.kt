/*
 * Draws the store picker screen in Compose: a top bar with a logo, a city picker and a close
 * button, a bottom tab bar, and a body whose loading, error, empty and content states are handled
 * by LCEStateWidget. All data is read from StoreChooseUiState, and every tap is reported as a
 * StoreChooseAction through the one onAction callback. The content is a single LazyColumn. It
 * first adds an optional scrolling row of category chips, then one keyed item per visible
 * category, and each item splits its stores into two columns by index parity. A preview at the end
 * builds a sample state with two categories of two stores each.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kz.lanvifen.core.ui.compose.ext.fillWidthOfParent
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.core.ui.compose.widget.BottomBarItem
import kz.lanvifen.core.ui.compose.widget.BottomBarWidget
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.lanvifen.pimmer.impl.domain.model.Store
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Both bars get the same uiState and onAction as the body, so they stay in step with it. The
 * Scaffold's padding is applied only to the LazyColumn so the list does not sit under the bars.
 */
@Composable
internal fun StoreChooseScreen(
    uiState: StoreChooseUiState,
    onAction: (StoreChooseAction) -> Unit,
) {
    Scaffold(
        topBar = { StoreTopBar(uiState, onAction) },
        bottomBar = { StoreBottomBar(uiState, onAction) },
        content = { paddingValues ->
            LCEStateWidget(
                state = uiState.lceState,
                modifier = Modifier
                    .testTagAsId("storeChooseScreenLCEStateWidget")
                    .fillMaxSize(),
                onRetry = { onAction(StoreChooseAction.OnTryAgainClicked) },
                // The empty state is the one of no city chosen: its button opens the city choice.
                onEmptyClick = { onAction(StoreChooseAction.OnCityClicked) },
            ) {
                // Content
                LazyColumn(
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // LazyColumn shows items in the order they are added, so the chip row, when
                    // present, always comes before the category sections.
                    Categories(uiState, onAction)
                    Stores(uiState, onAction)
                }
            }
        }
    )
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun StoreTopBar(
    uiState: StoreChooseUiState,
    onAction: (StoreChooseAction) -> Unit,
) {
    // The owner is read here, during composition, because a CompositionLocal cannot be read inside
    // the non-composable onClick lambda of the close button.
    val onBackDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // While this screen is composed, the system back gesture is turned into OnCloseClicked instead
    // of the default back behaviour.
    BackHandler { onAction(StoreChooseAction.OnCloseClicked) }

    Row(
        modifier = Modifier
            .testTagAsId("storeChooseScreenToolbar")
            .fillMaxWidth()
            .background(LocalAppTheme.colors.colorFillLight)
            .padding(LocalAppTheme.spacing.paddingL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .testTagAsId("storeChooseScreenLogo")
                .size(LocalAppTheme.sizing.sizeM),
            painter = painterResource(id = R.drawable.ic_instashop),
            contentDescription = null,
        )

        // Padding is applied before clickableRipple, so the clickable area and its ripple cover
        // only the text and chevron, not the horizontal margin.
        Row(
            modifier = Modifier
                .testTagAsId("storeChooseScreenCityChooseButton")
                .padding(horizontal = LocalAppTheme.spacing.marginS, vertical = 0.dp)
                .clickableRipple { onAction(StoreChooseAction.OnCityClicked) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // cityName is a ResourceText, resolved to a string during composition, so a string
            // resource and a literal both work here.
            Text(
                text = uiState.cityName.toStringCompose(),
                modifier = Modifier.testTagAsId("storeChooseScreenCityName"),
                style = LocalAppTheme.typographies.heading1Medium,
                color = LocalAppTheme.colors.colorText,
            )
            Spacer(modifier = Modifier.width(LocalAppTheme.spacing.margin2XS))

            Icon(
                modifier = Modifier
                    .testTagAsId("storeChooseScreenCityChooseIcon")
                    .padding(top = 1.dp)
                    .size(LocalAppTheme.sizing.sizeM),
                painter = painterResource(id = R.drawable.chevron_down),
                contentDescription = "choose city",
                tint = LocalAppTheme.colors.colorIcon,
            )
        }

        // The weighted spacer takes all the width that is left, which pushes the close button to
        // the far end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The close button does not enforce the minimum touch target size.
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            // The close button does not emit an action itself. It asks the back dispatcher to
            // handle a back press, which reaches the BackHandler above when that is the latest
            // enabled callback, so both paths end in OnCloseClicked. If there is no owner, the
            // safe calls make the click do nothing.
            IconButton(
                modifier = Modifier.testTagAsId("storeChooseScreenCloseButton"),
                onClick = { onBackDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
private fun StoreBottomBar(
    uiState: StoreChooseUiState,
    onAction: (StoreChooseAction) -> Unit,
) {
    // The list is remembered with no keys, so it is built once for the life of this composable.
    // That is enough because it depends only on the Tab enum constants.
    val items = remember {
        ImmutableList(
            StoreChooseUiState.Tab.values().map {
                // The enum constant's name becomes the item id, and valueOf below turns the id
                // back into the Tab.
                BottomBarItem(
                    id = it.name,
                    iconRes = it.iconRes,
                    labelRes = it.textRes
                )
            }
        )
    }

    // selectedId is fixed to Main, so this bar always highlights Main; tapping another tab only
    // reports the tab, and the highlight does not move.
    BottomBarWidget(
        items = items,
        selectedId = StoreChooseUiState.Tab.Main.name,
        onItemClick = {
            if (uiState.lceState == LCEState.Content) {
                // Taps are dropped unless the content has loaded. valueOf would throw on an
                // unknown name, but every id here comes from a Tab name.
                onAction(StoreChooseAction.OnTabClicked(StoreChooseUiState.Tab.valueOf(it.id)))
            }
        },
        modifier = Modifier.testTagAsId("storeChooseScreenBottomBar"),
        content = { _, _ -> },
    )
}

/**
 * This is a LazyListScope builder, not a composable. It adds exactly one item when
 * isCategoriesVisible is true and nothing otherwise.
 */
internal fun LazyListScope.Categories(
    uiState: StoreChooseUiState,
    onAction: (StoreChooseAction) -> Unit,
) {
    if (uiState.isCategoriesVisible) item {
        Column(
            modifier = Modifier.fillWidthOfParent(LocalAppTheme.spacing.paddingL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The horizontal scroll lets the chips run past the screen width. Its scroll state is
            // remembered inside the item, so the position lasts only while that item stays
            // composed.
            Row(
                modifier = Modifier
                    .testTagAsId("storeChooseScreenCategories")
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = LocalAppTheme.spacing.paddingL),
                horizontalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.marginXS),
                verticalAlignment = Alignment.Top,
            ) {
                // A chip is shown as selected when its category equals selectedCategory by ==. The
                // category code in the test tag tells the chips apart, and a null name shows an
                // empty chip.
                for (category in uiState.chipCategories) {
                    CategoryWidget(
                        modifier = Modifier.testTagAsId("storeChooseScreenCategoryCode_${category.code}"),
                        isSelected = category == uiState.selectedCategory,
                        onClick = {
                            onAction(
                                StoreChooseAction.OnCategoryClicked(category)
                            )
                        },
                        name = category.name ?: "",
                    )
                }
            }

            // This is a fixed 24dp gap between the chip row and the first category section.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun CategoryWidget(
    isSelected: Boolean,
    onClick: () -> Unit,
    name: String,
    modifier: Modifier = Modifier,
) {
    // When isSelected changes, both colours animate to their new values instead of switching at
    // once.
    val backgroundColor by animateColorAsState(
        if (isSelected) LocalAppTheme.colors.colorPrimaryBase else LocalAppTheme.colors.colorSecondaryBase
    )
    val textColor by animateColorAsState(
        if (isSelected) LocalAppTheme.colors.colorTextLight else LocalAppTheme.colors.colorText
    )
    val shape = RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusButton)
    // clip comes before background and clickableRipple, so the fill and the touch ripple both
    // follow the rounded corners.
    Box(
        modifier = modifier
            .height(36.dp)
            .clip(shape)
            .background(backgroundColor, shape)
            .clickableRipple { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.testTagAsId("storeChooseScreenCategoryName")
                .align(Alignment.Center)
                .padding(horizontal = LocalAppTheme.spacing.paddingL, vertical = LocalAppTheme.spacing.paddingS),
            text = name,
            style = LocalAppTheme.typographies.smallMedium,
            color = textColor,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.Stores(uiState: StoreChooseUiState, onAction: (StoreChooseAction) -> Unit) {
    // Each category becomes its own lazy item, keyed by its code. LazyColumn rejects duplicate
    // keys, so codes must be unique among the visible categories. Stable keys are also what let
    // animateItemPlacement animate sections when the list is filtered or reordered.
    val stories = uiState.visibleCategories
    items(
        items = stories,
        key = { it.code },
    ) { category ->
        CategoryWithStories(
            category = category,
            onAction = onAction,
            modifier = Modifier.animateItemPlacement(),
        )
    }
}

@Composable
private fun CategoryWithStories(
    category: Category,
    onAction: (StoreChooseAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When a category has no name, both its heading and the 12dp gap under it are skipped.
        category.name?.let {
            Text(
                text = it,
                modifier = Modifier.testTagAsId("storeChooseScreenCategoryWithStoriesName"),
                style = LocalAppTheme.typographies.mediumMedium,
                color = LocalAppTheme.colors.colorText,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Two equal-weight columns split the width evenly with an 8dp gutter. Each column gets the
        // whole category and picks out its own half of the stores.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StoreColumn(category, onAction, isLeft = true)
            StoreColumn(category, onAction, isLeft = false)
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun RowScope.StoreColumn(
    category: Category,
    onAction: (StoreChooseAction) -> Unit,
    isLeft: Boolean,
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Even indices go to the left column and odd indices to the right. For stores A, B, C, D,
        // E, the left column gets A, C, E and the right gets B, D. The columns are stacked
        // separately, so cards with different heights do not line up across the gutter.
        val stores = category.stores
            .filterIndexed { index, _ ->
                if (isLeft) index % 2 == 0 else index % 2 != 0
            }

        for (store in stores) {
            StoreWidget(
                store = store,
                onClick = { onAction(StoreChooseAction.OnStoreClicked(store)) },
            )
            // The 8dp spacer follows every card, including the last one in a column.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun StoreWidget(
    store: Store,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping first bounds the click ripple and the fill to the 12dp corners. clickableRipple
    // comes before padding, so the whole card, padding included, responds to taps.
    Column(
        modifier = modifier
            .testTagAsId("storeChooseScreenStore")
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickableRipple { onClick() }
            .background(LocalAppTheme.colors.colorFill)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The context is read in composition because ImageRequest.Builder needs one. The request
        // is rebuilt on every recomposition of this card.
        val context = LocalContext.current
        AsyncImage(
            modifier = Modifier
                .testTagAsId("storeChooseScreenStoreImage")
                .size(48.dp)
                .clip(CircleShape),
            model = ImageRequest.Builder(context)
                .data(store.logoUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = store.name,
            modifier = Modifier.testTagAsId("storeChooseScreenStoreName"),
            style = LocalAppTheme.typographies.mediumMedium,
            color = LocalAppTheme.colors.colorText,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The delivery text comes straight from the store's getFormattedDeliveryTime property and
        // is not formatted further here.
        Text(
            text = store.getFormattedDeliveryTime,
            modifier = Modifier.testTagAsId("storeChooseScreenStoreDeliveryTime"),
            style = LocalAppTheme.typographies.smallRegular,
            color = LocalAppTheme.colors.colorTextTertiary,
        )
    }
}

/**
 * The preview passes Content as lceState, so the bottom bar accepts taps, and onAction ignores
 * every action. With two stores per category, each column shows one card.
 */
@Preview
@Composable
private fun StoreChooseScreenPreview() {
    Tele2Theme {
        StoreChooseScreen(
            uiState = StoreChooseUiState(
                lceState = LCEState.Content,
                cityName = ResourceText.String("Astana"),
                categories = ImmutableList(
                    listOf(
                        Category(
                            withCategory = true,
                            code = "category_1",
                            name = "Category 1",
                            sort = 1,
                            imgUrl = null,
                            stores = listOf(
                                Store(id = "1", logoUrl = "", url = "", name = "Lavka", deliveryDay = "Mon", deliveryTime = "10:00"),
                                Store(id = "2", logoUrl = "", url = "", name = "Lavka1", deliveryDay = "Mon", deliveryTime = "10:00"),
                            ),
                        ),
                        Category(
                            withCategory = true,
                            code = "category_2",
                            name = "Category 2",
                            sort = 2,
                            imgUrl = null,
                            stores = listOf(
                                Store(id = "3", logoUrl = "", url = "", name = "Lavka2", deliveryDay = "Tue", deliveryTime = "12:00"),
                                Store(id = "4", logoUrl = "", url = "", name = "Lavka3", deliveryDay = "Tue", deliveryTime = "12:00"),
                            ),
                        ),
                    ),
                ),
            ),
            onAction = { _ -> },
        )
    }
}
