/*
 * Exercises the favourite and sent-message DAOs through the CoreModule provider methods that the
 * app graph uses. The test runs on a plain Application, so the app's own startup code stays out.
 * database is lazy and is built on first use inside a test. onDisk runs each block on a new
 * single-thread executor and waits for its result.
 */
package com.telnemex.holidaywish.db

import android.app.Application
import com.telnemex.holidaywish.db.model.FavoritesMessage
import com.telnemex.holidaywish.db.model.SentMessage
import com.telnemex.holidaywish.di.core.CoreModule_DatabaseDaoFactory
import com.telnemex.holidaywish.di.core.CoreModule_FavoriteMessageDaoFactory
import com.telnemex.holidaywish.di.core.CoreModule_LogMessageDaoFactory
import com.telnemex.holidaywish.di.core.CoreModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The Room database as the app's graph builds it: CoreModule's factories over AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val module = CoreModule()
    private val database by lazy {
        CoreModule_DatabaseDaoFactory.provideDatabaseDao(module, RuntimeEnvironment.getApplication())
    }

    /** Room refuses queries on the main thread, as the app's view models know. */
    private fun <T> onDisk(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun favouriteIsListedForItsHolidayUntilDeleted() {
        val dao = CoreModule_FavoriteMessageDaoFactory.provideFavoriteMessageDao(module, database)
        onDisk {
            // m2 is deleted and m3 is saved with false, so the expected list [m1] shows that both
            // are left out. The other holiday id yields an empty list.
            dao.save(FavoritesMessage("m1", "db-xmas", true))
            dao.save(FavoritesMessage("m2", "db-xmas", true))
            dao.save(FavoritesMessage("m3", "db-xmas", false))
            dao.deleteFavorite("m2")
        }
        assertEquals(listOf("m1"), onDisk { dao.getFavIdsForHoliday("db-xmas") })
        assertEquals(emptyList<String>(), onDisk { dao.getFavIdsForHoliday("db-easter") })
    }

    @Test
    fun sentRowIsListedForItsHolidayOnly() {
        val dao = CoreModule_LogMessageDaoFactory.provideLogMessageDao(module, database)
        // save takes several rows in one call. The id query and the full-row query are both
        // checked to filter by holiday.
        onDisk { dao.save(SentMessage("m1", "db-xmas"), SentMessage("m2", "db-easter")) }
        assertEquals(listOf("m1"), onDisk { dao.getSentIdsForHoliday("db-xmas") })
        assertEquals(listOf(SentMessage("m2", "db-easter")), onDisk { dao.getSentForHoliday("db-easter") })
    }
}
