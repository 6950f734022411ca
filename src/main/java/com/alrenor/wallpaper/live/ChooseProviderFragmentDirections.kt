/*
 * Builds the navigation action that opens the browse destination, packing a content Uri and a
 * status-bar flag into a new Bundle each time arguments is read. The private constructor and
 * private data class leave browse() as the only way to get the action, typed as plain
 * NavDirections.
 */
package com.alrenor.wallpaper.live

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import landscape.wallpaper.live.R

class ChooseProviderFragmentDirections private constructor() {
  private data class Browse(
    val contentUri: Uri,
    val useDarkStatusBar: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.browse

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Android's Uri implements Parcelable, so it is stored with putParcelable under the key
        // contentUri.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("contentUri", this.contentUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("contentUri", this.contentUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("useDarkStatusBar", this.useDarkStatusBar)
        return result
      }
  }

  companion object {
    /**
     * Leaving out the flag passes true.
     */
    fun browse(contentUri: Uri, useDarkStatusBar: Boolean = true): NavDirections =
        Browse(contentUri, useDarkStatusBar)
  }
}
