/*
 * Parcelable argument holding one nullable deeplink string; @Parcelize generates its parcelling
 * code.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class StoreChooseLauncher(
  public val pimmerSdkDeeplink: String?
) : Parcelable
