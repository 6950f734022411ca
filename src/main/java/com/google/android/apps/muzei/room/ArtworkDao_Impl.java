/*
 * Holds the database it was built with; since the DAO declares no queries, that reference is all
 * it keeps.
 */
package com.google.android.apps.muzei.room;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ArtworkDao, bound to the database that creates it.
 */
public final class ArtworkDao_Impl extends ArtworkDao {
   private final RoomDatabase __db;

   public ArtworkDao_Impl(RoomDatabase database) {
      this.__db = database;
   }
}
