/*
 * Callback interface with two methods, each handed an item position as an int.
 */
package com.albevio.cashbook.utils;

public interface EditDeleteCashBookListener {
    void onItemClick(int position);
    void onItemUpdate(int position);
}
