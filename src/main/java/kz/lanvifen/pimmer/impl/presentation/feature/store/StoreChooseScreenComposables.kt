/*
 * Holds two composable lambdas for the store choose screen, stored as values on a singleton
 * object: a close icon and a preview that renders StoreChooseScreen from a hand-built
 * StoreChooseUiState. Because they are @Composable, callers can invoke them only from a composable
 * scope, where the icon reads its size and tint from LocalAppTheme. Being vals, each lambda is
 * created once with the object and reused on every call instead of being rebuilt at each
 * recomposition.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.lanvifen.pimmer.impl.domain.model.Store
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * closeIcon passes the content description "close" and tags the icon through
 * testTagAsId("storeChooseScreenCloseIcon"), so UI tests can find it by that id. Its size comes
 * from the theme's sizeM and its tint from colorIcon, so a theme change restyles it without edits
 * here. previewContent gives StoreChooseScreen a state whose city text is
 * ResourceText.String("Pavlodar") and whose list is an immutableListOf four Category entries. The
 * first category holds four Store entries, one with a name that contains line breaks, and each of
 * the other three holds one store. Every Category is built with true, 1, an empty string and
 * "code". Every Store has empty second and third fields and the time range "16:00 - 18:00". The
 * empty lambda passed as StoreChooseScreen's second argument does nothing, so any event the screen
 * reports through it is dropped in the preview.
 */
object StoreChooseScreenComposables {
  // Close icon of the store choose screen
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
      Icons.Filled.Close,
      "close",
      Modifier.testTagAsId("storeChooseScreenCloseIcon").size(LocalAppTheme.sizing.sizeM),
      LocalAppTheme.colors.colorIcon,
    )
  }

  // Preview content of the store choose screen with sample data
  internal val previewContent: @Composable () -> Unit = {
    StoreChooseScreen(
      StoreChooseUiState(
        ResourceText.String("Pavlodar"),
        immutableListOf(
          Category(
            true,
            "\u0410\u043b\u043a\u043e\u0433\u043e\u043b\u044c",
            1,
            String.empty,
            listOf(
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "\u041d\u043e\u043b\u044c\u041f\u044f\u0442\u044c 21+1",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "METRO\nCash & CarryMETRO\nCash & Carry 2",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "\u041d\u043e\u043b\u044c\u041f\u044f\u0442\u044c 21+3",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "\u041d\u043e\u043b\u044c\u041f\u044f\u0442\u044c 21+4",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
            ),
            "code",
          ),
          Category(
            true,
            "\u0421\u0443\u043f\u0435\u0440\u043c\u0430\u0440\u043a\u0435\u0442\u044b",
            1,
            String.empty,
            listOf(
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "\u041d\u043e\u043b\u044c\u041f\u044f\u0442\u044c 21+",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
            ),
            "code",
          ),
          Category(
            true,
            "\u0421\u0443\u043f\u0435\u0440\u043c\u0430\u0440\u043a\u0435\u0442\u044b",
            1,
            String.empty,
            listOf(
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "\u041d\u043e\u043b\u044c\u041f\u044f\u0442\u044c 21+",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
            ),
            "code",
          ),
          Category(
            true,
            "\u0421\u0443\u043f\u0435\u0440\u043c\u0430\u0440\u043a\u0435\u0442\u044b",
            1,
            String.empty,
            listOf(
              Store(
                "9c8d2daf-eaff-4494-a0c9-ea9167d5c2ff",
                String.empty,
                String.empty,
                "\u041d\u043e\u043b\u044c\u041f\u044f\u0442\u044c 21+",
                "\u0421\u0435\u0433\u043e\u0434\u043d\u044f",
                "16:00 - 18:00",
              ),
            ),
            "code",
          ),
        ),
      ),
      {
      },
    )
  }
}
