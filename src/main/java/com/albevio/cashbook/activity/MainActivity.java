/*
 * Runs the main screen of a cash book app: a toolbar spinner picks a book, the list shows that
 * book's cash-in and cash-out entries with running totals, and dialogs add, edit, delete, filter,
 * back up and restore entries. The spinner position stored in AppPref is the index into
 * cashBookList, which ends with a "create new" placeholder row whose id is "0". transactionsList
 * holds every entry of the current book; while isFilterData is set, the adapter shows a separate
 * date-filtered list, so each change must reach both lists. Each change is written through the
 * AppDataBase DAOs, then calculateTotalCash reloads the sums. Actions after saving, and the PDF
 * report, run through BackPressedAd, which may show an interstitial first.
 */
package com.albevio.cashbook.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.snackbar.Snackbar;
import com.opencsv.CSVReader;
import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.MyApp;
import com.albevio.cashbook.R;
import com.albevio.cashbook.adapter.CustomSpinnerAdapter;
import com.albevio.cashbook.adapter.DrawerAdapter;
import com.albevio.cashbook.adapter.TransactionAdapter;
import com.albevio.cashbook.dailyAlarm.AlarmUtil;
import com.albevio.cashbook.databinding.ActivityMainBinding;
import com.albevio.cashbook.databinding.CreateCashbookDialogBinding;
import com.albevio.cashbook.databinding.DailogBackupnewBinding;
import com.albevio.cashbook.databinding.DailogDeletenewBinding;
import com.albevio.cashbook.databinding.DailogFilternewBinding;
import com.albevio.cashbook.databinding.DailogNewBinding;
import com.albevio.cashbook.databinding.DailogPdfReportBinding;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.model.Drawer;
import com.albevio.cashbook.model.Trans;
import com.albevio.cashbook.utils.AdConstant;
import com.albevio.cashbook.utils.AdsTwoButtonDialogListener;
import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.Constants;
import com.albevio.cashbook.utils.EditDeleteCashBookListener;
import com.albevio.cashbook.utils.OnTransactionRecyclerClick;
import com.albevio.cashbook.utils.SendDrawer;
import com.albevio.cashbook.utils.ThemeHelper;
import com.albevio.cashbook.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The interfaces route events back here: View.OnClickListener serves the cash-in, cash-out and
 * delete-book buttons, EditDeleteCashBookListener delivers spinner row taps and edit taps,
 * OnTransactionRecyclerClick delivers list row taps, and SendDrawer delivers drawer row taps.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, EditDeleteCashBookListener, OnTransactionRecyclerClick, SendDrawer {

    //binding
    ActivityMainBinding binding;
    /**
     * Binding of the PDF date-range dialog; the date pickers write their formatted dates into it
     * while that dialog is open.
     */
    DailogPdfReportBinding pdfReportBinding;
    /**
     * The three bindings below all inflate the same confirm layout: this one confirms deleting a
     * whole book.
     */
    DailogDeletenewBinding newBinding;
    /**
     * Confirms deleting the single entry open in the edit dialog.
     */
    DailogDeletenewBinding dailogDeletenewBinding;
    /**
     * Confirms deleting every entry of the current book from the drawer.
     */
    DailogDeletenewBinding deleteBinding;
    /**
     * The last date text picked in the filter dialog; filterData reads filterCalendarStart and
     * filterCalendarEnd, not these strings.
     */
    String startDate;
    String endDate;
    CustomSpinnerAdapter adapter;
    //dialogue
    Dialog cashInOutDialog;
    /**
     * The create or rename book dialog; the book delete confirm dismisses it along with itself.
     */
    Dialog dialog;
    Dialog newDailog;
    Dialog backupDialog;
    Dialog dailogNewDelete;
    Dialog filterDialog;
    Dialog pdfDialog;
    Dialog deleteDialog;
    DailogBackupnewBinding backupBinding;
    DailogNewBinding dailogNewBinding;
    DailogFilternewBinding filterBinding;

    //adapters
    TransactionAdapter transactionAdapter;

    //index
    int deleteIndex;

    //integer
    int position;

    //boolean
    boolean isChangeTrans = false;
    boolean isClick;

    /**
     * True while a date filter is applied. The adapter then holds the list returned by filterData,
     * separate from transactionsList, so add, edit and delete update both lists.
     */
    boolean isFilterData;

    //Context
    Context context;
    //Models
    CashBook cashBook;
    /**
     * Books read from the DAO plus the trailing placeholder row; a row's index here equals its
     * spinner position and the value kept by AppPref.setSpinnerPos.
     */
    List<CashBook> cashBookList;
    //sorted date
    public Comparator<Transactions> compareDate = new Comparator<Transactions>() {
        @Override
        public int compare(Transactions transactions1, Transactions transactions2) {
            // Sorts in ascending date order.
            return Long.compare(transactions1.getTransactionDate(), transactions2.getTransactionDate());
        }
    };
    //database
    AppDataBase appDataBase;
    /**
     * Drawer rows in display order; sendPos receives an index into this list and switches on the
     * row's code.
     */
    ArrayList<Drawer> drawerArrayList;
    CreateCashbookDialogBinding createCashbookDialogBinding;
    /**
     * Every entry of the current book. init's background load and the calendar and chart results
     * replace the reference, and setList hands the new list to the adapter.
     */
    List<Transactions> transactionsList;
    /**
     * Scratch entry reused by the add path and the CSV import loop; it holds the last entry built,
     * not the one shown in a dialog.
     */
    Transactions transactions;

    int editIndex = -1;
    /**
     * Date of the entry being added. The picker writes its year, month and day here, and each save
     * resets it to now.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * The date of the entry in the edit dialog.
     */
    long editDate;
    /**
     * 1 means cash in and 2 means cash out, the same codes getTrsnsType returns and the CSV export
     * maps to "Cash In" and "Cash Out".
     */
    int cashType;
    //Menu  Item
    Menu optionsMenu;


    /**
     * Sums of the current book returned by getSumofExpense and bound to the layout.
     */
    Trans trans;
    /**
     * True only after the radio group changes in the open edit dialog; saveTransactions then takes
     * the type from cashType instead of keeping the entry's own type.
     */
    boolean isChangeRadiobnts = false;
    /**
     * Set by the book-name watcher and by focused edits in the entry dialog; AddCashBookData
     * writes a rename to the database only when it is set.
     */
    boolean isChange = false;

    /**
     * Static, so one interstitial is shared by every instance and by the static BackPressedAd and
     * BackScreen methods.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * The action to run once the interstitial closes or is skipped; BackPressedAd replaces it on
     * each call.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * The latest loaded native ad; a newer load destroys the previous one, and onDestroy releases
     * it.
     */
    public static UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context is assigned before anything else reads it, since the ad and database setup below
        // use it.
        context = MainActivity.this;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        LoadAd();
        refreshAd();

        // An ad-free user never sees the banner frame; otherwise the frame is shown only once the
        // banner actually loads and hidden again if loading fails.
        if (AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext())) {
            binding.frmAdView.setVisibility(View.GONE);
        } else {
            AdConstant.loadBanner(this, binding.adViewContainer).setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    binding.frmAdView.setVisibility(View.GONE);
                    super.onAdFailedToLoad(error);
                }

                @Override
                public void onAdLoaded() {
                    // The layer behind the banner is hidden once the ad has content to show.
                    binding.llAdBack.setVisibility(View.GONE);
                    binding.frmAdView.setVisibility(View.VISIBLE);
                }
            });
        }


        appDataBase = AppDataBase.getAppDataBase(context);
        // IsFirstLaunch reads false until it is set below, so this block runs once per install: it
        // schedules the daily alarms, seeds a book with id "1", and points the spinner at row 0 so
        // init has a book to load.
        if (!AppPref.IsFirstLaunch(context)) {
            AlarmUtil.setAllAlarm(context);
            appDataBase.cashDao().insertCashBook(new CashBook("1", "Daily Book"));
            AppPref.setIsFirstLaunch(context, true);
            AppPref.setSpinnerPos(context, 0);
        }
        // init needs appDataBase, so it must follow the first-launch seeding.
        init();
    }


    //initialization
    private void init() {
        // Order matters: setSpinner fills cashBookList, which the background load below indexes by
        // the stored spinner position.
        setToolBar();
        setDrawer();
        cashBookList = new ArrayList<>();
        transactionsList = new ArrayList<>();

        setSpinner();
        btnClickListener();

        // The entries are read on an IO thread, and the adapter is created only in the main-thread
        // callback, so transactionAdapter stays null until this load finishes.
        Observable.fromCallable(() -> {
            transactionsList = appDataBase.transactionDao().getTransactionsWithId(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            setAdapter();
            binding.tools.spinner.setSelection(AppPref.getSpinnerPos(context));
            calculateTotalCash(AppPref.getSpinnerPos(context));
            // Marks the stored book as selected so the spinner adapter can highlight it.
            cashBookList.get(AppPref.getSpinnerPos(context)).setSelected(true);
        });
    }


    //<editor-fold desc="Admod">


    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext())) {

            } else {

                Log.d("Loadad", "called");
                admob_interstitial = new InterstitialAd(MyApp.getInstance().getApplicationContext());
                admob_interstitial.setAdUnitId(AdConstant.AD_Full);

                AdRequest adRequest;
                if (AdConstant.npaflag) {
                    Log.d("NPA", "" + AdConstant.npaflag);
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                } else {
                    Log.d("NPA", "" + AdConstant.npaflag);
                    adRequest = new AdRequest.Builder()
                            .build();
                }
                admob_interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        BackScreen();
                    }
                });
                admob_interstitial.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs an action behind an interstitial. The listener is stored first; if an ad is loaded and
     * adCount is below adLimit the ad is shown and the action waits for onAdClosed, otherwise the
     * action runs at once. For example, with adLimit 3 and adCount already 3, the action runs
     * immediately and no ad is shown.
     */
    public static void BackPressedAd(adBackScreenListener admobListener) {
        mAdBackScreenListener = admobListener;
        if (admob_interstitial == null) {
            BackScreen();
        } else {
            if (admob_interstitial.isLoaded() && AdConstant.adCount < AdConstant.adLimit) {
                try {
                    admob_interstitial.show();
                } catch (Exception e) {
                    BackScreen();
                }
                AdConstant.adCount++;
            } else {
                BackScreen();
            }
        }
    }

    /**
     * Runs the pending action, then preloads the next interstitial only while adCount is still
     * under adLimit, so once the limit is reached no more ads are requested.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit) {
            LoadAd();
        }
    }

    /**
     * Requests one native ad with muted video and keeps it in the static nativeAd field; load
     * failures are ignored. The request uses the same "npa" rule as LoadAd.
     */
    private void refreshAd() {
        try {
            if (AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext())) {
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);

                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                    }
                });
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);


                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {

                    }
                }).build();

                AdRequest adRequest;
                if (AdConstant.npaflag) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                } else {
                    adRequest = new AdRequest.Builder()
                            .build();
                }
                adLoader.loadAd(adRequest);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //</editor-fold>


    private void fillDrawerArray() {
        // The row order decides the drawer layout, and sendPos passes row indexes, so any row
        // added here only needs a matching case in openFragmentUsingType keyed by its code.
        drawerArrayList = new ArrayList<>();
        drawerArrayList.add(new Drawer(getResources().getString(R.string.pdfreport), "pdf.png", AppConstants.DRAWER_ITEM_APP_LOCK, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.calendar), "calendar.png", AppConstants.DRAWER_ITEM_CALENDAR, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.chart), "chart.png", AppConstants.DRAWER_ITEM_SUMMARY, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.backup), "backup.png", AppConstants.DRAWER_ITEM_BACKUP, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.deleteall), "delete.png", AppConstants.DRAWER_ITEM_DELETE_ALL, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.pro_version), "pro.png", AppConstants.DRAWER_ITEM_PRO_VERSION, ""));

        // The ads-settings entry is shown only when the consent SDK reports an EEA or
        // unknown location and the app is not ad-free.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
            if (!AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext()))
                drawerArrayList.add(new Drawer(getResources().getString(R.string.ads_setting), "settings.png", AppConstants.DRAWER_ITEM_ADS_SETTING, ""));

        }

        // Line rows and code 7 section-title rows have no case in openFragmentUsingType, so
        // clicks on them do nothing.
        drawerArrayList.add(new Drawer("", "", AppConstants.DRAWER_ITEM_LINE, ""));
        drawerArrayList.add(new Drawer("", "", 7, "Theme"));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.nightmode), "moon.png", AppConstants.DRAWER_ITEM_NIGHT_MODE, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.daymode), "sun.png", AppConstants.DRAWER_ITEM_DAY_MODE, ""));
        drawerArrayList.add(new Drawer("", "", AppConstants.DRAWER_ITEM_LINE, ""));
        drawerArrayList.add(new Drawer("", "", 7, "Communication"));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.rate), "rate.png", AppConstants.DRAWER_ITEM_RATE, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.share), "share.png", AppConstants.DRAWER_ITEM_SHARE, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.privacy), "privacy_policy.png", AppConstants.DRAWER_ITEM_PRIVACY_POLICY, ""));
        drawerArrayList.add(new Drawer(getResources().getString(R.string.terms), "terms_of_service.png", AppConstants.DRAWER_ITEM_TERMS, ""));
    }

    //setup spinner
    private void setSpinner() {
        // Reads the books on the main thread and appends the placeholder with id "0"; onItemClick
        // and onItemUpdate test that id to open the create dialog.
        cashBookList = AppDataBase.getAppDataBase(context).cashDao().getAllCashBookNames();
        cashBookList.add(new CashBook("0", getResources().getString(R.string.createnew)));
        adapter = new CustomSpinnerAdapter(context, cashBookList, MainActivity.this);
        binding.tools.spinner.setAdapter(adapter);
    }

    //setup toolbar
    private void setToolBar() {
        setSupportActionBar(binding.tools.toolbar);
        // The toolbar menu icon only opens the drawer; closing happens through
        // openCloseDrawer(false) after a drawer action.
        binding.tools.ivMenu.setOnClickListener(view -> openCloseDrawer(true));
    }


    //<editor-fold desc="Setup Drawer">
    private void setDrawer() {
        fillDrawerArray();
        setUpRecyclerView();
    }

    /**
     * The drawer adapter gets this activity as its SendDrawer, so row taps come back through
     * sendPos.
     */
    private void setUpRecyclerView() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDrawer.setHasFixedSize(true);
        DrawerAdapter adapter = new DrawerAdapter(this, drawerArrayList, this);
        binding.recyclerDrawer.setAdapter(adapter);
    }

    @Override
    public void sendPos(int pos) {
        openFragmentUsingType(pos);
    }

    private void openFragmentUsingType(int position) {
        // The switch is on the row's stored code, not its index, so reordering rows in
        // fillDrawerArray keeps each action.
        switch (drawerArrayList.get(position).getPosition()) {
            case AppConstants.DRAWER_ITEM_CALENDAR:
                gotoCalendarActivity();
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_SUMMARY:
                gotoChartActivity();
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_BACKUP:
                openBackupDialog();
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_DELETE_ALL:
                openDeletDialog();
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_NIGHT_MODE:
                // The theme is switched and the app restarted only when the current mode differs,
                // so tapping the active mode just closes the drawer.
                if (AppPref.getDayNightTheme(context).equals(Constants.LIGHT_MODE)) {
                    AppPref.setDayNightTheme(context, Constants.DARK_MODE);
                    restartApp();
                }
                openCloseDrawer(false);

                break;
            case AppConstants.DRAWER_ITEM_DAY_MODE:
                if (AppPref.getDayNightTheme(context).equals(Constants.DARK_MODE)) {
                    AppPref.setDayNightTheme(context, Constants.LIGHT_MODE);
                    restartApp();
                }
                openCloseDrawer(false);

                break;
            case AppConstants.DRAWER_ITEM_RATE:
                openRatingDialog();
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_SHARE:
                shareApp();
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_PRIVACY_POLICY:
                uriParse(AppConstants.PRIVACY_POLICY_URL);
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_TERMS:
                uriParse(AppConstants.TERMS_SERVICES);
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_PRO_VERSION:
                startActivity(new Intent(context, ProVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                openCloseDrawer(false);
                break;
            case AppConstants.DRAWER_ITEM_ADS_SETTING:
                openAdsPolicyDialog();
                openCloseDrawer(false);
                break;
        }

    }

    /**
     * Shares a fixed promotional text with a store link built from the package name; failures are
     * only logged.
     */
    public void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Simple Cash Book - Cash Management");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Simple Cash Book - Cash Management\nBest financial cash book to note down/track your daily cash in or cash out logs\n" +
                    "- Showing Current total cash in, cash out and balance on Dashboard\n" +
                    "- Create multiple cashbooks\n" +
                    "- Share pdf report of cashbook to anyone on social media\n\n" +
                    "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }


    /**
     * Opens the page in a browser as a separate document task that is not kept in history.
     */
    private void uriParse(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL)));
        }

    }

    /**
     * Builds the rating dialog every time but shows it only while the "shownever" preference is
     * false. Submitting the feedback form sends the text by email and sets that preference, so
     * later calls show only an "Already Submitted" toast.
     */
    private void openRatingDialog() {
        SharedPreferences sharedpreferences = context.getSharedPreferences("com.albevio.cashbook", Context.MODE_PRIVATE);

        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("How was your experience with us?")
                .threshold(4)
                .icon(getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.font2)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.font2)
                .negativeButtonTextColor(R.color.font2)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .feedbackTextColor(R.color.font2)
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(AppConstants.playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {

                        EmailUs(context, feedback);

                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();

        boolean ratingDialogdont = sharedpreferences.getBoolean("shownever", false);
        if (ratingDialogdont) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Opens an email app with the feedback text followed by the device manufacturer, model and
     * Android release; any failure, such as no app handling mailto, is only logged.
     */
    public static void EmailUs(Context mContext, String msg) {
        try {
            String devicemodal = Build.MODEL;
            String devicemanufacturer = Build.MANUFACTURER;

            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("mailto:feedback@mail.example");
            i.setData(data);
            i.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Simple Cash Book - Cash Management(" + mContext.getPackageName() + ")");
            i.putExtra(Intent.EXTRA_TEXT, msg + "\n" + "\n" + "Device Manufacturer : " + devicemanufacturer + "\nDevice Model : " + devicemodal + "\nAndroid Version : " + Build.VERSION.RELEASE);
            mContext.startActivity(i);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }


    /**
     * Shows the ads consent choice; OK stores a personalized or non-personalized consent status
     * and then calls AdConstant.setnpa, while Cancel leaves the stored status unchanged.
     */
    private void openAdsPolicyDialog() {
        AdConstant.showPersonalizeDialog(false, context, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk(boolean isPersonalize) {
                if (isPersonalize) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                AdConstant.setnpa(context);
            }
        });
    }

    /**
     * Ends this instance, applies the saved day or night theme, then starts a new MainActivity so
     * its views are built in the chosen mode.
     */
    public void restartApp() {
        final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        ThemeHelper.applyTheme(AppPref.getDayNightTheme(MainActivity.this));

        startActivity(intent);
    }


    /**
     * true opens the start-edge drawer only if it is closed; false closes it only if it is open.
     */
    public void openCloseDrawer(boolean isClick) {
        if (isClick) {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    //</editor-fold>

    //start chart activity
    private void gotoChartActivity() {
        // The chart screen's result comes back under SUMMARY_CODE and can switch the current book.
        startActivityForResult(new Intent(this, ChartActivity.class), Constants.SUMMARY_CODE);
    }

    //start calendar activity
    private void gotoCalendarActivity() {
        // The calendar screen's result comes back under CALENDAR_CODE and can report deleted
        // entries or a switched book.
        startActivityForResult(new Intent(this, CalendarActivity.class), Constants.CALENDAR_CODE);
    }

    private void gotoPdfReportActivity() {
    }

    //setup adapter
    private void setAdapter() {
        // Reverse layout draws the last list item at the top; since the entries are sorted by
        // ascending date, the newest entry appears first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setReverseLayout(true);
        // The adapter gets the current transactionsList reference; later replacements of that
        // field reach it through setList.
        transactionAdapter = new TransactionAdapter(context, transactionsList, this);
        binding.recyclerView.setAdapter(transactionAdapter);
    }

    //button click listener here
    private void btnClickListener() {
        binding.btnCashIn.setOnClickListener(this);
        binding.btnCashOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // cashType is set before the dialog opens because addTransAction reads it to choose the
        // title and colour.
        switch (view.getId()) {
            case R.id.btnCashIn:
                cashType = 1;
                openCashDialog(false);
                break;
            case R.id.btnCashOut:
                cashType = 2;
                openCashDialog(false);
                break;
            // This button lives in the rename dialog and is wired in createCashBookDialog.
            case R.id.btnDeleteCashBook:
                deleteCashBook();
                break;
        }
    }


    /**
     * Opens a confirm dialog on top of the rename dialog for the book at bookPosition; cancel
     * closes only the confirm.
     */
    private void deleteCashBook() {
        newBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_deletenew, null, false);
        newDailog = new Dialog(context);
        newDailog.setContentView(newBinding.getRoot());
        newDailog.setCancelable(true);
        newDailog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        newDailog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newDailog.show();
        newBinding.txtDelete.setText(getResources().getString(R.string.deletemsg));
        newBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                newDailog.dismiss();

            }
        });

        newBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the rename dialog that hosted the delete button. The book at bookPosition
                // and all its transactions are then removed.
                dialog.dismiss();
                // bookPosition is the spinner row chosen in onItemUpdate.
                AppDataBase.getAppDataBase(context).cashDao().deleteCashBookName(cashBookList.get(bookPosition));
                AppDataBase.getAppDataBase(context).transactionDao().deleteAllTransactions(cashBookList.get(bookPosition).getBook_id());
                // The list row is removed only after both DAO calls, which read the book and its
                // id by bookPosition.
                cashBookList.remove(bookPosition);
                transactionsList.clear();
                transactionAdapter.notifyDataSetChanged();
                calculateTotalCash(AppPref.getSpinnerPos(context));
                setAdapter();
                adapter.notifyDataSetChanged();
                // The stored book position follows the removal; a deleted current book hands over to
                // the first row.
                int pos = AppPref.getSpinnerPos(context);
                // Example with books A, B, C at rows 0 to 2 and C current at 2: deleting B at row
                // 1 gives 1 < 2, so row 1 is opened, which is now C; deleting C itself opens row
                // 0.
                onItemClick(bookPosition == pos ? 0 : bookPosition < pos ? pos - 1 : pos);


                newDailog.dismiss();
            }
        });


    }

    //show create cash book dialog
    public void createCashBookDialog(boolean isUpdate) {
        // Builds the book dialog. With isUpdate it binds the book at bookPosition, titled RENAME,
        // and shows the delete button; otherwise it is titled CREATE with the delete button
        // hidden. The save button passes isUpdate on to AddCashBookData.
        createCashbookDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.create_cashbook_dialog, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(createCashbookDialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        if (isUpdate) {
            createCashbookDialogBinding.text.setText("RENAME");
            cashBook = cashBookList.get(bookPosition);
            createCashbookDialogBinding.setRowModel(cashBook);
            createCashbookDialogBinding.btnCreateCashBook.setEnabled(true);
            createCashbookDialogBinding.btnCreateCashBook.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.btncreateupdate)));

            createCashbookDialogBinding.btnDeleteCashBook.setVisibility(View.VISIBLE);
        } else {
            createCashbookDialogBinding.text.setText("CREATE");
            createCashbookDialogBinding.btnDeleteCashBook.setVisibility(View.GONE);
            createCashbookDialogBinding.btnCreateCashBook.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.btncreateupdate)));


        }
        checkListener();
        createCashbookDialogBinding.btnDeleteCashBook.setOnClickListener(this);

        createCashbookDialogBinding.btnCreateCashBook.setOnClickListener(view -> AddCashBookData(isUpdate));
    }

    //checklisteners for editing
    private void checkListener() {

        // Any change to the name field marks the dialog as changed; AddCashBookData uses this to
        // skip an unchanged rename.
        createCashbookDialogBinding.etBookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isChange = true;

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    //add data of cashbook
    private void AddCashBookData(boolean isUpdate) {
        // Saves the book dialog after the name passes validation. A rename updates the bound book
        // in place and in the database. A new book gets a unique id and is inserted just before
        // the placeholder: from [Daily Book, +New] of size 2 it goes to index 1, the size becomes
        // 3, and row 3 - 2 = 1 is selected, stored and shown with an empty list. Duplicate
        // detection relies on CashBook equality through contains.
        if (validationSuccess()) {
            if (isUpdate) {

                if (isChange) {
                    cashBook.setBookName(createCashbookDialogBinding.etBookName.getText().toString().trim());
                    appDataBase.cashDao().updateCashBookName(cashBook);
                    cashBookList.set(bookPosition, cashBook);
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();

                } else {
                    dialog.dismiss();
                }

            } else {
                cashBook = new CashBook();
                cashBook.setBook_id(AppConstants.getUniqueId());
                cashBook.setBookName(createCashbookDialogBinding.etBookName.getText().toString().trim());
                if (!cashBookList.contains(cashBook)) {
                    appDataBase.cashDao().insertCashBook(cashBook);
                    cashBookList.add(cashBookList.size() - 1, cashBook);
                    binding.tools.spinner.setSelection(cashBookList.size() - 2);
                    AppPref.setSpinnerPos(context, cashBookList.size() - 2);
                    adapter.notifyDataSetChanged();
                    setSelected(cashBookList.size() - 2);
                    transactionsList.clear();
                    transactionAdapter.setList(transactionsList);
                    calculateTotalCash(AppPref.getSpinnerPos(context));


                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Already available cashbook", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    //validation of cashbook
    public boolean validationSuccess() {
        // Only a name that is empty after trimming is rejected; the error is shown on the field.
        if (createCashbookDialogBinding.etBookName.getText().toString().trim().isEmpty()) {
            createCashbookDialogBinding.etBookName.setError("Required");
            return false;
        }
        return true;
    }

    //calculate the amount of cashbook amount
    private void calculateTotalCash(int position) {
        try {
            trans = appDataBase.transactionDao().getSumofExpense(cashBookList.get(position).getBook_id());

            binding.setRowModel(trans);
            // checkSize tests transactionsList, so the empty-state text follows the whole book
            // even while a filter is active.
            checkSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //******************** Csv related*******************************


    public void importCsv() {
        String[] mimeTypes = {"text/comma-separated-values", "text/csv"};
        Intent in = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        in.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        in.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        in.setType("*/*");
        in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(in, "Pick CSV-file"), AppConstants.OPEN_CSV);
    }

    /**
     * Writes the current book to a CSV file in the app's temp directory, after clearing older temp
     * files, and then shares it. The import reads these columns by index, with the type in column
     * 1, the amount parsed by Float.valueOf in column 2, the date parsed with TIME_FORMAT in
     * column 3 and the remarks in column 4, so both methods must keep the same order and formats.
     */
    public void exportEmailInCSV() throws IOException {

        try {
            AppConstants.deleteTempFile(context);

            String root = AppConstants.getTempDirectory(context);
            String filename = root + "/CashBook" + AppConstants.getFormattedDate((System.currentTimeMillis()), "dd_MM_yyyy hh_mm") + ".csv";

            Observable.fromCallable(() -> {

                FileWriter fileWriter = new FileWriter(filename);
                // The entries are read fresh from the database, so the export holds the whole book
                // even while the shown list is filtered.
                List<Transactions> transactionsList = AppDataBase.getAppDataBase(context).transactionDao().getTransactionsWithId(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                fileWriter.append("Id");
                fileWriter.append(',');
                fileWriter.append("Type");
                fileWriter.append(',');
                fileWriter.append("Amount");
                fileWriter.append(',');
                fileWriter.append("Date");
                fileWriter.append(',');
                fileWriter.append("Remarks");
                fileWriter.append(',');
                fileWriter.append('\n');

                for (int i = 0; i < transactionsList.size(); i++) {
                    fileWriter.append(transactionsList.get(i).getTransaction_id());
                    fileWriter.append(',');
                    fileWriter.append(transactionsList.get(i).getTrsnsType() == 1 ? "Cash In" : "Cash Out");
                    fileWriter.append(',');
                    fileWriter.append(AppConstants.getAmountFormatter(transactionsList.get(i).getAmount()));
                    fileWriter.append(',');
                    fileWriter.append(AppConstants.getFormattedDate(transactionsList.get(i).getTransactionDate(), Constants.TIME_FORMAT));
                    fileWriter.append(',');
                    // Remarks are quoted, so a comma or quote in them stays inside the field.
                    fileWriter.append("\"" + transactionsList.get(i).getRemarks().replace("\"", "\"\"") + "\"");
                    fileWriter.append(',');
                    fileWriter.append('\n');

                }

                // The writer is closed before the callback shares the file, so the shared file is
                // complete.
                fileWriter.close();
                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                shareCsvFile(new File(filename));
            }, error -> {
                Snackbar.make(binding.drawerLayout, "Something went wrong with file formats", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
                error.printStackTrace();
            });
        } catch (Exception e) {
            Snackbar.make(binding.drawerLayout, "Something went wrong with file formats", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
            e.printStackTrace();
        }

    }

    /**
     * Shares the CSV. On API levels above 23 it passes a FileProvider content URI under the app's
     * provider authority, with the read grant flag so the receiving app can open it; older levels
     * pass a plain file URI.
     */
    private void shareCsvFile(File filelocation) {
        String[] mimetypes = {"text/comma-separated-values", "text/csv"};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (android.os.Build.VERSION.SDK_INT > 23) {
            Uri url = FileProvider.getUriForFile(context, "com.albevio.cashbook.provider", filelocation);
            intent.putExtra(Intent.EXTRA_STREAM, url);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(filelocation));
        }

        startActivity(Intent.createChooser(intent, "Share CSV File using"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null result intent, such as a cancelled pick, ends handling for every request code.
        // Codes: OPEN_CSV is the CSV import, CALENDAR_CODE the calendar screen, SUMMARY_CODE the
        // chart screen.
        if (intent == null) {
            return;
        }

        if ((requestCode == AppConstants.OPEN_CSV) && (intent != null)) {
            try {
                // The import runs inside a database transaction on an IO thread, and the
                // callable's result, the imported list, reaches the main-thread callback.
                Observable.fromCallable(() -> AppDataBase.getAppDataBase(context).runInTransaction(() -> {
                    Uri uri = intent.getData();

                    ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
                    // An import replaces the current book's entries. The rows are read into a new
                    // list and the database rows are replaced in one transaction, so a failing row
                    // leaves the book and the shown list as they were.
                    List<Transactions> importedList = new ArrayList<>();
                    // The old entries are deleted first, inside the same transaction, so a failure
                    // later in the file rolls this delete back too.
                    AppDataBase.getAppDataBase(context).transactionDao().deleteAllTransactions(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                    CSVReader csvReader = new CSVReader(new FileReader(parcelFileDescriptor.getFileDescriptor()));
                    String[] line;
                    // the first row is the header
                    int count = 0;
                    while ((line = csvReader.readNext()) != null) {
                        if (count != 0) {

                            transactions = new Transactions();
                            transactions.setTransaction_id(AppConstants.getUniqueId());
                            transactions.setBook_id(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.TIME_FORMAT);
                            // A date that does not match TIME_FORMAT throws here, and a row with
                            // fewer than five columns throws on the index, ending the import
                            // through the error callback.
                            Date parse = simpleDateFormat.parse(line[3]);
                            transactions.setTransactionDate(parse.getTime());
                            // Any type text other than "Cash In", case ignored, is stored as cash
                            // out (2).
                            transactions.setTrsnsType(line[1].equalsIgnoreCase("Cash In") ? 1 : 2);
                            // A non-numeric amount throws NumberFormatException and aborts the
                            // whole import.
                            transactions.setAmount(Float.valueOf(line[2]));
                            transactions.setRemarks(line[4]);
                            AppDataBase.getAppDataBase(context).transactionDao().insertTransaction(transactions);
                            importedList.add(transactions);
                        }
                        count++;
                    }
                    csvReader.close();
                    parcelFileDescriptor.close();
                    return importedList;
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    // The list is refilled in place with the imported rows, sorted by date, and
                    // any filter is cleared with its range reset to today so the full book is
                    // shown.
                    transactionsList.clear();
                    transactionsList.addAll(result);
                    Collections.sort(transactionsList, compareDate);
                    isFilterData = false;
                    optionsMenu.getItem(0).setIcon(R.drawable.ic_filter);
                    filterCalendarStart.setTimeInMillis(System.currentTimeMillis());
                    filterCalendarEnd.setTimeInMillis(System.currentTimeMillis());
                    transactionAdapter.setList(transactionsList);
                    calculateTotalCash(AppPref.getSpinnerPos(context));
                    Snackbar.make(binding.drawerLayout, "Data imported successfully", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
                }, error -> {
                    Snackbar.make(binding.drawerLayout, "Something went wrong with file formats", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
                    error.printStackTrace();
                });
            } catch (Exception e) {
                Snackbar.make(binding.drawerLayout, "Something went wrong with file formats", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
                e.printStackTrace();
            }
        }

        // The calendar screen returns "isDelete" and "isChange" extras; either one reloads the
        // entries.
        if (requestCode == Constants.CALENDAR_CODE) {
            if (intent != null) {
                boolean isChanged = intent.getBooleanExtra("isChange", false);
                boolean isDeleted = intent.getBooleanExtra("isDelete", false);

                // The calendar screen deleted entries or switched the book, so the current book's
                // list is reloaded from the database.
                if (isDeleted || isChanged) {
                    transactionsList = appDataBase.transactionDao().getTransactionsWithId(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                    transactionAdapter.setList(transactionsList);
                    if (isFilterData) {
                        filterData();
                    }
                    calculateTotalCash(AppPref.getSpinnerPos(context));
                }
                // The book index is re-read from AppPref, so the spinner and the selected mark
                // follow the book the calendar screen left stored.
                if (isChanged) {
                    binding.tools.spinner.setSelection(AppPref.getSpinnerPos(context));
                    setSelection(AppPref.getSpinnerPos(context));
                    calculateTotalCash(AppPref.getSpinnerPos(context));
                }
            }

        }
        // The chart screen reports a switched book through "isChangeSpinnerPos"; the list,
        // spinner, selection and totals are then reloaded for the stored position, and an active
        // filter is applied again.
        if (requestCode == Constants.SUMMARY_CODE) {
            if (intent != null) {
                boolean isChange = intent.getBooleanExtra("isChangeSpinnerPos", false);
                if (isChange) {
                    transactionsList = appDataBase.transactionDao().getTransactionsWithId(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                    binding.tools.spinner.setSelection(AppPref.getSpinnerPos(context));
                    setSelection(AppPref.getSpinnerPos(context));
                    calculateTotalCash(AppPref.getSpinnerPos(context));
                    transactionAdapter.setList(transactionsList);
                    if (isFilterData) {
                        filterData();
                    }
                }
            }

        }
    }


    //******************** Csv related*******************************


    //<editor-fold desc="Dialogs">


    public void openDeletDialog() {
        // Deletes every entry of the current book after confirmation; the book itself stays.
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_deletenew, null, false);

        deleteDialog = new Dialog(context);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();
        deleteBinding.txtDelete.setText(getResources().getString(R.string.deletemsg));

        deleteBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();


            }
        });
        deleteBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                try {
                    // Exceptions in the delete are printed and ignored, so the list and totals may
                    // stay as they were.
                    appDataBase.transactionDao().deleteAllTransactions(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                    transactionsList.clear();
                    transactionAdapter.notifyDataSetChanged();

                    calculateTotalCash(AppPref.getSpinnerPos(context));


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Backup exports and shares the current book as CSV; restore opens the file picker, and the
     * chosen file is imported in onActivityResult under OPEN_CSV.
     */
    public void openBackupDialog() {
        backupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_backupnew, null, false);

        backupDialog = new Dialog(context);
        backupDialog.setContentView(backupBinding.getRoot());
        backupDialog.setCancelable(true);
        backupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backupDialog.show();

        backupBinding.takeBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    exportEmailInCSV();

                    backupDialog.dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        backupBinding.RestoreBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                importCsv();
                backupDialog.dismiss();

            }
        });


    }

    /**
     * Builds the entry dialog for a new entry or, with isEdit, for the list row at transPosition.
     * The change flags are cleared before setup, so saving an untouched edit only closes the
     * dialog. editTransAction checks a radio button before checkRadioButtons attaches its
     * listener, so that initial check is not counted as a change.
     */
    public void openCashDialog(boolean isEdit) {
        dailogNewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_new, null, false);

        cashInOutDialog = new Dialog(context);
        cashInOutDialog.setContentView(dailogNewBinding.getRoot());
        cashInOutDialog.setCancelable(true);
        cashInOutDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cashInOutDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cashInOutDialog.show();

        isChangeTrans = false;
        isChangeRadiobnts = false;
        if (isEdit) {

            editTransAction();
        } else {
            addTransAction();
        }
        editListener();
        checkRadioButtons();

        dailogNewBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashInOutDialog.dismiss();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Simple Cash Book");
                    // The shared text comes from the dialog's bound entry, so it shows the values
                    // as stored, not unsaved edits.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Entry Date : " + dailogNewBinding.getRowModel().getStringDate() + "\n" +
                            "Amount : " + dailogNewBinding.getRowModel().getAmount() + " (" +
                            (dailogNewBinding.getRowModel().getTrsnsType() == 1 ? "Cash In" : "Cash Out") + ")\n" +
                            "Remark : " + dailogNewBinding.getRowModel().getRemarks() +
                            "\n\nPowered By: Simple Cash Book - Cash Management\n" +
                            "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    Log.d("", e.toString());
                }
            }
        });

        dailogNewBinding.linCalOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalendarPickerDialog(isEdit);
            }
        });
        dailogNewBinding.btnCreateTransactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                saveTransactions(isEdit);
            }
        });
        dailogNewBinding.btnDeleteTransactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete is offered only while editing; addTransAction hides the button for new
                // entries.
                if (isEdit) {
                    deleteTransaction();
                }
            }
        });


    }

    /**
     * Deletes the entry at transPosition after confirmation, from the database and the adapter
     * list. With a filter active, the same object is first found and removed from transactionsList
     * too. Both the confirm and the entry dialog are then closed.
     */
    private void deleteTransaction() {
        dailogDeletenewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_deletenew, null, false);
        dailogNewDelete = new Dialog(context);
        dailogNewDelete.setContentView(dailogDeletenewBinding.getRoot());
        dailogNewDelete.setCancelable(true);
        dailogNewDelete.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogNewDelete.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dailogNewDelete.show();
        dailogDeletenewBinding.txtDelete.setText(getResources().getString(R.string.deletemsg));
        dailogDeletenewBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dailogNewDelete.dismiss();

            }
        });

        dailogDeletenewBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFilterData) {
                    deleteIndex = transactionsList.indexOf(transactionAdapter.getList().get(transPosition));
                    transactionsList.remove(deleteIndex);
                }
                deleteIndex = transactionAdapter.getList().indexOf(transactionAdapter.getList().get(transPosition));
                AppDataBase.getAppDataBase(context).transactionDao().deleteTransaction(transactionAdapter.getList().get(deleteIndex));
                transactionAdapter.getList().remove(deleteIndex);
                transactionAdapter.notifyDataSetChanged();
                calculateTotalCash(AppPref.getSpinnerPos(context));

                cashInOutDialog.dismiss();
                dailogNewDelete.dismiss();
            }
        });
    }

    /**
     * Keeps cashType in step with the checked radio button and marks both the type and the entry
     * as changed.
     */
    private void checkRadioButtons() {
        dailogNewBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (dailogNewBinding.rdCashIn.isChecked()) {

                    cashType = 1;
                } else if (dailogNewBinding.rdCashOut.isChecked()) {

                    cashType = 2;
                }
                isChangeRadiobnts = true;
                isChangeTrans = true;
            }
        });
    }


    /**
     * The PDF range starts at today and is reset to today when the PDF dialog is cancelled.
     */
    Calendar pdfStartCalendar = Calendar.getInstance();
    Calendar pdfEndCalendar = Calendar.getInstance();

    /**
     * Asks for a date range and, on OK, opens the PDF report through BackPressedAd with the start
     * and end in milliseconds plus the current book's name and id as extras.
     */
    private void openPdfDialog() {

        pdfReportBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_pdf_report, null, false);
        pdfDialog = new Dialog(context);
        pdfDialog.setContentView(pdfReportBinding.getRoot());
        pdfDialog.setCancelable(true);
        pdfDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pdfDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pdfDialog.show();

        pdfReportBinding.txtPdfStartDate.setText(AppConstants.getFormattedDate(pdfStartCalendar.getTimeInMillis(), Constants.DATE_FORMAT));
        pdfReportBinding.txtPdfEndDate.setText(AppConstants.getFormattedDate(pdfEndCalendar.getTimeInMillis(), Constants.DATE_FORMAT));

        pdfReportBinding.linPdfStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStartDailog();
            }
        });
        pdfReportBinding.linPdfEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEndDailog();
            }
        });
        pdfReportBinding.btnPdfCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfDialog.dismiss();
                pdfStartCalendar.setTimeInMillis(System.currentTimeMillis());
                pdfEndCalendar.setTimeInMillis(System.currentTimeMillis());
            }
        });
        pdfReportBinding.btnPdfOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackPressedAd(new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        Intent intent = new Intent(MainActivity.this, PdfReportActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("startDate", pdfStartCalendar.getTimeInMillis());
                        intent.putExtra("endDate", pdfEndCalendar.getTimeInMillis());
                        intent.putExtra("cashbook", cashBookList.get(AppPref.getSpinnerPos(context)).getBookName());
                        intent.putExtra("cashbookId", cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                        MainActivity.this.startActivity(intent);
                        pdfDialog.dismiss();
                    }
                });
            }
        });


    }

    /**
     * Only year, month and day are set, so the time of day stays from when the calendar was
     * created or last reset.
     */
    private void openEndDailog() {
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                pdfEndCalendar.set(Calendar.YEAR, year);
                pdfEndCalendar.set(Calendar.MONTH, month);
                pdfEndCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = AppConstants.getFormattedDate(pdfEndCalendar.getTimeInMillis(), Constants.DATE_FORMAT);
                pdfReportBinding.txtPdfEndDate.setText(date);
            }
        }, pdfEndCalendar.get(Calendar.YEAR), pdfEndCalendar.get(Calendar.MONTH), pdfEndCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }


    private void openStartDailog() {
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                pdfStartCalendar.set(Calendar.YEAR, year);
                pdfStartCalendar.set(Calendar.MONTH, month);
                pdfStartCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = AppConstants.getFormattedDate(pdfStartCalendar.getTimeInMillis(), Constants.DATE_FORMAT);
                pdfReportBinding.txtPdfStartDate.setText(date);
            }
        }, pdfStartCalendar.get(Calendar.YEAR), pdfStartCalendar.get(Calendar.MONTH), pdfStartCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    //filter dialog
    public void openFilterDialog() {
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_filternew, null, false);

        filterDialog = new Dialog(context);
        filterDialog.setContentView(filterBinding.getRoot());
        filterDialog.setCancelable(true);
        filterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.show();

        filterBinding.txtStartDate.setText(AppConstants.getFormattedDate(filterCalendarStart.getTimeInMillis(), Constants.DATE_FORMAT));
        filterBinding.txtEndDate.setText(AppConstants.getFormattedDate(filterCalendarEnd.getTimeInMillis(), Constants.DATE_FORMAT));

        filterBinding.linStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalendarStartDialog();
            }
        });
        filterBinding.linEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalendarEndDialog();
            }
        });

        filterBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFilterData = true;
                isChangeRadiobnts = false;
                filterData();
                optionsMenu.getItem(0).setIcon(R.drawable.ic_filter_not);

                filterDialog.dismiss();
            }
        });

        filterBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFilterData) {
                    try {
                        isFilterData = false;
                        Collections.sort(transactionsList, compareDate);
                        transactionAdapter.setList(transactionsList);
                        optionsMenu.getItem(0).setIcon(R.drawable.ic_filter);
                        filterCalendarStart.setTimeInMillis(System.currentTimeMillis());
                        filterCalendarEnd.setTimeInMillis(System.currentTimeMillis());
                    } catch (Exception e) {
                        isFilterData = false;
                        e.printStackTrace();
                    }
                }
                filterDialog.dismiss();
            }
        });
    }

    /**
     * Compares whole dates only, inclusive at both ends. Example: a range from day 3 to day 5
     * accepts an entry late on day 5 because its date part equals the end date.
     */
    private boolean checkDate(long date, long startDate, long endDate) {
        return AppConstants.getOnlyDate(date) >= AppConstants.getOnlyDate(startDate) && AppConstants.getOnlyDate(date) <= AppConstants.getOnlyDate(endDate);
    }

    //filter  data on
    private void filterData() {
        // Queries the current book between the two calendar times and gives the adapter that
        // separate list; transactionsList keeps every entry.
        List<Transactions> filterList = appDataBase.transactionDao().getTransactionsFilterDate(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id(), filterCalendarStart.getTimeInMillis(), filterCalendarEnd.getTimeInMillis());
        transactionAdapter.setList(filterList);
    }


    /**
     * The filter range starts at today and is reset to today when a filter is cleared or an import
     * completes.
     */
    Calendar filterCalendarStart = Calendar.getInstance();
    Calendar filterCalendarEnd = Calendar.getInstance();

    private void openCalendarEndDialog() {
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                filterCalendarEnd.set(Calendar.YEAR, year);
                filterCalendarEnd.set(Calendar.MONTH, month);
                filterCalendarEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = AppConstants.getFormattedDate(filterCalendarEnd.getTimeInMillis(), Constants.DATE_FORMAT);
                filterBinding.txtEndDate.setText(date);
                endDate = date;
            }
        }, filterCalendarEnd.get(Calendar.YEAR), filterCalendarEnd.get(Calendar.MONTH), filterCalendarEnd.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    private void openCalendarStartDialog() {
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                filterCalendarStart.set(Calendar.YEAR, year);
                filterCalendarStart.set(Calendar.MONTH, month);
                filterCalendarStart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = AppConstants.getFormattedDate(filterCalendarStart.getTimeInMillis(), Constants.DATE_FORMAT);
                filterBinding.txtStartDate.setText(date);
                startDate = date;
            }
        }, filterCalendarStart.get(Calendar.YEAR), filterCalendarStart.get(Calendar.MONTH), filterCalendarStart.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    /**
     * Index of the tapped row in the adapter's list, which is the filtered list while a filter is
     * active.
     */
    int transPosition = -1;

    //initialize new transactiion
    private void addTransAction() {

        dailogNewBinding.linRadios.setVisibility(View.GONE);
        dailogNewBinding.btnDeleteTransactions.setVisibility(View.GONE);
        dailogNewBinding.imgShare.setVisibility(View.GONE);
        transactions = new Transactions();
        long time = System.currentTimeMillis();
        transactions.setTransactionDate(time);
        dailogNewBinding.setRowModel(transactions);
        if (cashType == 1) {
            dailogNewBinding.textInOut.setText(getResources().getString(R.string.casin));
            dailogNewBinding.textInOut.setTextColor(getResources().getColor(R.color.cashin));
        } else {
            dailogNewBinding.textInOut.setText(getResources().getString(R.string.casout));

            dailogNewBinding.textInOut.setTextColor(getResources().getColor(R.color.cashout));
        }
    }

    //listen to edit transactions data
    private void editListener() {

        dailogNewBinding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (dailogNewBinding.etAmount.hasFocus()) {
                    isChangeTrans = true;
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dailogNewBinding.etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (dailogNewBinding.etRemarks.hasFocus()) {
                    isChange = true;
                    isChangeTrans = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //initialize edit transactiion
    private void editTransAction() {
        dailogNewBinding.linRadios.setVisibility(View.VISIBLE);
        dailogNewBinding.btnDeleteTransactions.setVisibility(View.VISIBLE);

        dailogNewBinding.text.setText(getResources().getString(R.string.update));
        dailogNewBinding.textInOut.setText(getResources().getString(R.string.editentry));
        dailogNewBinding.imgShare.setVisibility(View.VISIBLE);

        if (transactionAdapter.getList().get(transPosition).getTrsnsType() == 1) {
            dailogNewBinding.rdCashIn.setChecked(true);
        } else {
            dailogNewBinding.rdCashOut.setChecked(true);
        }
        dailogNewBinding.setRowModel(transactionAdapter.getList().get(transPosition));
        editDate = transactionAdapter.getList().get(transPosition).getTransactionDate();
    }

    //<editor-fold desc="csv import">


    public void updateList(int pos, boolean isimport, Transactions transaction) {
        Transactions transactions = transactionsList.get(pos);
        if (isimport) {

            transactionsList.remove(pos);
            transactionAdapter.notifyItemRemoved(pos);

        }
    }
    //</editor-fold>


    //check transactions validation
    private boolean validation() {
        if (dailogNewBinding.etAmount.getText().toString().isEmpty()) {
            dailogNewBinding.etAmount.setError("Required");
            return false;
        } else if (dailogNewBinding.etRemarks.getText().toString().isEmpty()) {
            dailogNewBinding.etRemarks.setError("Required");
            return false;
        } else {
            return true;
        }
    }

    //save edited and added transactions
    private void saveTransactions(boolean isUpdate) {
        if (validation()) {
            float amounts = 0;
            if (!isUpdate) {

                transactions = new Transactions();
                transactions.setTransaction_id(AppConstants.getUniqueId());
                transactions.setBook_id(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id());
                transactions.setTransactionDate(calendar.getTimeInMillis());
                transactions.setTrsnsType(cashType);
                transactions.setRemarks(dailogNewBinding.etRemarks.getText().toString());

                try {
                    amounts = Float.parseFloat(dailogNewBinding.etAmount.getText().toString());
                } catch (NumberFormatException nfe) {
                    amounts = 0;
                }
                transactions.setAmount(amounts);

                if (isFilterData) {
                    boolean isMatchedFilter = checkDate(transactions.getTransactionDate(), filterCalendarStart.getTimeInMillis(), filterCalendarEnd.getTimeInMillis());
                    if (isMatchedFilter) {
                        transactionAdapter.getList().add(transactions);
                    }
                }
                // transactionsList is sorted after the insert so the reversed list keeps the
                // newest entry at the top.
                transactionsList.add(transactions);
                AppDataBase.getAppDataBase(context).transactionDao().insertTransaction(transactions);
                calculateTotalCash(AppPref.getSpinnerPos(context));
                Collections.sort(transactionsList, compareDate);
                cashInOutDialog.dismiss();

                BackPressedAd(new adBackScreenListener() {
                    @Override
                    public void BackScreen() {

                        transactionAdapter.notifyDataSetChanged();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        Toast.makeText(context, "Record Added", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // The edit changes the object held in the adapter list, so while unfiltered
                // transactionsList sees the change through the same reference.
                if (isChangeTrans) {
                    transactions = transactionAdapter.getList().get(transPosition);

                    try {
                        amounts = Float.parseFloat(dailogNewBinding.etAmount.getText().toString());
                    } catch (NumberFormatException nfe) {
                        amounts = 0;
                    }
                    transactions.setAmount(amounts);

                    transactions.setRemarks(dailogNewBinding.etRemarks.getText().toString());

                    // The date the picker chose, or the entry's own date when it was not used.
                    transactions.setTransactionDate(editDate);

                    if (isChangeRadiobnts) {
                        transactions.setTrsnsType(cashType);
                    } else {
                        transactions.setTrsnsType(transactions.getTrsnsType());
                    }

                    editIndex = transactionAdapter.getList().indexOf(transactions);
                    transactionAdapter.getList().set(editIndex, transactions);

                    // Re-sorted because a changed date can move the entry.
                    Collections.sort(transactionAdapter.getList(), compareDate);
                    AppDataBase.getAppDataBase(context).transactionDao().updateTransaction(transactions);


                    // While filtered, the entry is also written into transactionsList, and it
                    // leaves the shown list if its new date falls outside the range.
                    if (isFilterData) {
                        editIndex = transactionsList.indexOf(transactions);
                        transactionsList.set(editIndex, transactions);

                        boolean isMatchedFilter = checkDate(transactions.getTransactionDate(), filterCalendarStart.getTimeInMillis(), filterCalendarEnd.getTimeInMillis());
                        if (!isMatchedFilter) {
                            transactionAdapter.getList().remove(transactionAdapter.getList().indexOf(transactions));
                            transactionAdapter.notifyItemRangeChanged(transactionAdapter.getList().indexOf(transactions), transactionAdapter.getList().size());
                        }


                    }
                    cashInOutDialog.dismiss();
                    BackPressedAd(new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            transactionAdapter.notifyDataSetChanged();


                            calculateTotalCash(AppPref.getSpinnerPos(context));
                            calendar.setTimeInMillis(System.currentTimeMillis());
                        }
                    });


                } else {
                    cashInOutDialog.dismiss();
                }

            }
        }
    }

    //set date of pickers
    private void openCalendarPickerDialog(boolean isChange) {

        calendar.setTimeInMillis(System.currentTimeMillis());
        if (isChange) {
            calendar.setTimeInMillis(editDate);
        } else {
            calendar.setTimeInMillis(calendar.getTimeInMillis());
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dailogNewBinding.txtDate.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), Constants.DATE_FORMAT));
                isChangeTrans = true;
                if (isChange) {
                    // While editing, the new date is kept apart from the listed entry until
                    // saveTransactions saves it, so a cancelled edit leaves the entry as stored.
                    editDate = calendar.getTimeInMillis();
                }


            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


        // Dates after now cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
    //</editor-fold>


    //check size of transactions list
    private void checkSize() {
        if (transactionsList.size() == 0) {
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                openFilterDialog();
                break;
            case R.id.generatepdf:
                openPdfDialog();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    //<editor-fold desc="onCLick">
    @Override
    public void onItemClick(int position) {

        this.position = position;
        isClick = true;
        hideSpinner(binding.tools.spinner);
        if (cashBookList.get(position).getBook_id().equals("0")) {
            hideSpinner(binding.tools.spinner);
            createCashBookDialog(false);
        } else {

            setSelection(position);
            binding.tools.spinner.setSelection(position);
            AppPref.setSpinnerPos(context, position);
            transactionsList.clear();
            transactionsList.addAll(appDataBase.transactionDao().getTransactionsWithId(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id()));
            transactionAdapter.setList(transactionsList);
            // An active filter stays on and is applied to the new book.
            if (isFilterData) {
                filterData();
            }
            calculateTotalCash(AppPref.getSpinnerPos(context));
        }
    }

    // closes the spinner dropdown by calling its hidden onDetachedFromWindow
    static void hideSpinner(Spinner spinner) {
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Spinner row chosen for rename or delete, set by onItemUpdate and read by the book dialogs.
     */
    int bookPosition;

    @Override
    public void onItemUpdate(int bookPosition) {
        hideSpinner(binding.tools.spinner);
        this.bookPosition = bookPosition;
        if (!cashBookList.get(bookPosition).getBook_id().equals("0")) {
            createCashBookDialog(true);
        } else {
            createCashBookDialog(false);
        }
    }

    @Override
    public void onTransRecyclClick(int position) {
        // Opens the edit dialog for the tapped row, then clears isChangeTrans again once the
        // dialog has been set up.
        this.transPosition = position;
        openCashDialog(true);
        isChangeTrans = false;
    }
    //</editor-fold>

    private void setSelection(int pos) {

        for (int k = 0; k < cashBookList.size(); k++) {
            cashBookList.get(k).setSelected(false);
        }
        cashBookList.get(pos).setSelected(true);
    }

    /**
     * Works the same way as setSelection.
     */
    private void setSelected(int pos) {
        for (int k = 0; k < cashBookList.size(); k++) {
            cashBookList.get(k).setSelected(false);
        }
        cashBookList.get(pos).setSelected(true);
    }

    @Override
    public void onBackPressed() {
        if (!AppPref.getIsRateUsShown(this)) {
            openRatingDialog();
            AppPref.setIsRateUsShown(this, true);
        } else {
            finish();
        }
    }
}
