/*
 * Implements TransactionDao on a RoomDatabase. The constructor prepares adapters that bind the six
 * Transactions columns in a fixed order for insert and update, an adapter that deletes by
 * transaction_id, and a reusable delete-by-book statement. Each write runs inside begin,
 * setTransactionSuccessful and end, so a thrown exception rolls it back. Reads acquire a pooled
 * query with as many slots as the SQL has placeholders, bind arguments by position, and map rows
 * by column name. The three list queries all fill Transactions with the same field-by-field copy.
 */
package com.albevio.cashbook.dbhelper.transaction;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.cashbook.model.Trans;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TransactionDao_Impl implements TransactionDao {
  /**
   * Every adapter, statement and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTransactions;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTransactions;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTransactions;

  /**
   * Compiled once and reused by deleteAllTransactions. Each acquire must be matched by a release,
   * or later calls cannot reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactions;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds positions 1 to 6 in the column order of the INSERT. transactionDate and trsnsType are
    // bound with bindLong without a null check. The string fields and amount become SQL NULL when
    // null.
    this.__insertionAdapterOfTransactions = new EntityInsertionAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `transactions`(`transaction_id`,`book_id`,`transactionDate`,`remarks`,`amount`,`trsnsType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        if (value.getTransaction_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransaction_id());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_id());
        }
        stmt.bindLong(3, value.getTransactionDate());
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          // amount is stored with bindDouble, but the queries below read it back with getFloat, so
          // a loaded amount carries only float precision.
          stmt.bindDouble(5, value.getAmount());
        }
        stmt.bindLong(6, value.getTrsnsType());
      }
    };
    // Rows are matched on transaction_id only.
    this.__deletionAdapterOfTransactions = new EntityDeletionOrUpdateAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `transactions` WHERE `transaction_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        if (value.getTransaction_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransaction_id());
        }
      }
    };
    // Placeholder 7 repeats transaction_id for the WHERE clause. The row updated is therefore the
    // one with the object's current id, and every column is overwritten from the object.
    this.__updateAdapterOfTransactions = new EntityDeletionOrUpdateAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `transactions` SET `transaction_id` = ?,`book_id` = ?,`transactionDate` = ?,`remarks` = ?,`amount` = ?,`trsnsType` = ? WHERE `transaction_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        if (value.getTransaction_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransaction_id());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_id());
        }
        stmt.bindLong(3, value.getTransactionDate());
        if (value.getRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemarks());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAmount());
        }
        stmt.bindLong(6, value.getTrsnsType());
        if (value.getTransaction_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransaction_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from transactions where book_id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id. A conflict throws before setTransactionSuccessful, so endTransaction
   * rolls the insert back.
   */
  @Override
  public long insertTransaction(final Transactions transactions) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTransactions.insertAndReturnId(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransaction(final Transactions transactions) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransactions.handle(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the count of rows it changed, and that count is returned as the total. It is 0
   * when no row matched.
   */
  @Override
  public int updateTransaction(final Transactions transactions) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTransactions.handle(transactions);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null book_id binds NULL, and "book_id=NULL" matches no row, so nothing is deleted.
   */
  @Override
  public void deleteAllTransactions(final String book_id) {
    // Acquired before the transaction begins. It is released in finally after endTransaction, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactions.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (book_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, book_id);
      }
      // The count of deleted rows that executeUpdateDelete returns is discarded, so the caller
      // cannot tell how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTransactions.release(_stmt);
    }
  }

  /**
   * Entries come back in ascending transactionDate order. An unknown or null book_id gives an
   * empty list.
   */
  @Override
  public List<Transactions> getTransactionsWithId(final String book_id) {
    final String _sql = "Select * from transactions where book_id = ? order by transactionDate asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the column order of "select *" does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transaction_id");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfTransactionDate = _cursor.getColumnIndexOrThrow("transactionDate");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTrsnsType = _cursor.getColumnIndexOrThrow("trsnsType");
      final List<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final String _tmpTransaction_id;
        _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpBook_id;
        _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        _item.setBook_id(_tmpBook_id);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final Float _tmpAmount;
        // A NULL amount is kept as null rather than read as 0 by getFloat.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final int _tmpTrsnsType;
        _tmpTrsnsType = _cursor.getInt(_cursorIndexOfTrsnsType);
        _item.setTrsnsType(_tmpTrsnsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The outer SELECT reads from a single aggregate row, so one row is returned even for a book
   * with no transactions. Its three values are then 0.
   */
  @Override
  public Trans getSumofExpense(final String book_id) {
    final String _sql = "SELECT ifnull(debit,0)debit,ifnull(credit,0)credit,ifnull((credit-debit),0) balance\n"
        + "FROM (\n"
        + "select sum(case when trsnsType = 1 then amount else 0 end) credit,sum(case when trsnsType = 2 then amount else 0 end) debit \n"
        + "from transactions\n"
        + "where book_id=?\n"
        + ")";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDebit = _cursor.getColumnIndexOrThrow("debit");
      final int _cursorIndexOfCredit = _cursor.getColumnIndexOrThrow("credit");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final Trans _result;
      // The null result is reached only if the query returns no row at all.
      if(_cursor.moveToFirst()) {
        _result = new Trans();
        final float _tmpDebit;
        _tmpDebit = _cursor.getFloat(_cursorIndexOfDebit);
        _result.setDebit(_tmpDebit);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _result.setCredit(_tmpCredit);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * date1 fills the lower bound and date2 the upper bound. If date1's local day falls after
   * date2's, the list is empty.
   */
  @Override
  public List<Transactions> getTransactionsFilterDate(final String book_id, final long date1,
      final long date2) {
    final String _sql = "Select * from transactions \n"
        + "where book_id = ? \n"
        + "and date(transactionDate/1000,'unixepoch','localtime')>= date(?/1000,'unixepoch','localtime')\n"
        + "and date(transactionDate/1000,'unixepoch','localtime')<= date(?/1000,'unixepoch','localtime')\n"
        + "order by transactionDate asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    _argIndex = 2;
    // The millisecond values are bound as integers and divided by 1000 in SQL. That division is
    // integer division, so sub-second parts are dropped before the dates are compared.
    _statement.bindLong(_argIndex, date1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date2);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transaction_id");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfTransactionDate = _cursor.getColumnIndexOrThrow("transactionDate");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTrsnsType = _cursor.getColumnIndexOrThrow("trsnsType");
      final List<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final String _tmpTransaction_id;
        _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpBook_id;
        _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        _item.setBook_id(_tmpBook_id);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final int _tmpTrsnsType;
        _tmpTrsnsType = _cursor.getInt(_cursorIndexOfTrsnsType);
        _item.setTrsnsType(_tmpTrsnsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * date1 picks the local calendar day. Every entry of this book on that day is returned, ordered
   * by time.
   */
  @Override
  public List<Transactions> getDataByDates(final String book_id, final long date1) {
    final String _sql = "select * from transactions\n"
        + "where book_id = ? and  date(transactionDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n"
        + "order by transactionDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date1);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transaction_id");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfTransactionDate = _cursor.getColumnIndexOrThrow("transactionDate");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTrsnsType = _cursor.getColumnIndexOrThrow("trsnsType");
      final List<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final String _tmpTransaction_id;
        _tmpTransaction_id = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransaction_id(_tmpTransaction_id);
        final String _tmpBook_id;
        _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        _item.setBook_id(_tmpBook_id);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final int _tmpTrsnsType;
        _tmpTrsnsType = _cursor.getInt(_cursorIndexOfTrsnsType);
        _item.setTrsnsType(_tmpTrsnsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one timestamp per local day with entries in the given month. The caller can use these
   * to mark days rather than to count entries.
   */
  @Override
  public List<Long> getAllCalendarData(final String book_id, final String monthYear) {
    final String _sql = "select transactionDate from transactions\n"
        + "where book_id = ? and strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) =?\n"
        + "group by date(transactionDate/1000,'unixepoch','localtime')\n"
        + "order by transactionDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (book_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, book_id);
    }
    _argIndex = 2;
    if (monthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthYear);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL transactionDate becomes a null element in the list.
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
}
