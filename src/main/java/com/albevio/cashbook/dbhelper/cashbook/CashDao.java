/*
 * Declares Room's data access for cash books: listing, inserting, updating and deleting rows, plus
 * a month-and-year lookup over transaction dates and a caller-built chart query. Inserts and
 * updates use ABORT, so a clash on book_id or on the unique bookName throws instead of replacing
 * the row.
 */
package com.albevio.cashbook.dbhelper.cashbook;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.albevio.cashbook.model.ChartData;

import java.util.List;

@Dao
public interface CashDao {

    @Query("select * from cashbook")
    List<CashBook> getAllCashBookNames();

    @Delete
    void deleteCashBookName(CashBook cashBook);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertCashBook(CashBook cashBook);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateCashBookName(CashBook cashBook);

    /**
     * transactionDate holds epoch milliseconds and is divided by 1000 to get unixepoch seconds,
     * then shifted to local time. month must match strftime's two-digit form, so "03" matches but
     * "3" does not. year must be four digits.
     */
    @Query("select transactionDate from transactions\n\" +\n            \"" +
            "where strftime('%m',date(transactionDate/1000,'unixepoch','localtime')) = :month and strftime('%Y',date(transactionDate/1000,'unixepoch','localtime')) = :year")
    List<Long> getDataByDate(String month, String year);

    /**
     * The caller supplies the full SQL. Rows map to ChartData by the column names grp and
     * totalEntry.
     */
    @RawQuery
    List<ChartData> getChartData(SimpleSQLiteQuery query);
}
