/*
 * Implements CashDao on a RoomDatabase. The constructor prepares three statement adapters that
 * bind CashBook fields for insert, delete and update. Each write opens a transaction, marks it
 * successful only after the adapter returns, and ends it in finally, so an exception such as an
 * ABORT conflict rolls the change back. Each read acquires a query, binds any arguments in
 * placeholder order, and copies cursor rows into objects. The cursor is closed, and any pooled
 * statement released, in finally.
 */
package com.albevio.cashbook.dbhelper.cashbook;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.cashbook.model.ChartData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CashDao_Impl implements CashDao {
  /**
   * Every method in this class runs its statements and transactions through this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCashBook;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCashBook;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCashBook;

  public CashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds book_id to placeholder 1 and bookName to placeholder 2. A null field is bound as SQL
    // NULL rather than skipped.
    this.__insertionAdapterOfCashBook = new EntityInsertionAdapter<CashBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `cashbook`(`book_id`,`bookName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashBook value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBook_id());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
      }
    };
    // Rows are matched on book_id alone, so only the id of the passed book matters.
    this.__deletionAdapterOfCashBook = new EntityDeletionOrUpdateAdapter<CashBook>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cashbook` WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashBook value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBook_id());
        }
      }
    };
    // Placeholder 3 repeats book_id for the WHERE clause. The row updated is therefore the one
    // whose id equals the object's current id, and book_id itself is rewritten to the same value.
    this.__updateAdapterOfCashBook = new EntityDeletionOrUpdateAdapter<CashBook>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cashbook` SET `book_id` = ?,`bookName` = ? WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashBook value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBook_id());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_id());
        }
      }
    };
  }

  /**
   * Returns the new row id from insertAndReturnId. If the insert conflicts, it throws before
   * setTransactionSuccessful, and endTransaction then rolls back.
   */
  @Override
  public long insertCashBook(final CashBook cashBook) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCashBook.insertAndReturnId(cashBook);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCashBookName(final CashBook cashBook) {
    __db.beginTransaction();
    try {
      // If no row has this book_id, nothing is deleted and no error is raised.
      __deletionAdapterOfCashBook.handle(cashBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashBookName(final CashBook cashBook) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCashBook.handle(cashBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rebuilds every book through the setters, so isSelected is false on each one. An empty table
   * gives an empty list.
   */
  @Override
  public List<CashBook> getAllCashBookNames() {
    final String _sql = "select * from cashbook";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow looks columns up by name, so the column order of "select *" does not
      // matter. A missing column throws.
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookName");
      // Sized to the cursor's row count, so the list does not grow while rows are added.
      final List<CashBook> _result = new ArrayList<CashBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashBook _item;
        _item = new CashBook();
        final String _tmpBook_id;
        _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        _item.setBook_id(_tmpBook_id);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        _item.setBookName(_tmpBookName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDataByDate(final String month, final String year) {
    // The SQL text is passed unchanged to SQLite. month binds to the first placeholder and year to
    // the second.
    final String _sql = "select transactionDate from transactions\n\" +\n            \""
        + "where strftime('%m',date(transactionDate/1000,'unixepoch','localtime')) = ? and strftime('%Y',date(transactionDate/1000,'unixepoch','localtime')) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null month or year binds NULL. A comparison with NULL is never true, so the result is then
    // an empty list.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL transactionDate becomes a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only the cursor is closed here, because this query object was not acquired from
   * RoomSQLiteQuery's pool.
   */
  @Override
  public List<ChartData> getChartData(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex returns -1 for a column the query does not produce. That field is then left
      // at ChartData's default instead of throwing.
      final int _cursorIndexOfGrp = _cursor.getColumnIndex("grp");
      final int _cursorIndexOfTotalEntry = _cursor.getColumnIndex("totalEntry");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        if (_cursorIndexOfGrp != -1) {
          final String _tmpGrp;
          _tmpGrp = _cursor.getString(_cursorIndexOfGrp);
          _item.setGrp(_tmpGrp);
        }
        if (_cursorIndexOfTotalEntry != -1) {
          final float _tmpTotalEntry;
          _tmpTotalEntry = _cursor.getFloat(_cursorIndexOfTotalEntry);
          _item.setTotalEntry(_tmpTotalEntry);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
