package com.albevio.cashbook;

import androidx.core.content.FileProvider;

import com.albevio.cashbook.dbhelper.AppDataBase;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric gives each test a fresh application, but static state lives on within a test class:
 * the app's single database instance, FileProvider's roots (the previous test's data folder) and
 * the RxJava scheduler hooks that tests set. Tests call reset() after each test.
 */
final class TestStatics {

    private TestStatics() {
    }

    static void reset() throws Exception {
        RxJavaPlugins.reset();
        Field db = AppDataBase.class.getDeclaredField("appDataBase");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((AppDataBase) db.get(null)).close();
        }
        db.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
