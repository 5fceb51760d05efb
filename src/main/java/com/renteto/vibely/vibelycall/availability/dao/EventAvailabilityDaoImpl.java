/*
 * Reads and writes three tables through Room: day rows, hour rows holding start and end text, and
 * join rows that pair an hour id with a day id. Each write method returns an RxJava Completable
 * that does nothing until it is subscribed. On subscription it runs one prepared statement inside
 * its own transaction, so a statement that throws is rolled back and reaches the subscriber as
 * onError. The constructor builds the insert, update and delete adapters once, and they all share
 * the database handle passed in. getAll reads every hour row, then calls loadDays to attach the
 * linked days through batched IN queries before it builds the result list.
 */
package com.renteto.vibely.vibelycall.availability.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventAvailabilityDaoImpl implements AvailabilityDao {

    /**
     * The one handle every method uses: each write opens and ends its transaction on it, and both
     * queries run against it.
     */
    private final RoomDatabase database;
    /**
     * Uses INSERT OR IGNORE, so a day whose id already exists is skipped without error and the
     * stored row keeps its old day value.
     */
    private final androidx.room.EntityInsertionAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom> dayInsertionAdapter;
    /**
     * Uses INSERT OR ABORT, so an hour whose id conflicts makes insert throw and the surrounding
     * transaction ends without committing.
     */
    private final androidx.room.EntityInsertionAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom> hoursInsertionAdapter;
    /**
     * Uses INSERT OR ABORT on the join table, so a pair that breaks the table's constraints fails
     * instead of being skipped.
     */
    private final androidx.room.EntityInsertionAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin> hourDayInsertionAdapter;
    /**
     * Matches on id alone; the start and end values of the object passed in play no part in the
     * delete.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom> hoursDeletionAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom> dayUpdateAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom> hoursUpdateAdapter;
    /**
     * One compiled statement that is reused for every call; each use must acquire it, bind it and
     * then release it.
     */
    private final SharedSQLiteStatement deleteHourDayStatement;

    public EventAvailabilityDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.dayInsertionAdapter = new androidx.room.EntityInsertionAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `availability_days` (`id`,`day`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getDay());
            }
        };
        this.hoursInsertionAdapter = new androidx.room.EntityInsertionAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `availability_hours` (`id`,`startTime`,`endTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom value) {
                statement.bindLong(1, value.getId());
                // A missing time is bound as SQL NULL rather than passed to bindString, so the
                // column stores NULL for that hour.
                if (value.getStartTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEndTime());
                }
            }
        };
        this.hourDayInsertionAdapter = new androidx.room.EntityInsertionAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `availability_day_hours_joins` (`hourId`,`dayId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin value) {
                statement.bindLong(1, value.getHourId());
                statement.bindLong(2, value.getDayId());
            }
        };
        this.hoursDeletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `availability_hours` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.dayUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `availability_days` SET `id` = ?,`day` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom value) {
                // The id is bound both as the new value and in the WHERE clause, so the row keeps
                // its key and only day changes. If no row has that id, nothing changes and no
                // error is raised.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getDay());
                statement.bindLong(3, value.getId());
            }
        };
        this.hoursUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `availability_hours` SET `id` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom value) {
                statement.bindLong(1, value.getId());
                if (value.getStartTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEndTime());
                }
                // The fourth parameter repeats the id for the WHERE clause. Only startTime and
                // endTime can actually change, and a null time overwrites the stored one with
                // NULL.
                statement.bindLong(4, value.getId());
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `availability_day_hours_joins` SET `hourId` = ?,`dayId` = ? WHERE `hourId` = ? AND `dayId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                              com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin value) {
                statement.bindLong(1, value.getHourId());
                statement.bindLong(2, value.getDayId());
                statement.bindLong(3, value.getHourId());
                statement.bindLong(4, value.getDayId());
            }
        };
        // Deletes join rows by hourId only. The hour and day rows that they link stay in their
        // tables.
        this.deleteHourDayStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from availability_day_hours_joins WHERE hourId=?";
                return _query;
            }
        };
    }

    @Override
    public io.reactivex.Completable deleteEntry(final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom hours) {
        // Deferred: the callable runs on whichever scheduler the subscriber uses, and each new
        // subscription repeats the delete.
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // If handle throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls back. The exception then becomes the Completable's error.
                database.beginTransaction();
                try {
                    hoursDeletionAdapter.handle(hours);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable insertEntry(final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom hours) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // An id that already exists throws here, so nothing is committed and the
                    // subscriber receives onError.
                    hoursInsertionAdapter.insert(hours);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable insertEntity(final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom day) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // Because of OR IGNORE, a duplicate day id still completes normally, so
                    // callers cannot tell from this result whether the row was added.
                    dayInsertionAdapter.insert(day);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable removeLink(final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom day) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // Overwrites the day value of the stored day row that has the same id. No join
                    // rows are read or removed here.
                    dayUpdateAdapter.handle(day);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable insertLink(final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayHoursRelationalJoin join) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // A conflicting hour/day pair aborts here, so the join row is not saved.
                    hourDayInsertionAdapter.insert(join);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable updateEntry(final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom hours) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // Rewrites both time columns of the hour row matched by id; an id that matches
                    // no row finishes without error.
                    hoursUpdateAdapter.handle(hours);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Completable deleteById(final int id) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The shared statement is acquired and bound before the transaction opens and
                // released only after endTransaction, so it stays held for the whole use.
                final SupportSQLiteStatement _stmt = deleteHourDayStatement.acquire();
                _stmt.bindLong(1, id);
                database.beginTransaction();
                try {
                    // The count of affected rows is discarded, so an hour id with no links still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteHourDayStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom>> getAll() {
        final String _sql = "SELECT * FROM availability_hours";
        // Takes no arguments. It is acquired when getAll is called, not when the Single is
        // subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfHourId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final androidx.collection.LongSparseArray<ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>> _collectionDays = new androidx.collection.LongSparseArray<ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>>();
                    // First pass: gives each distinct hour id an empty list. A repeated id keeps
                    // the list it was first given.
                    while (_cursor.moveToNext()) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfHourId);
                        if (_collectionDays.get(_tmpKey) == null) {
                            _collectionDays.put(_tmpKey, new ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>());
                        }
                    }
                    // Rewinds to just before the first row so that the second loop sees every row
                    // again; without it that loop would read nothing.
                    _cursor.moveToPosition(-1);
                    // For hour rows with ids 3 and 5, the map starts as {3:[], 5:[]}. If join rows
                    // link hour 3 to days 1 and 2, it ends as {3:[d1, d2], 5:[]}, so hour 5 gets
                    // an empty list.
                    loadDays(_collectionDays);
                    final List<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom> _result = new ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom _tmpHours;
                        // The hours object is null only when id, start and end are all null. A row
                        // that has an id but null times still yields an object with null strings.
                        if (!(_cursor.isNull(_cursorIndexOfHourId) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
                            final int _tmpHourId;
                            _tmpHourId = _cursor.getInt(_cursorIndexOfHourId);
                            final String _tmpStartTime;
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            final String _tmpEndTime;
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                            _tmpHours = new com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursRoom(_tmpHourId,_tmpStartTime,_tmpEndTime);
                        }  else  {
                            _tmpHours = null;
                        }
                        ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom> _tmpDays = null;
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfHourId);
                        // This is the same list object that loadDays filled. The new empty list
                        // only covers a key that is absent from the map.
                        _tmpDays = _collectionDays.get(_tmpKey_1);
                        if (_tmpDays == null) {
                            _tmpDays = new ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>();
                        }
                        final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom _item;
                        _item = new com.renteto.vibely.vibelycall.models.availability.room.AvailabilityHoursWithDaysRoom(_tmpHours,_tmpDays);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when building an item throws.
                    _cursor.close();
                }
            }
        });
    }

    // Fills each hour id's list with its days; keys are queried in batches of at most 999.
    private   void   loadDays(androidx.collection.LongSparseArray<ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>> _map) {
        // Returning early avoids running a query with an empty IN list.
        if (_map.isEmpty()) {
            return;
        }
        // 999 is SQLite's long-standing default cap on bound parameters per statement, so larger
        // maps are split. For example, 2100 keys are queried as batches of 999, 999 and 102.
        if (_map.size() > 999) {
            androidx.collection.LongSparseArray<ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same ArrayList references as the outer one, so days
                // added during the recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadDays(_tmpInnerMap);
                    // A fresh map starts the next batch empty, so keys that were already loaded
                    // are not queried again.
                    _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial batch; when the key count is an exact multiple of 999 there
            // is none.
            if (_tmpIndex > 0) {
                loadDays(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The selected columns come out in the order id, day, hourId, and that order fixes the
        // hour column at cursor index 2 below.
        _stringBuilder.append("SELECT `availability_days`.`id` AS `id`,`availability_days`.`day` AS `day`,_junction.`hourId` FROM `availability_day_hours_joins` AS _junction INNER JOIN `availability_days` ON (_junction.`dayId` = `availability_days`.`id`) WHERE _junction.`hourId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one argument per key, bound in key order starting at index 1 to match the
        // placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i ++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // _junction.hourId;
            final int _cursorIndexOfHourId = 2;
            // getColumnIndex returns -1 for a missing column, and the reads below then fall back
            // to 0.
            final int _cursorIndexOfDayId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "day");
            while (_cursor.moveToNext()) {
                // Rows whose hour id is not a key in this batch are dropped. A day linked to
                // several requested hours is added to each of those hours' lists as a separate
                // object.
                final ArrayList<com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfHourId));
                if (_tmpRelation != null) {
                    final com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom _item_1;
                    final int _tmpDayId;
                    if (_cursorIndexOfDayId != -1) {
                        _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
                    } else {
                        _tmpDayId = 0;
                    }
                    final int _tmpDay;
                    if (_cursorIndexOfDay != -1) {
                        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                    } else {
                        _tmpDay = 0;
                    }
                    _item_1 = new com.renteto.vibely.vibelycall.models.availability.room.AvailabilityDayRoom(_tmpDayId,_tmpDay);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
