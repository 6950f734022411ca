/*
 * Room fills in these abstract accessors, each returning the DAO for one table of the same
 * database.
 */
package com.google.android.apps.muzei.room;

import androidx.room.RoomDatabase;

/**
 * The app's Room database of artwork and the current provider. Room builds it through the
 * generated MuzeiDatabase_Impl.
 */
public abstract class MuzeiDatabase extends RoomDatabase {
    public abstract ProviderDao providerDao();

    public abstract ArtworkDao artworkDao();
}
