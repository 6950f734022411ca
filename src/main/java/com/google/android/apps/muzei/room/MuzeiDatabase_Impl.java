/*
 * Defines the SQLite schema for two tables, artwork rows indexed by provider authority and a
 * provider table keyed by authority, and plugs it into Room's open and validation cycle.
 * createOpenHelper wraps a delegate that creates, drops, opens and checks the tables inside a
 * RoomOpenHelper, which is called as the file is created, upgraded or opened. The invalidation
 * tracker watches both tables so observable queries rerun after writes. Each DAO is built lazily,
 * at most once per database instance, and shares this instance.
 */
package com.google.android.apps.muzei.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MuzeiDatabase_Impl extends MuzeiDatabase {

   /**
    * Lazily built DAOs. Volatile lets the unlocked null check in the getters see a fully
    * constructed object published by another thread.
    */
   private volatile ProviderDao _providerDao;
   private volatile ArtworkDao _artworkDao;


   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 9 goes to the delegate, and Room compares it with the stored version to
      // decide whether to create or migrate.
      RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {

         public void createAllTables(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Artwork` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerAuthority` TEXT NOT NULL, `title` TEXT, `byline` TEXT, `attribution` TEXT, `metaFont` TEXT NOT NULL, `iddata` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `imageUri` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Artwork_providerAuthority` ON `Artwork` (`providerAuthority`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `provider` (`authority` TEXT NOT NULL, `supportsNextArtwork` INTEGER NOT NULL, PRIMARY KEY(`authority`))");
            // Room's bookkeeping table keeps the schema identity hash in the row with id 42. The
            // value written here must match the first hash passed to RoomOpenHelper below, or
            // opening reports a mismatch.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba59bbea445a6393dc637b054c11bd9b')");
         }

         public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `Artwork`");
            database.execSQL("DROP TABLE IF EXISTS `provider`");
            // Tables are dropped before any callback is told, so onDestructiveMigration sees both
            // tables already gone. A null list means no callbacks were registered.
            if(mCallbacks != null) {
               int size = mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }

         }

         protected void onCreate(SupportSQLiteDatabase database) {
            if(mCallbacks != null) {
               int size = mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)mCallbacks.get(i)).onCreate(database);
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase database) {
            // The database reference is stored and the tracker initialised before user onOpen
            // callbacks run, so invalidation is already active when a callback touches the tables.
            mDatabase = database;
            MuzeiDatabase_Impl.this.internalInitInvalidationTracker(database);
            if(mCallbacks != null) {
               int size = mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)mCallbacks.get(i)).onOpen(database);
               }
            }

         }

         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes any FTS sync triggers before migrations run. This schema has no FTS tables,
            // which is why shadowTables below is empty.
            DBUtil.dropFtsSyncTriggers(database);
         }

         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         // Compares the table shape this code expects with what TableInfo.read finds on disk.
         // Artwork is checked first and the first mismatch is returned with both descriptions, so
         // a broken provider table is only reported once Artwork matches.
         protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap<String, TableInfo.Column> artworkColumns = new HashMap<>(9);
            // Column arguments are name, declared type, not-null flag, position in the primary key
            // (1 for _id, 0 for non-key columns), default value and a source marker.
            artworkColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
            artworkColumns.put("providerAuthority", new TableInfo.Column("providerAuthority", "TEXT", true, 0, null, 1));
            artworkColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            artworkColumns.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, null, 1));
            artworkColumns.put("attribution", new TableInfo.Column("attribution", "TEXT", false, 0, null, 1));
            artworkColumns.put("metaFont", new TableInfo.Column("metaFont", "TEXT", true, 0, null, 1));
            artworkColumns.put("iddata", new TableInfo.Column("iddata", "INTEGER", true, 0, null, 1));
            artworkColumns.put("date_added", new TableInfo.Column("date_added", "INTEGER", true, 0, null, 1));
            artworkColumns.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> artworkForeignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> artworkIndices = new HashSet<>(1);
            // The single non-unique index on providerAuthority must exist on disk too; a missing
            // index fails validation just as a missing column does.
            artworkIndices.add(new TableInfo.Index("index_Artwork_providerAuthority", false, Arrays.asList(new String[]{"providerAuthority"})));
            TableInfo expectedArtwork = new TableInfo("Artwork", artworkColumns, artworkForeignKeys, artworkIndices);
            TableInfo foundArtwork = TableInfo.read(database, "Artwork");
            if(!expectedArtwork.equals(foundArtwork)) {
               String expectedText = String.valueOf(expectedArtwork);
               String foundText = String.valueOf(foundArtwork);
               // 54 is only an initial capacity; StringBuilder grows if the assembled message is
               // longer.
               StringBuilder message = new StringBuilder(54 + expectedText.length() + foundText.length());
               message.append("Artwork(com.google.android.apps.muzei.room.Artwork).\n Expected:\n");
               message.append(expectedText);
               message.append("\n Found:\n");
               message.append(foundText);
               return new RoomOpenHelper.ValidationResult(false, message.toString());
            } else {
               HashMap<String, TableInfo.Column> providerColumns = new HashMap<>(2);
               providerColumns.put("authority", new TableInfo.Column("authority", "TEXT", true, 1, null, 1));
               providerColumns.put("supportsNextArtwork", new TableInfo.Column("supportsNextArtwork", "INTEGER", true, 0, null, 1));
               HashSet<TableInfo.ForeignKey> providerForeignKeys = new HashSet<>(0);
               HashSet<TableInfo.Index> providerIndices = new HashSet<>(0);
               TableInfo expectedProvider = new TableInfo("provider", providerColumns, providerForeignKeys, providerIndices);
               TableInfo foundProvider = TableInfo.read(database, "provider");
               if(!expectedProvider.equals(foundProvider)) {
                  String expectedText = String.valueOf(expectedProvider);
                  String foundText = String.valueOf(foundProvider);
                  StringBuilder message = new StringBuilder(50 + expectedText.length() + foundText.length());
                  message.append("provider(com.google.android.apps.muzei.room.Provider).\n Expected:\n");
                  message.append(expectedText);
                  message.append("\n Found:\n");
                  message.append(foundText);
                  return new RoomOpenHelper.ValidationResult(false, message.toString());
               } else {
                  return new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }
      }, "ba59bbea445a6393dc637b054c11bd9b", "be4b9b88c9c59d403fa35643d1f3a6e7");
      // The helper is created through the factory the configuration carries, with the
      // RoomOpenHelper as its callback, so the delegate's hooks fire on create, upgrade and open.
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
      builder.name(configuration.name);
      builder.callback(helper);
      SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // Table names observed by live queries must be among these two.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"Artwork", "provider"});
   }

   public void clearAllTables() {
      // Refuses to run on the main thread. Both tables are emptied in one transaction, and if
      // either DELETE throws, setTransactionSuccessful is never reached, so endTransaction in
      // finally rolls back both.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         // The order of the two deletes does not matter because the schema declares no foreign
         // keys.
         database.execSQL("DELETE FROM `Artwork`");
         database.execSQL("DELETE FROM `provider`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
      }
   }

   public ProviderDao providerDao() {
      // Double-checked locking: the common path returns without locking, and the second check
      // inside the lock stops two threads that both saw null from building two DAOs.
      if(_providerDao != null) {
         return _providerDao;
      } else {
         synchronized(this) {
            if(_providerDao == null) {
               _providerDao = new ProviderDao_Impl(this);
            }
            return _providerDao;
         }
      }
   }

   public ArtworkDao artworkDao() {
      if(_artworkDao != null) {
         return _artworkDao;
      } else {
         // Same pattern as providerDao and the same lock, so the two getters can briefly block
         // each other while initialising.
         synchronized(this) {
            if(_artworkDao == null) {
               _artworkDao = new ArtworkDao_Impl(this);
            }
            return _artworkDao;
         }
      }
   }
}
