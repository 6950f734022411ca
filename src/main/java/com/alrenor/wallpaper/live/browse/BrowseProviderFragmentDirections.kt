/*
 * Builds the navigation action from the browse-provider screen to art details; the private
 * constructor leaves the companion factory as the only entry, returning directions whose bundle
 * stores previewSingle.
 */
package com.alrenor.wallpaper.live.browse

import android.os.Bundle
import androidx.navigation.NavDirections
import landscape.wallpaper.live.R

class BrowseProviderFragmentDirections private constructor() {
    private data class ActionIntoArtDetails(
        val previewSingle: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_into_art_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("previewSingle", this.previewSingle)
                return result
            }
    }

    companion object {
        /**
         * Callers must pass previewSingle, so the data class default of false is not used here.
         */
        fun actionIntoArtDetails(previewSingle: Boolean): NavDirections =
                ActionIntoArtDetails(previewSingle)
    }
}
