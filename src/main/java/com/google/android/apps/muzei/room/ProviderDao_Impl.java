/*
 * Stores and reads rows of the provider table on top of Room, mapping only the first row of a read
 * to a Provider, or to null when the table is empty. Writes go through prepared statement adapters
 * that insert, update, delete or delete all. Each write is a suspending call dispatched by
 * CoroutinesRoom.execute and wrapped in its own begin, mark-successful and end sequence. The same
 * SELECT is offered four ways: a Flow and a LiveData that rerun when the provider table is
 * invalidated, a blocking call, and a one-shot suspending call. Every path shares the one
 * RoomDatabase passed to the constructor.
 */
package com.google.android.apps.muzei.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class ProviderDao_Impl extends ProviderDao {
   private final RoomDatabase __db;
   /**
    * INSERT OR ABORT: inserting an authority that already exists violates the primary key and
    * throws, leaving the existing row unchanged.
    */
   private final EntityInsertionAdapter<Provider> __insertionAdapterOfProvider;
   private final EntityDeletionOrUpdateAdapter<Provider> __deletionAdapterOfProvider;
   private final EntityDeletionOrUpdateAdapter<Provider> __updateAdapterOfProvider;
   /**
    * Compiled once and reused by deleteAll through acquire and release.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll$android_client_common_release;

   public ProviderDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfProvider = new EntityInsertionAdapter<Provider>(database) {
         public String createQuery() {
            return "INSERT OR ABORT INTO `provider` (`authority`,`supportsNextArtwork`) VALUES (?,?)";
         }

         public void bind(SupportSQLiteStatement statement, Provider provider) {
            // A null authority is bound as SQL NULL. Since the column is NOT NULL, SQLite then
            // rejects the insert with a constraint error.
            if(provider.getAuthority() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, provider.getAuthority());
            }

            // SQLite has no boolean type, so the flag is stored as 1 or 0, and readers treat any
            // non-zero value as true.
            long supportsNextArtwork = provider.getSupportsNextArtwork()?1L:0L;
            statement.bindLong(2, supportsNextArtwork);
         }
      };
      this.__deletionAdapterOfProvider = new EntityDeletionOrUpdateAdapter<Provider>(database) {
         public String createQuery() {
            // Rows are matched only by the primary key, so the other fields of the passed Provider
            // are ignored. A provider with no matching row deletes nothing and raises no error.
            return "DELETE FROM `provider` WHERE `authority` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Provider provider) {
            if(provider.getAuthority() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, provider.getAuthority());
            }

         }
      };
      this.__updateAdapterOfProvider = new EntityDeletionOrUpdateAdapter<Provider>(database) {
         public String createQuery() {
            // The key is bound twice, as the new value (index 1) and as the match (index 3), so
            // the row keeps its authority and only supportsNextArtwork changes. For example,
            // Provider("a", true) binds 'a', 1, 'a' and sets supportsNextArtwork to 1 on row a; if
            // no row a exists, nothing is written.
            return "UPDATE OR ABORT `provider` SET `authority` = ?,`supportsNextArtwork` = ? WHERE `authority` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Provider provider) {
            if(provider.getAuthority() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, provider.getAuthority());
            }

            long supportsNextArtwork = provider.getSupportsNextArtwork()?1L:0L;
            statement.bindLong(2, supportsNextArtwork);
            if(provider.getAuthority() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, provider.getAuthority());
            }

         }
      };
      this.__preparedStmtOfDeleteAll$android_client_common_release = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // Unlike the adapters above, this statement has no parameters and empties the whole
            // table.
            return "DELETE FROM provider";
         }
      };
   }

   public Object insert$android_client_common_release(final Provider provider, Continuation<? super Unit> continuation) {
      // The true flag asks CoroutinesRoom to run the block on Room's transaction executor. The
      // continuation is resumed with Unit after the block returns, or with its exception.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // The transaction is marked successful only after the insert returns. A thrown
            // constraint error skips that step, so endTransaction in finally rolls back.
            ProviderDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               ProviderDao_Impl.this.__insertionAdapterOfProvider.insert(provider);
               ProviderDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ProviderDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   public Object delete(final Provider provider, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            ProviderDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // handle binds the provider and runs the DELETE; the count of removed rows it
               // returns is discarded.
               ProviderDao_Impl.this.__deletionAdapterOfProvider.handle(provider);
               ProviderDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ProviderDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   public Object update(final Provider provider, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            ProviderDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // Same transaction pattern as insert; an update that matches no row still commits
               // successfully.
               ProviderDao_Impl.this.__updateAdapterOfProvider.handle(provider);
               ProviderDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ProviderDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   public Object select(final String authority, Continuation<? super Unit> continuation) {
      // Runs the inherited select inside a suspending Room transaction, so every database call it
      // makes commits together, or rolls back together if it throws.
      return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> innerContinuation) {
            return ProviderDao_Impl.super.select(authority, innerContinuation);
         }
      }, continuation);
   }

   public Object deleteAll$android_client_common_release(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // The shared statement is acquired before the transaction and released last in
            // finally, after endTransaction, so it returns to the pool even when the DELETE fails.
            SupportSQLiteStatement statement = ProviderDao_Impl.this.__preparedStmtOfDeleteAll$android_client_common_release.acquire();
            ProviderDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               statement.executeUpdateDelete();
               ProviderDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ProviderDao_Impl.this.__db.endTransaction();
               ProviderDao_Impl.this.__preparedStmtOfDeleteAll$android_client_common_release.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   public Flow<Provider> getCurrentProvider() {
      // Bound once with zero arguments and kept for the life of the Flow, because the callable
      // reruns on each invalidation. finalize releases it once the callable is garbage-collected.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM provider", 0);
      // false means reads are not wrapped in a transaction. The Flow emits a fresh result each
      // time the provider table changes.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"provider"}, new Callable<Provider>() {
         protected void finalize() {
            statement.release();
         }

         public Provider call() throws Exception {
            // No cursor copy and no cancellation signal are used for this query.
            Cursor cursor = DBUtil.query(ProviderDao_Impl.this.__db, statement, false, null);

            Provider provider;
            String authority;
            try {
               // Column lookups throw if the query result lacks either column, rather than
               // returning -1.
               int authorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authority");
               int supportsNextArtworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportsNextArtwork");
               // Only the first row is mapped; an empty table yields null and any further rows are
               // ignored.
               if(cursor.moveToFirst()) {
                  authority = cursor.getString(authorityIndex);
                  boolean supportsNextArtwork;
                  if(cursor.getInt(supportsNextArtworkIndex) != 0) {
                     supportsNextArtwork = true;
                  } else {
                     supportsNextArtwork = false;
                  }

                  provider = new Provider(authority, supportsNextArtwork);
                  return provider;
               }

               provider = null;
            } finally {
               cursor.close();
            }

            return provider;
         }
      });
   }

   public LiveData<Provider> getCurrentProviderLiveData() {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM provider", 0);
      // Same query and mapping as the Flow, observed through the invalidation tracker as LiveData,
      // so the query reruns when the provider table is invalidated while the LiveData is observed.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"provider"}, false, new Callable<Provider>() {
         protected void finalize() {
            statement.release();
         }

         public Provider call() throws Exception {
            Cursor cursor = DBUtil.query(ProviderDao_Impl.this.__db, statement, false, null);

            Provider provider;
            String authority;
            try {
               int authorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authority");
               int supportsNextArtworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportsNextArtwork");
               if(cursor.moveToFirst()) {
                  authority = cursor.getString(authorityIndex);
                  boolean supportsNextArtwork;
                  if(cursor.getInt(supportsNextArtworkIndex) != 0) {
                     supportsNextArtwork = true;
                  } else {
                     supportsNextArtwork = false;
                  }

                  provider = new Provider(authority, supportsNextArtwork);
                  return provider;
               }

               provider = null;
            } finally {
               cursor.close();
            }

            return provider;
         }
      });
   }

   public Provider getCurrentProviderBlocking$android_client_common_release() {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM provider", 0);
      // Fails fast if called from inside a suspending Room transaction, where a blocking query on
      // the calling thread is not allowed.
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, statement, false, null);

      Provider provider;
      String authority;
      try {
         int authorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authority");
         int supportsNextArtworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportsNextArtwork");
         if(cursor.moveToFirst()) {
            authority = cursor.getString(authorityIndex);
            boolean supportsNextArtwork;
            if(cursor.getInt(supportsNextArtworkIndex) != 0) {
               supportsNextArtwork = true;
            } else {
               supportsNextArtwork = false;
            }

            provider = new Provider(authority, supportsNextArtwork);
            return provider;
         }

         provider = null;
      } finally {
         cursor.close();
         // Each call acquires its own statement, so it is released right after the cursor closes,
         // even if mapping throws.
         statement.release();
      }

      return provider;
   }

   public Object getCurrentProvider(Continuation<? super Provider> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM provider", 0);
      // One-shot suspending read. The signal is handed to CoroutinesRoom.execute together with the
      // callable, which runs the same mapping as the Flow.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<Provider>() {
         public Provider call() throws Exception {
            Cursor cursor = DBUtil.query(ProviderDao_Impl.this.__db, statement, false, null);

            Provider provider;
            String authority;
            try {
               int authorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authority");
               int supportsNextArtworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportsNextArtwork");
               if(cursor.moveToFirst()) {
                  authority = cursor.getString(authorityIndex);
                  boolean supportsNextArtwork;
                  if(cursor.getInt(supportsNextArtworkIndex) != 0) {
                     supportsNextArtwork = true;
                  } else {
                     supportsNextArtwork = false;
                  }

                  provider = new Provider(authority, supportsNextArtwork);
                  return provider;
               }

               provider = null;
            } finally {
               cursor.close();
               // Released in the same finally as the cursor, since this statement serves a single
               // call.
               statement.release();
            }

            return provider;
         }
      }, continuation);
   }
}
