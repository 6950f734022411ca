package com.google.android.apps.muzei.room;

/**
 * Access to the Artwork table. No query is declared yet.
 */
public abstract class ArtworkDao {
}
