/*
 * Reads and writes the `favorites` table for AppDatabase. save upserts one row through an
 * insertion adapter, deleteFavorite removes a row by messageId through a reusable shared
 * statement, and getFavIdsForHoliday returns the messageIds flagged as favourite for one holiday.
 * Writes run inside a transaction on the shared database, and deleteFavorite and
 * getFavIdsForHoliday release their statement and cursor in finally blocks.
 */
package com.telnemex.holidaywish.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnemex.holidaywish.db.model.FavoritesMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteMessageDao_Impl implements FavoriteMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritesMessage> __insertionAdapterOfFavoritesMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  public FavoriteMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoritesMessage = new EntityInsertionAdapter<FavoritesMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes save an upsert: a row with the same messageId is replaced, so saving
        // favorite=false keeps the row but stops getFavIdsForHoliday from returning it.
        return "INSERT OR REPLACE INTO `favorites` (`messageId`,`holidayId`,`favorite`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesMessage value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getHolidayId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHolidayId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, which is the form the favorite=1 filter in
        // getFavIdsForHoliday relies on.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from favorites where messageId=?";
        return _query;
      }
    };
  }

  @Override
  public void save(FavoritesMessage favoritesMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, for example on a null messageId against the NOT NULL column,
      // setTransactionSuccessful is skipped and endTransaction rolls the write back.
      __insertionAdapterOfFavoritesMessage.insert(favoritesMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(String messageId) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared across calls, and the release in finally returns it for
    // reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavorite.release(_stmt);
    }
  }

  @Override
  public List<String> getFavIdsForHoliday(String holidayId) {
    final String _sql = "select f.messageId from favorites as f where holidayId=? and f.favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null holidayId binds NULL, and "holidayId=NULL" matches no row, so the result is an empty
    // list.
    if (holidayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, holidayId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count only sizes the list; a holiday with no favourites yields an empty list,
      // never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
