/*
 * Holds the two navigation arguments of the browse-provider screen, a content Uri and a
 * dark-status-bar flag, and rebuilds them from a Bundle. fromBundle requires a non-null contentUri
 * and throws IllegalArgumentException otherwise, while useDarkStatusBar falls back to true. equals
 * and hashCode both use the two fields, so args read from equal bundles compare equal.
 */
package com.alrenor.wallpaper.live.browse

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class BrowseProviderFragmentArgs(
    private val contentUri: Uri,
    private val useDarkStatusBar: Boolean,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowseProviderFragmentArgs) return false
        if (this.contentUri != other.contentUri) return false
        if (this.useDarkStatusBar != other.useDarkStatusBar) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.contentUri.hashCode()
        // Multiplies by 31 before adding the flag, e.g. a Uri hash of 5 with true gives 31*5+1 =
        // 156.
        result = 31 * result + (if (this.useDarkStatusBar) 1 else 0)
        return result
    }

    override fun toString(): String{
        return "BrowseProviderFragmentArgs(contentUri=$contentUri, useDarkStatusBar=$useDarkStatusBar)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowseProviderFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so the stored Uri
            // is unparcelled with it.
            bundle.classLoader = BrowseProviderFragmentArgs::class.java.classLoader
            val __contentUri : Uri?
            if (bundle.containsKey("contentUri")) {
                // Uri implements Parcelable, so this test holds and the value is read by cast.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __contentUri = bundle.get("contentUri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so
                // contentUri is non-null after this block.
                if (__contentUri == null) {
                    throw IllegalArgumentException("Argument \"contentUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentUri\" is missing and does not have an android:defaultValue")
            }
            val __useDarkStatusBar : Boolean
            if (bundle.containsKey("useDarkStatusBar")) {
                __useDarkStatusBar = bundle.getBoolean("useDarkStatusBar")
            } else {
                // The flag is true only when the key is absent; a stored false is kept.
                __useDarkStatusBar = true
            }
            return BrowseProviderFragmentArgs(__contentUri, __useDarkStatusBar)
        }
    }
}
