package com.renteto.vibely.vibelycall.repository.contacts.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renteto.vibely.vibelycall.models.base.DateConverter;
import com.renteto.vibely.vibelycall.models.local.contact.ContactRoom;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation of ContactQueries over the contact table of AppDatabase; dates are
 * stored as epoch milliseconds through DateConverter.
 */
public final class ContactDaoImpl extends ContactQueries {
    private final RoomDatabase __db;
    private final DateConverter __dateConverter = new DateConverter();
    private final EntityInsertionAdapter<ContactRoom> __insertionAdapterOfContactRoom;
    private final EntityDeletionOrUpdateAdapter<ContactRoom> __updateAdapterOfContactRoom;

    public ContactDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactRoom = new EntityInsertionAdapter<ContactRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contact` (`id`,`name`,`category`,`source`,`officialContact`,`doNotDisturbUntil`,`hasReportedNotSpam`,`nextCallIsUrgent`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactRoom value) {
                bindContact(stmt, value);
            }
        };
        this.__updateAdapterOfContactRoom = new EntityDeletionOrUpdateAdapter<ContactRoom>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `contact` SET `id` = ?,`name` = ?,`category` = ?,`source` = ?,`officialContact` = ?,`doNotDisturbUntil` = ?,`hasReportedNotSpam` = ?,`nextCallIsUrgent` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactRoom value) {
                bindContact(stmt, value);
                stmt.bindString(11, value.getId());
            }
        };
    }

    private void bindContact(SupportSQLiteStatement stmt, ContactRoom value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getCategory());
        stmt.bindString(4, value.getSource());
        stmt.bindLong(5, value.getOfficialContact() ? 1 : 0);
        final Long _doNotDisturbUntil = __dateConverter.toMillis(value.getDoNotDisturbUntil());
        if (_doNotDisturbUntil == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _doNotDisturbUntil);
        }
        stmt.bindLong(7, value.getHasReportedNotSpam() ? 1 : 0);
        stmt.bindLong(8, value.getNextCallIsUrgent() ? 1 : 0);
        stmt.bindLong(9, __dateConverter.toMillis(value.getCreatedAt()));
        stmt.bindLong(10, __dateConverter.toMillis(value.getUpdatedAt()));
    }

    @Override
    public Completable insert(final ContactRoom contact) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactRoom.insert(contact);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable update(final ContactRoom contact) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfContactRoom.handle(contact);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<ContactRoom> findContactById(final String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE id = ?", 1);
        _statement.bindString(1, id);
        return Maybe.fromCallable(new Callable<ContactRoom>() {
            @Override
            public ContactRoom call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? readContact(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ContactRoom>> findBlackListedContacts(final Date date) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE doNotDisturbUntil > ?", 1);
        _statement.bindLong(1, __dateConverter.toMillis(date));
        return Single.fromCallable(new Callable<List<ContactRoom>>() {
            @Override
            public List<ContactRoom> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ContactRoom> _result = new ArrayList<ContactRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readContact(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<Long> observeTimestamp(final ContactRoom entity) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT updated_at FROM contact WHERE id = ?", 1);
        _statement.bindString(1, entity.getId());
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<Integer> observeCount(final ContactRoom entity) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM contact WHERE id = ?", 1);
        _statement.bindString(1, entity.getId());
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private ContactRoom readContact(Cursor _cursor) {
        final ContactRoom _item = new ContactRoom(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "officialContact")) != 0,
                __dateConverter.toDate(readLong(_cursor, "doNotDisturbUntil")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasReportedNotSpam")) != 0,
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "nextCallIsUrgent")) != 0);
        _item.setCreatedAt(__dateConverter.toDate(readLong(_cursor, "created_at")));
        _item.setUpdatedAt(__dateConverter.toDate(readLong(_cursor, "updated_at")));
        return _item;
    }

    private static Long readLong(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
    }
}
