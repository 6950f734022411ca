/*
 * Checks that the generated navigation directions and argument classes round-trip through their
 * bundles. Each Directions factory's action id and arguments are read back with the matching
 * Args.fromBundle. The tests also pin the defaults. The boolean browse argument defaults to true,
 * a chooser authority may be absent, and a browse bundle without a content URI is rejected.
 */
package com.alrenor.wallpaper.live

import android.net.Uri
import android.os.Bundle
import com.alrenor.wallpaper.live.browse.BrowseProviderFragmentArgs
import com.alrenor.wallpaper.live.browse.BrowseProviderFragmentDirections
import landscape.wallpaper.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationArgsTest {
    /**
     * Any parseable content URI works here; the tests only check equality after the round trip.
     */
    private val uri = Uri.parse("content://a.provider/artwork")

    @Test
    fun browseDirectionsReadBackAsArgs() {
        // Called with only the URI, the factory fills in the boolean as true, as the Args
        // comparison below shows.
        val browse = ChooseProviderFragmentDirections.browse(uri)
        assertEquals(R.id.browse, browse.actionId)
        assertEquals(BrowseProviderFragmentArgs(uri, true), BrowseProviderFragmentArgs.fromBundle(browse.arguments))
        val light = ChooseProviderFragmentDirections.browse(uri, false)
        assertEquals(BrowseProviderFragmentArgs(uri, false), BrowseProviderFragmentArgs.fromBundle(light.arguments))
    }

    @Test
    fun browseArgsRefuseMissingOrNullUriAndDefaultToDarkStatusBar() {
        // An absent key and an explicit null under contentUri must both raise
        // IllegalArgumentException. The throw inside the try flags a bundle that was wrongly
        // accepted.
        for (bundle in listOf(Bundle(), Bundle().apply { putParcelable("contentUri", null) })) {
            try {
                BrowseProviderFragmentArgs.fromBundle(bundle)
                throw AssertionError("accepted $bundle")
            } catch (expected: IllegalArgumentException) {
            }
        }
        val onlyUri = Bundle().apply { putParcelable("contentUri", uri) }
        assertEquals(BrowseProviderFragmentArgs(uri, true), BrowseProviderFragmentArgs.fromBundle(onlyUri))
    }

    @Test
    fun chooseProviderArgsReadAuthority() {
        val bundle = Bundle().apply { putString("authority", "a.provider") }
        assertEquals("a.provider", ChooseProviderFragmentArgs.fromBundle(bundle).authority)
        // An empty bundle yields a null authority rather than an error.
        assertNull(ChooseProviderFragmentArgs.fromBundle(Bundle()).authority)
    }

    @Test
    fun artDetailsDirectionsCarryPreviewSingle() {
        val details = BrowseProviderFragmentDirections.actionIntoArtDetails(true)
        assertEquals(R.id.action_into_art_details, details.actionId)
        assertTrue(details.arguments.getBoolean("previewSingle"))
        // The key-set check proves the action carries previewSingle and no other argument.
        assertEquals(setOf("previewSingle"), details.arguments.keySet())
    }
}
