/*
 * Tests MuzeiDatabase and ProviderDao against an in-memory Room database that setUp builds before
 * each test and tearDown closes, so every test starts empty. readAll reads the current provider
 * through all four DAO paths so each test checks they agree. One test instead opens a file
 * database twice to check its schema version, its two tables and that reopening succeeds.
 */
package com.google.android.apps.muzei.room

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProviderDaoTest {
    private lateinit var database: MuzeiDatabase
    private lateinit var dao: ProviderDao

    @Before
    fun setUp() {
        // allowMainThreadQueries is required because the blocking read and the raw queries run on
        // the test thread, which is the main thread under Robolectric, and Room rejects
        // main-thread queries otherwise.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MuzeiDatabase::class.java)
            .allowMainThreadQueries().build()
        dao = database.providerDao()
    }

    @After
    fun tearDown() = database.close()

    /** The current provider through the Flow, the LiveData, the blocking and the suspending read. */
    private fun readAll(): List<Provider?> = runBlocking {
        var live: Provider? = null
        var delivered = false
        val liveData = dao.currentProviderLiveData
        // Room computes LiveData off the main thread and posts the result to the main looper, so
        // the value only arrives once that looper is idled.
        liveData.observeForever { live = it; delivered = true }
        // Up to 500 rounds of idling plus a 10 ms sleep bound the wait at roughly five seconds;
        // after delivery the remaining rounds do nothing.
        repeat(500) {
            if (!delivered) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertTrue(delivered)
        // The order is fixed as Flow, LiveData, blocking and suspending, so a mismatch shows which
        // path differs.
        listOf(dao.currentProvider.first(), live, dao.currentProviderBlocking, dao.getCurrentProvider())
    }

    @Test
    fun fileDatabaseOpensAtVersion9WithItsSchema() {
        val app = RuntimeEnvironment.getApplication()
        val fileDatabase = Room.databaseBuilder(app, MuzeiDatabase::class.java, "muzei.db").build()
        // Checks the builder returned the generated implementation class.
        assertTrue(fileDatabase is MuzeiDatabase_Impl)
        val sqlite = fileDatabase.openHelper.writableDatabase
        assertEquals(9, sqlite.version)
        // IN compares names case-sensitively, so the count is 2 only if both tables exist under
        // exactly these names.
        sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('Artwork', 'provider')").use {
            assertEquals(2, it.count)
        }
        // Repeated calls must return the same DAO instance, not a new one each time.
        assertSame(fileDatabase.artworkDao(), fileDatabase.artworkDao())
        fileDatabase.close()
        // Opening again checks the identity hash stored by the first open.
        val again = Room.databaseBuilder(app, MuzeiDatabase::class.java, "muzei.db").build()
        again.openHelper.writableDatabase
        again.close()
    }

    @Test
    fun selectMakesTheOneCurrentProvider() = runBlocking {
        // With no rows, every path gives null.
        assertEquals(listOf(null, null, null, null), readAll())
        dao.select("first.provider")
        dao.select("second.provider")
        val second = Provider("second.provider", false)
        // After two selects only the second authority is current, with its flag false, so select
        // replaces the current provider rather than adding one.
        assertEquals(listOf(second, second, second, second), readAll())
    }

    @Test
    fun insertOfExistingAuthorityFailsAndChangesNothing() = runBlocking {
        dao.select("a.provider")
        try {
            dao.insert(Provider("a.provider", true))
            // fail throws AssertionError, which the catch below does not take, so the test fails
            // if the insert succeeds.
            fail()
        } catch (expected: SQLiteConstraintException) {
        }
        // The row written by select keeps its false flag, so the failed insert changed nothing.
        assertEquals(Provider("a.provider", false), dao.getCurrentProvider())
    }

    @Test
    fun updateAndDeleteWorkOnTheRow() = runBlocking {
        dao.select("a.provider")
        dao.update(Provider("a.provider", true))
        assertEquals(Provider("a.provider", true), dao.currentProviderBlocking)
        dao.delete(Provider("a.provider", true))
        // Deleting the updated row leaves no current provider.
        assertNull(dao.getCurrentProvider())
    }

    @Test
    fun clearAllTablesEmptiesBoth() = runBlocking {
        dao.select("a.provider")
        val sqlite = database.openHelper.writableDatabase
        // A raw insert with bound arguments puts one Artwork row beside the provider row, so both
        // tables are non-empty before the clear.
        sqlite.execSQL(
            "INSERT INTO Artwork (providerAuthority, metaFont, iddata, date_added, imageUri) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>("a.provider", "", 1, 0, "content://a.provider/1"))
        database.clearAllTables()
        // One query sums both counts, so the 0 below holds only if both tables are empty.
        sqlite.query("SELECT (SELECT COUNT(*) FROM Artwork) + (SELECT COUNT(*) FROM provider)").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
