/*
 * Callback interface whose one method, BackScreen, takes no arguments and returns nothing.
 */
package com.albevio.cashbook.utils;

public interface adBackScreenListener {
    public void BackScreen();
}
