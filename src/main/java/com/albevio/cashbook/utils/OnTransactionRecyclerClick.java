/*
 * Callback interface that hands back a clicked position as an int.
 */
package com.albevio.cashbook.utils;

public interface OnTransactionRecyclerClick {
    void onTransRecyclClick(int pos);
}
