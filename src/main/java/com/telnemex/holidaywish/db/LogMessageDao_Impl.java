/*
 * Reads and writes the `sent` table for AppDatabase. save inserts any number of SentMessage rows
 * in one transaction, getSentForHoliday maps each matching row back to a SentMessage, and
 * getSentIdsForHoliday returns only the messageIds. Both queries bind holidayId the same way, and
 * both close the cursor and release the pooled query in finally blocks.
 */
package com.telnemex.holidaywish.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnemex.holidaywish.db.model.SentMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogMessageDao_Impl implements LogMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SentMessage> __insertionAdapterOfSentMessage;

  public LogMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentMessage = new EntityInsertionAdapter<SentMessage>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, saving a messageId again overwrites its holidayId instead of failing on
        // the primary key.
        return "INSERT OR REPLACE INTO `sent` (`messageId`,`holidayId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentMessage value) {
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
      }
    };
  }

  @Override
  public void save(SentMessage... sentMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages are inserted in one transaction, so a failure on any of them rolls back the
      // whole batch; an empty array inserts nothing.
      __insertionAdapterOfSentMessage.insert(sentMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SentMessage> getSentForHoliday(String holidayId) {
    final String _sql = "select * from sent where holidayId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A bound NULL never satisfies holidayId=?, so a null holidayId returns an empty list rather
    // than failing.
    if (holidayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, holidayId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name because `select *` fixes no column order; a
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfHolidayId = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayId");
      final List<SentMessage> _result = new ArrayList<SentMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SentMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpHolidayId;
        _tmpHolidayId = _cursor.getString(_cursorIndexOfHolidayId);
        _item = new SentMessage(_tmpMessageId,_tmpHolidayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to a shared pool, so it happens only after the cursor
      // has been fully read.
      _statement.release();
    }
  }

  @Override
  public List<String> getSentIdsForHoliday(String holidayId) {
    final String _sql = "select s.messageId from sent as s where holidayId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (holidayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, holidayId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is correct because the query selects only messageId.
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
