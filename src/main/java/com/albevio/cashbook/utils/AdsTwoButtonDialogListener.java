package com.albevio.cashbook.utils;

/**
 * Result of the ad consent dialog.
 */
public interface AdsTwoButtonDialogListener {
    void onCancel();
    /**
     * personalize is true only when the personalized option was checked.
     */
    void onOk(boolean personalize);
}
