/*
 * Declares Room queries on the provider table in four forms: a Flow, a LiveData, a blocking getter
 * and a suspend call, each reading the whole table. Callers read the result as one nullable
 * Provider, and select keeps the table to that single row.
 */
package com.google.android.apps.muzei.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Access to the current provider. The table holds at most one row: [select] replaces whatever is
 * there.
 */
@Dao
abstract class ProviderDao {
    @get:Query("SELECT * FROM provider")
    abstract val currentProvider: Flow<Provider?>

    @get:Query("SELECT * FROM provider")
    abstract val currentProviderLiveData: LiveData<Provider?>

    @get:Query("SELECT * FROM provider")
    internal abstract val currentProviderBlocking: Provider?

    @Query("SELECT * FROM provider")
    abstract suspend fun getCurrentProvider(): Provider?

    /**
     * Makes [authority] the one current provider: every row is deleted, then it is inserted.
     */
    @Transaction
    open suspend fun select(authority: String) {
        // Deleting first means the insert never collides with an existing primary key, even when
        // the same authority is selected again. Inside the transaction, a failing insert rolls
        // back the delete. A newly selected provider always starts with supportsNextArtwork false.
        deleteAll()
        insert(Provider(authority, false))
    }

    /**
     * Internal, so callers outside the module must go through select and its one-row rule.
     */
    @Insert
    internal abstract suspend fun insert(provider: Provider)

    @Update
    abstract suspend fun update(provider: Provider)

    @Delete
    abstract suspend fun delete(provider: Provider)

    @Query("DELETE FROM provider")
    internal abstract suspend fun deleteAll()
}
