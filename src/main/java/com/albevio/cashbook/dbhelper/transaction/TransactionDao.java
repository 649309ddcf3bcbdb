/*
 * Declares Room's data access for the transactions table, where each row belongs to a book through
 * book_id. It reads a book's entries whole, for one local day, for a range of days, or as one
 * timestamp per day of a month. It also sums credits and debits and writes single rows or a whole
 * book's rows. transactionDate holds epoch milliseconds, so every date query divides by 1000 and
 * applies 'localtime', making day boundaries follow the device's time zone.
 */
package com.albevio.cashbook.dbhelper.transaction;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albevio.cashbook.model.Trans;

import java.util.List;

@Dao
public interface TransactionDao {

    @Query("Select * from transactions where book_id = :book_id order by transactionDate asc ")
        List<Transactions> getTransactionsWithId(String book_id);


    /**
     * ABORT means a duplicate transaction_id throws instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertTransaction(Transactions transactions);

    @Delete
    void deleteTransaction(Transactions transactions);

    /**
     * Returns the number of rows changed, which is 0 when no row has the object's transaction_id.
     */
    @Update
    int updateTransaction(Transactions transactions);

    /**
     * trsnsType 1 is summed as credit and 2 as debit, and any other type is ignored. For example,
     * credits of 500 and 200 with a debit of 300 give credit 700, debit 300 and balance 400. With
     * no rows, both sums are NULL, and ifnull turns every column into 0.
     */
    @Query("SELECT ifnull(debit,0)debit,ifnull(credit,0)credit,ifnull((credit-debit),0) balance\n" +
            "FROM (\n" +
            "select sum(case when trsnsType = 1 then amount else 0 end) credit,sum(case when trsnsType = 2 then amount else 0 end) debit \n" +
            "from transactions\n" +
            "where book_id=:book_id\n" +
            ")")
    Trans getSumofExpense(String book_id);



    /**
     * Removes only this book's transactions. The cashbook row itself is left in place.
     */
    @Query("Delete from transactions where book_id=:book_id")
    void deleteAllTransactions(String book_id);

    /**
     * The bounds compare local calendar days, and both are inclusive, so the time of day in date1
     * and date2 has no effect.
     */
    @Query("Select * from transactions \n" +
            "where book_id = :book_id \n" +
            "and date(transactionDate/1000,'unixepoch','localtime')>= date(:date1/1000,'unixepoch','localtime')\n" +
            "and date(transactionDate/1000,'unixepoch','localtime')<= date(:date2/1000,'unixepoch','localtime')\n" +
            "order by transactionDate asc ")
    List<Transactions> getTransactionsFilterDate(String book_id, long date1, long date2);

    /**
     * Returns every entry on the same local calendar day as date1, whatever time date1 carries.
     */
    @Query("select * from transactions\n" +
            "where book_id = :book_id and  date(transactionDate/1000,'unixepoch','localtime') = date(:date1/1000,'unixepoch','localtime')\n" +
            "order by transactionDate asc")
    List<Transactions> getDataByDates(String book_id, long date1);

    /**
     * monthYear must match strftime('%m%Y'): a two-digit month followed directly by a four-digit
     * year. Grouping by local date yields one timestamp per day that has entries. The query does
     * not fix which of that day's timestamps is returned.
     */
    @Query("select transactionDate from transactions\n" +
            "where book_id = :book_id and strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) =:monthYear\n" +
            "group by date(transactionDate/1000,'unixepoch','localtime')\n" +
            "order by transactionDate asc")
    List<Long> getAllCalendarData(String book_id, String monthYear);
}
