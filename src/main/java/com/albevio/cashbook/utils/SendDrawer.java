/*
 * Callback interface with one method that passes an int position.
 */
package com.albevio.cashbook.utils;

public interface SendDrawer {
    void sendPos(int pos);
}
