/*
 * Implements the database by creating the cashbook and transactions tables, checking on each open
 * that their columns and indexes match the entities, and returning lazily built DAO instances.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite helper factory, and
 * the delegate's hooks run as the file is created, opened or wiped. The invalidation tracker
 * watches both tables. Each DAO is built once, under a lock on the database, and cached in a
 * volatile field.
 */
package com.albevio.cashbook.dbhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.albevio.cashbook.dbhelper.cashbook.CashDao;
import com.albevio.cashbook.dbhelper.cashbook.CashDao_Impl;
import com.albevio.cashbook.dbhelper.transaction.TransactionDao;
import com.albevio.cashbook.dbhelper.transaction.TransactionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room finds this class by name. It creates and validates the tables cashbook and transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so the unlocked first read in cashDao sees a fully built instance.
  private volatile CashDao _cashDao;

  private volatile TransactionDao _transactionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2, and its callbacks run while the database file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashbook` (`book_id` TEXT NOT NULL, `bookName` TEXT, PRIMARY KEY(`book_id`))");
        // The unique index forbids two books with the same bookName; in SQLite, several rows may
        // still have a NULL name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cashbook_bookName` ON `cashbook` (`bookName`)");
        // transactions.book_id is a plain nullable column with no foreign key, so deleting a book
        // does not touch its transactions at this level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transaction_id` TEXT NOT NULL, `book_id` TEXT, `transactionDate` INTEGER NOT NULL, `remarks` TEXT, `amount` REAL, `trsnsType` INTEGER NOT NULL, PRIMARY KEY(`transaction_id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash stored here is compared on later opens to detect that the schema
        // changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc90694743703737dfe44c04ffaecaed')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration wipes the database; the registered callbacks are then
        // told after both tables are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `cashbook`");
        _db.execSQL("DROP TABLE IF EXISTS `transactions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set up before the user callbacks run, so the
        // callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCashbook = new HashMap<String, TableInfo.Column>(2);
        // TableInfo.Column takes name, type, not-null flag, primary key position and default
        // value; book_id is the first and only key column.
        _columnsCashbook.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbook.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashbook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashbook = new HashSet<TableInfo.Index>(1);
        _indicesCashbook.add(new TableInfo.Index("index_cashbook_bookName", true, Arrays.asList("bookName")));
        final TableInfo _infoCashbook = new TableInfo("cashbook", _columnsCashbook, _foreignKeysCashbook, _indicesCashbook);
        final TableInfo _existingCashbook = TableInfo.read(_db, "cashbook");
        // A mismatch on cashbook returns at once, so transactions is checked only when cashbook
        // already matches; a failed result makes the open fail with the expected and found
        // schemas.
        if (! _infoCashbook.equals(_existingCashbook)) {
          return new RoomOpenHelper.ValidationResult(false, "cashbook(com.albevio.cashbook.dbhelper.cashbook.CashBook).\n"
                  + " Expected:\n" + _infoCashbook + "\n"
                  + " Found:\n" + _existingCashbook);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(6);
        _columnsTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("trsnsType", new TableInfo.Column("trsnsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on transactions, so an index added by hand would also fail this
        // comparison.
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.albevio.cashbook.dbhelper.transaction.Transactions).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc90694743703737dfe44c04ffaecaed", "bc90694743703737dfe44c04ffaecaed");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite layer can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views; only these two tables are observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cashbook","transactions");
  }

  @Override
  public void clearAllTables() {
    // The base class decides whether this call may run on the current thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cashbook`");
      _db.execSQL("DELETE FROM `transactions`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction without the success mark rolls back the deletes.
      super.endTransaction();
      // The WAL checkpoint runs first, and VACUUM is skipped inside an outer transaction because
      // SQLite refuses VACUUM there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CashDao cashDao() {
    // Double-checked locking: the lock is taken only while the DAO is still missing, and the
    // second null check stops two threads from building two instances.
    if (_cashDao != null) {
      return _cashDao;
    } else {
      synchronized(this) {
        if(_cashDao == null) {
          _cashDao = new CashDao_Impl(this);
        }
        return _cashDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    // Same lazy, locked creation as cashDao, applied to the transaction DAO.
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }
}
