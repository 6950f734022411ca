package com.google.android.apps.muzei.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the provider table: the authority of an artwork provider and whether it can skip to
 * the next artwork.
 */
@Entity(tableName = "provider")
data class Provider(
    @PrimaryKey
    val authority: String,
    val supportsNextArtwork: Boolean
)
