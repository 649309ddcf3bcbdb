/*
 * Robolectric tests of the app's core paths: splash routing to the main screen, first-launch
 * seeding of a book with two reminder alarms, the alarm receiver's reminder chain that ends in a
 * notification, storing books and entries through the DAOs with book names kept unique, and the
 * app-lock credential prompt. Alarm checks read the shadow AlarmManager. They find an alarm by the
 * request code in its saved intent and turn its trigger time into whole hours from now. Activities
 * are built by hand from the intents that earlier screens record, so each step can be checked
 * before the next screen starts.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.activity.MainActivity;
import com.albevio.cashbook.activity.SplashActivity;
import com.albevio.cashbook.dailyAlarm.AlarmReceiver;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.model.Trans;
import com.albevio.cashbook.utils.Constants;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    /**
     * One hour in milliseconds (3,600,000), used to turn alarm trigger times into hours.
     */
    private static final long HOUR = 3600_000L;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The first-launch test expects exactly one seeded book, so the static state reset here must
     * not carry over from one test to the next.
     */
    @After
    public void dropDbSingleton() throws Exception {
        TestStatics.reset();
    }

    /**
     * Shadow of the system alarm service; it lists scheduled alarms without waiting for them to
     * fire.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Hours from now to the alarm with this code, or -1 when none is set. */
    private long hoursTo(int code) {
        // Matches on the int extra REQUEST_CODE_ALARM_NAME of each alarm's saved intent (0 when
        // absent) and returns the first match, rounded: a trigger 23.99 h away gives 24.
        for (ScheduledAlarm a : alarms().getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0) == code)
                return Math.round((a.triggerAtTime - System.currentTimeMillis()) / (double) HOUR);
        return -1;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a second call sees the
     * next one; null means nothing more was started.
     */
    private String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensMainSeedsDailyBookAndSetsReminders() {
        // A trampoline runs io work on the calling thread, so the list load finishes before the
        // assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // main screen loads its list on io
        // Robolectric records the intent the splash starts without launching it, so main is built
        // from that same intent below.
        Intent main = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Runs work the activities posted to the main looper, including the first-launch setup the
        // assertions read.
        shadowOf(Looper.getMainLooper()).idle();

        List<CashBook> books = AppDataBase.getAppDataBase(app).cashDao().getAllCashBookNames();
        assertEquals(1, books.size());
        assertEquals("1", books.get(0).getBook_id());
        assertEquals("Daily Book", books.get(0).getBookName());
        // First launch leaves exactly two alarms: SET_ALARM 24 h ahead and REMIND_3 3 h ahead.
        assertEquals(2, alarms().getScheduledAlarms().size());
        assertEquals(24, hoursTo(Constants.REQUEST_CODE_SET_ALARM));
        assertEquals(3, hoursTo(Constants.REQUEST_CODE_REMIND_3));
    }

    /**
     * Delivers the receiver's intent directly with the given code, then idles so onReceive has run
     * before the caller checks alarms.
     */
    private void broadcast(int code) {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra(Constants.REQUEST_CODE_ALARM_NAME, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reminderAlarmsChainAndPostTheNotification() {
        // No activity was launched in this test, so the one alarm after a REMIND_3 broadcast is
        // the REMIND_24 it schedules.
        broadcast(Constants.REQUEST_CODE_REMIND_3);
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(24, hoursTo(Constants.REQUEST_CODE_REMIND_24));

        broadcast(Constants.REQUEST_CODE_REMIND_24);
        // A REMIND_24 broadcast brings the list to three alarms, among them REMIND_3 again in 3 h
        // and SET_ALARM in 24 h, and posts no notification yet.
        assertEquals(3, alarms().getScheduledAlarms().size());
        assertEquals(3, hoursTo(Constants.REQUEST_CODE_REMIND_3));
        assertEquals(24, hoursTo(Constants.REQUEST_CODE_SET_ALARM));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());

        // Fires only the alarms more than 23 h away and leaves the 3-hour one, so the notification
        // checked next comes from a far-off alarm.
        for (ScheduledAlarm a : alarms().getScheduledAlarms())
            if (a.triggerAtTime - System.currentTimeMillis() > 23 * HOUR) alarms().fireAlarm(a);
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf(nm).getNotification(Constants.REQUEST_CODE_ALARM_ID);
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, n.getChannelId());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    /**
     * Builds an entry in book "2" dated now with remarks equal to its id; type 1 adds to and type
     * 2 subtracts from the sum checked below.
     */
    private Transactions entry(String id, int type, float amount) {
        Transactions t = new Transactions();
        t.setTransaction_id(id);
        t.setBook_id("2");
        t.setTransactionDate(System.currentTimeMillis());
        t.setRemarks(id);
        t.setAmount(amount);
        t.setTrsnsType(type);
        return t;
    }

    @Test
    public void booksAndEntriesAreStoredAndASecondBookOfTheSameNameIsRefused() {
        AppDataBase db = AppDataBase.getAppDataBase(app);
        db.cashDao().insertCashBook(new CashBook("2", "Shop"));
        db.transactionDao().insertTransaction(entry("a", 1, 500f));
        db.transactionDao().insertTransaction(entry("b", 2, 150f));
        assertEquals(2, db.transactionDao().getTransactionsWithId("2").size());
        // Balance is cash in minus cash out for book "2": 500 − 150 = 350.
        Trans sum = db.transactionDao().getSumofExpense("2");
        assertEquals(350f, sum.getBalance(), 0f);
        // A second book with a new id but the same name must throw the constraint exception;
        // fail() catches a silent insert.
        try {
            db.cashDao().insertCashBook(new CashBook("3", "Shop"));
            fail();
        } catch (SQLiteConstraintException expected) {
        }
        // No main screen ran here, so no default book exists and "Shop" is the only row.
        assertEquals(1, db.cashDao().getAllCashBookNames().size());
    }

    @Test
    public void appLockAsksTheDeviceCredentialAndOpensMainOnlyWhenConfirmed() {
        // With the lock preference on but no secure keyguard, the splash still goes straight to
        // main.
        AppPref.setSystemLock(app, true);
        // no lock on the device: main at once
        assertEquals(MainActivity.class.getName(), started(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        KeyguardManager km = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(km).setIsKeyguardSecure(true);
        shadowOf(km).setIsDeviceSecure(true);
        // With a secure device the splash asks for the credential with LOCK_REQUEST_CODE; a cancel
        // finishes it with nothing started, and OK finishes it and starts main.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
            assertEquals(Constants.LOCK_REQUEST_CODE, ask.requestCode);
            assertTrue(ask.intent.getAction().startsWith(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL));
            assertSame(ask.intent, shadowOf(splash).getNextStartedActivity()); // nothing else started yet
            // Hands the result to the splash's onActivityResult as if the credential screen had
            // returned.
            shadowOf(splash).receiveResult(ask.intent, result, null);
            assertTrue(splash.isFinishing());
            assertEquals(result == Activity.RESULT_OK ? MainActivity.class.getName() : null, started(splash));
        }
    }
}
