/*
 * Implements the abstract database in four parts. createOpenHelper wires a RoomOpenHelper delegate
 * that creates or drops the fixed tables and records IDENTITY_HASH. createInvalidationTracker
 * observes the names in TABLES. clearAllTables empties those tables in one transaction. Each DAO
 * accessor builds its implementation once. TABLES and CREATE_TABLES must name the same tables,
 * because creation uses one while dropping, clearing and change tracking use the other. The five
 * DAO fields are shared, lazily filled state guarded by double-checked locking on this.
 */
package li.yapp.sdk.core.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao_Impl;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;

/**
 * Room's implementation of the app's database, in the shape Room generates: the schema of its
 * tables and the DAOs over them.
 */
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
    /**
     * The schema version handed to the open helper. It decides whether an existing file is opened
     * as it is or passed through the upgrade path.
     */
    private static final int VERSION = 1;

    /**
     * Written to room_master_table when the tables are created. It is passed as both hashes to
     * RoomOpenHelper, which compares it with the stored value when an existing file opens.
     */
    private static final String IDENTITY_HASH = "li.yapp.sdk.RoomDatabaseConfiguration.v1";

    /**
     * The order here is the order of the DROP and DELETE statements.
     */
    private static final String[] TABLES = {"EcConnectSearchHistory", "SearchBarHistory", "BarcodeReaderHistory"};

    /**
     * IF NOT EXISTS makes each statement a no-op for a table that already exists. SearchBarHistory
     * is keyed by the pair (url, keyword) and BarcodeReaderHistory by barcode, so a repeated pair
     * or barcode can occur only once in its table.
     */
    private static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `EcConnectSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `updated_at` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`url` TEXT NOT NULL, `keyword` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`url`, `keyword`))",
        "CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`barcode` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`barcode`))",
    };

    /**
     * Volatile, so the unlocked null check in each accessor sees a DAO only once another thread
     * has fully constructed it.
     */
    private volatile YappliAnalyticsDataDao _yappliAnalyticsDataDao;
    private volatile EcConnectSearchHistoryDao _ecConnectSearchHistoryDao;
    private volatile NewsSearchHistoryDao _newsSearchHistoryDao;
    private volatile BarcodeReaderHistoryDao _barcodeReaderHistoryDao;
    private volatile SearchBarHistoryDao _searchBarHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
                // The hash lives in the row with id 42. INSERT OR REPLACE overwrites that row
                // instead of failing when it already exists.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the names in TABLES are dropped, so room_master_table survives.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open: it stores the connection in RoomDatabase's mDatabase and
                // starts change tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema valid whenever RoomOpenHelper asks, so no table check fails
                // here.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The name comes from config.name, and the factory in config decides which SQLite open
        // helper implementation is built.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the names in TABLES are observed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming run synchronously, so this refuses the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Every DELETE shares one transaction. If one fails, endTransaction runs without
            // setTransactionSuccessful and all tables roll back.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so it also runs after a failed delete. The checkpoint writes the WAL
            // back into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM can't run inside a transaction. It is skipped when the connection is still in
            // one, such as an outer transaction the caller opened.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No type converters, auto-migration specs or auto-migrations are declared, so these three
        // return empty collections.
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>(Arrays.asList());
    }

    @Override
    public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
        // The first caller creates the DAO under the lock on this, and later callers read the
        // volatile field without locking. The four accessors below follow the same pattern, each
        // with its own field.
        if (_yappliAnalyticsDataDao == null) {
            synchronized (this) {
                if (_yappliAnalyticsDataDao == null) {
                    _yappliAnalyticsDataDao = new YappliAnalyticsDataDao_Impl(this);
                }
            }
        }
        return _yappliAnalyticsDataDao;
    }

    @Override
    public EcConnectSearchHistoryDao ecConnectSearchHistoryDao() {
        if (_ecConnectSearchHistoryDao == null) {
            synchronized (this) {
                if (_ecConnectSearchHistoryDao == null) {
                    _ecConnectSearchHistoryDao = new EcConnectSearchHistoryDao_Impl(this);
                }
            }
        }
        return _ecConnectSearchHistoryDao;
    }

    @Override
    public NewsSearchHistoryDao newsSearchHistoryDao() {
        if (_newsSearchHistoryDao == null) {
            synchronized (this) {
                if (_newsSearchHistoryDao == null) {
                    _newsSearchHistoryDao = new NewsSearchHistoryDao_Impl(this);
                }
            }
        }
        return _newsSearchHistoryDao;
    }

    @Override
    public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
        if (_barcodeReaderHistoryDao == null) {
            synchronized (this) {
                if (_barcodeReaderHistoryDao == null) {
                    _barcodeReaderHistoryDao = new BarcodeReaderHistoryDao_Impl(this);
                }
            }
        }
        return _barcodeReaderHistoryDao;
    }

    @Override
    public SearchBarHistoryDao searchBarHistoryDao() {
        if (_searchBarHistoryDao == null) {
            synchronized (this) {
                if (_searchBarHistoryDao == null) {
                    _searchBarHistoryDao = new SearchBarHistoryDao_Impl(this);
                }
            }
        }
        return _searchBarHistoryDao;
    }
}
