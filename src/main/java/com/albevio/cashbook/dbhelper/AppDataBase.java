/*
 * Declares the Room database over the CashBook and Transactions entities, and hands out its two
 * DAOs from one shared instance built lazily by getAppDataBase.
 */
package com.albevio.cashbook.dbhelper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.cashbook.CashDao;
import com.albevio.cashbook.dbhelper.transaction.TransactionDao;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.utils.Constants;

/**
 * The app's database. One instance, built on the application context; queries may run on the
 * main thread.
 */
@Database(entities = {CashBook.class, Transactions.class}, version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Shared by all callers and written only inside the synchronized getter.
    private static AppDataBase appDataBase;

    public abstract CashDao cashDao();

    public abstract TransactionDao transactionDao();

    // Synchronized so two first calls cannot both see null and build two databases. Any Context
    // works, because only its application context is passed to Room.
    public static synchronized AppDataBase getAppDataBase(Context context) {
        if (appDataBase == null) {
            appDataBase = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return appDataBase;
    }
}
