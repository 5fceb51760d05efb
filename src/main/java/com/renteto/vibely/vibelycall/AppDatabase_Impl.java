/*
 * Implements the Room database behind AppDatabase for four tables: availability hours,
 * availability days, a join table linking them, and contacts. The two DAO getters each create
 * their DAO once, on first call, and share it after that. createOpenHelper gives Room a delegate
 * that creates, drops and validates the schema, marked as version 2. On each open, foreign keys
 * are switched on before the invalidation tracker starts and before any registered callbacks run.
 * clearAllTables empties all four tables in one transaction, then checkpoints and compacts the
 * file.
 */
package com.renteto.vibely.vibelycall;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renteto.vibely.vibelycall.availability.dao.AvailabilityDao;
import com.renteto.vibely.vibelycall.availability.dao.EventAvailabilityDaoImpl;
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactDaoImpl;
import com.renteto.vibely.vibelycall.repository.contacts.impl.ContactQueries;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Null until getAvailabilityDao first runs. The field is volatile, so a thread that sees it
     * set without taking the lock also sees the fully built DAO.
     */
    private volatile AvailabilityDao availabilityDao;
    private volatile ContactQueries contactDao;

    /**
     * Uses double-checked locking. A set field is returned without locking. Otherwise the second
     * null check under the lock makes sure two racing threads still build only one
     * EventAvailabilityDaoImpl.
     */
    @Override
    public AvailabilityDao getAvailabilityDao() {
        AvailabilityDao availabilityDao;
        if (this.availabilityDao != null) {
            return this.availabilityDao;
        }
        synchronized (this) {
            if (this.availabilityDao == null) {
                this.availabilityDao = new EventAvailabilityDaoImpl(this);
            }
            // The value is copied inside the lock, so the instance returned is the one that was
            // just stored.
            availabilityDao = this.availabilityDao;
        }
        return availabilityDao;
    }

    /**
     * Follows the same locked, create-once pattern as getAvailabilityDao, for the ContactDaoImpl
     * held in contactDao.
     */
    @Override
    public ContactQueries getContactsRepository() {
        ContactQueries contactQueries;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDaoImpl(this);
            }
            contactQueries = this.contactDao;
        }
        return contactQueries;
    }

    /**
     * Deletes every row from all four tables in one transaction. assertNotMainThread makes the
     * call fail when run on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks until commit. availability_days is emptied while join rows
            // still point at it through a NO ACTION key, which would fail at once. The join rows
            // are gone by commit, so the deferred check passes.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `availability_hours`");
            _db.execSQL("DELETE FROM `availability_days`");
            _db.execSQL("DELETE FROM `availability_day_hours_joins`");
            _db.execSQL("DELETE FROM `contact`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a DELETE throws. Without setTransactionSuccessful, that
            // rolls back every delete.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deletions reach the main database
            // file before it is compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example one a caller began.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No views are defined, so both view maps are empty. The four table names are the tables the
     * tracker watches, so observers of any of them are told when its rows change.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> viewTables = new HashMap(0);
        HashMap<String, Set<String>> tableViews = new HashMap(0);
        return new InvalidationTracker(this, viewTables, tableViews, "availability_hours", "availability_days", "availability_day_hours_joins", "contact");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Builds the platform open helper from the configured factory and database name. The
        // delegate reports schema version 2. The two hex strings are the identity hash and legacy
        // hash that RoomOpenHelper checks against the row stored in room_master_table.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes each statement a no-op when the table is already there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `availability_hours` (`id` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `availability_days` (`id` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_availability_days_id` ON `availability_days` (`id`)");
                // The composite key (hourId, dayId) allows each hour and day pair only once.
                // Deleting an hour row cascades to its join rows, but a day row still linked here
                // cannot be deleted while foreign keys are enforced.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `availability_day_hours_joins` (`hourId` INTEGER NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`hourId`, `dayId`), FOREIGN KEY(`hourId`) REFERENCES `availability_hours`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`dayId`) REFERENCES `availability_days`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // doNotDisturbUntil is the only contact column that allows NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `category` INTEGER NOT NULL, `source` TEXT NOT NULL, `officialContact` INTEGER NOT NULL, `doNotDisturbUntil` INTEGER, `hasReportedNotSpam` INTEGER NOT NULL, `nextCallIsUrgent` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here must equal the first hash passed to
                // RoomOpenHelper, or the stored schema is not taken as this version.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '100d8b3c03c6381cde197e22df2ce91c')");
            }

            // Drops every entity table, then gives each registered callback
            // onDestructiveMigration. mCallbacks may be null, so it is checked first.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `availability_hours`");
                _db.execSQL("DROP TABLE IF EXISTS `availability_days`");
                _db.execSQL("DROP TABLE IF EXISTS `availability_day_hours_joins`");
                _db.execSQL("DROP TABLE IF EXISTS `contact`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Creates no tables here. It only passes the creation event on to any registered
            // callbacks.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // The tracker is set up before the callbacks run, so changes they make can be
                // reported.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Has nothing to do after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs before migrations and drops any FTS sync triggers. None of the four tables here
            // declares any.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the tables in order against the expected schema: hours, days, join, contact.
            // Each expected TableInfo is compared with TableInfo.read from the live database. The
            // first mismatch returns a failure that names the table and its entity class and
            // prints both the expected and the found structure. Only when all four match does it
            // return success with a null message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsEventAvailabilityHours = new HashMap(3);
                // The arguments are column name, declared type, not-null flag, primary key
                // position (1 here, 0 for non-key columns), default value (none) and a source
                // flag.
                _columnsEventAvailabilityHours.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEventAvailabilityHours.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
                _columnsEventAvailabilityHours.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEventAvailabilityHours = new HashSet(0);
                HashSet<TableInfo.Index> _indicesEventAvailabilityHours = new HashSet(0);
                TableInfo _infoEventAvailabilityHours = new TableInfo("availability_hours", _columnsEventAvailabilityHours, _foreignKeysEventAvailabilityHours, _indicesEventAvailabilityHours);
                TableInfo _existingEventAvailabilityHours = TableInfo.read(_db, "availability_hours");
                // A mismatch in any table stops validation at once, so later tables are not read.
                if (!_infoEventAvailabilityHours.equals(_existingEventAvailabilityHours)) {
                    return new RoomOpenHelper.ValidationResult(false, "availability_hours(com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom).\n Expected:\n" + _infoEventAvailabilityHours + "\n" + " Found:\n" + _existingEventAvailabilityHours);
                }
                HashMap<String, TableInfo.Column> _columnsEventAvailabilityDay = new HashMap(2);
                _columnsEventAvailabilityDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEventAvailabilityDay.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEventAvailabilityDay = new HashSet(0);
                HashSet<TableInfo.Index> _indicesEventAvailabilityDay = new HashSet(1);
                // The false marks index_availability_days_id as non-unique, matching the plain
                // CREATE INDEX in createAllTables.
                _indicesEventAvailabilityDay.add(new TableInfo.Index("index_availability_days_id", false, Arrays.asList(new String[]{"id"})));
                TableInfo _infoEventAvailabilityDay = new TableInfo("availability_days", _columnsEventAvailabilityDay, _foreignKeysEventAvailabilityDay, _indicesEventAvailabilityDay);
                TableInfo _existingEventAvailabilityDay = TableInfo.read(_db, "availability_days");
                if (!_infoEventAvailabilityDay.equals(_existingEventAvailabilityDay)) {
                    return new RoomOpenHelper.ValidationResult(false, "availability_days(com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom).\n Expected:\n" + _infoEventAvailabilityDay + "\n" + " Found:\n" + _existingEventAvailabilityDay);
                }
                HashMap<String, TableInfo.Column> _columnsEventAvailabilityHoursDay = new HashMap(2);
                _columnsEventAvailabilityHoursDay.put("hourId", new TableInfo.Column("hourId", "INTEGER", true, 1, null, 1));
                // Key positions 1 and 2 must follow the column order in PRIMARY KEY(hourId,
                // dayId); putting dayId first would fail validation.
                _columnsEventAvailabilityHoursDay.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEventAvailabilityHoursDay = new HashSet(2);
                // The arguments are referenced table, ON DELETE action, ON UPDATE action, local
                // columns and referenced columns, so this entry stands for the CASCADE key on
                // hourId.
                _foreignKeysEventAvailabilityHoursDay.add(new TableInfo.ForeignKey("availability_hours", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"hourId"}), Arrays.asList(new String[]{"id"})));
                _foreignKeysEventAvailabilityHoursDay.add(new TableInfo.ForeignKey("availability_days", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"dayId"}), Arrays.asList(new String[]{"id"})));
                HashSet<TableInfo.Index> _indicesEventAvailabilityHoursDay = new HashSet(0);
                TableInfo _infoEventAvailabilityHoursDay = new TableInfo("availability_day_hours_joins", _columnsEventAvailabilityHoursDay, _foreignKeysEventAvailabilityHoursDay, _indicesEventAvailabilityHoursDay);
                TableInfo _existingEventAvailabilityHoursDay = TableInfo.read(_db, "availability_day_hours_joins");
                if (!_infoEventAvailabilityHoursDay.equals(_existingEventAvailabilityHoursDay)) {
                    return new RoomOpenHelper.ValidationResult(false, "availability_day_hours_joins(com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin).\n Expected:\n" + _infoEventAvailabilityHoursDay + "\n" + " Found:\n" + _existingEventAvailabilityHoursDay);
                }
                HashMap<String, TableInfo.Column> _columnsContact = new HashMap(10);
                _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsContact.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                _columnsContact.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                _columnsContact.put("officialContact", new TableInfo.Column("officialContact", "INTEGER", true, 0, null, 1));
                // notNull is false only for this column, matching the nullable doNotDisturbUntil
                // INTEGER in the CREATE statement.
                _columnsContact.put("doNotDisturbUntil", new TableInfo.Column("doNotDisturbUntil", "INTEGER", false, 0, null, 1));
                _columnsContact.put("hasReportedNotSpam", new TableInfo.Column("hasReportedNotSpam", "INTEGER", true, 0, null, 1));
                _columnsContact.put("nextCallIsUrgent", new TableInfo.Column("nextCallIsUrgent", "INTEGER", true, 0, null, 1));
                _columnsContact.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsContact.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet(0);
                HashSet<TableInfo.Index> _indicesContact = new HashSet(0);
                TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
                TableInfo _existingContact = TableInfo.read(_db, "contact");
                // Contact is checked last, so a match here means all four tables matched and the
                // schema is accepted.
                if (_infoContact.equals(_existingContact)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "contact(com.renteto.vibely.vibelycall.models.local.contact.ContactRoom).\n Expected:\n" + _infoContact + "\n" + " Found:\n" + _existingContact);
            }
        }, "100d8b3c03c6381cde197e22df2ce91c", "064ba77f28c58bb541c35d58eec420ef")).build());
    }
}
