/*
 * Carries credit, debit and balance totals as floats, passes them between components as a
 * Parcelable and formats each for display. The balance is set on its own and is not worked out
 * from credit and debit here.
 */
package com.albevio.cashbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.albevio.cashbook.utils.AppConstants;

public class Trans implements Parcelable {
    float credit;
    float debit;
    float balance;

    /**
     * Reads the three floats in the same order writeToParcel writes them: credit, debit, then
     * balance.
     */
    protected Trans(Parcel in) {
        credit = in.readFloat();
        debit = in.readFloat();
        balance = in.readFloat();
    }

    public static final Creator<Trans> CREATOR = new Creator<Trans>() {
        @Override
        public Trans createFromParcel(Parcel in) {
            return new Trans(in);
        }

        @Override
        public Trans[] newArray(int size) {
            return new Trans[size];
        }
    };

    public float getCredit() {
        return credit;
    }

    public float getDebit() {
        return debit;
    }

    /**
     * Two decimals with thousands grouping, so 1500 gives "1,500.00"; unlike Transactions, zero
     * and negative values are shown too.
     */
    public String getStringCredit() {
        return AppConstants.formatNumber(credit);
    }

    public String getStringdebit() {
        return AppConstants.formatNumber(debit);
    }

    public String getStringBalance() {
        return AppConstants.formatNumber(balance);
    }

    public float getBalance() {
        return balance;
    }

    public void setCredit(float credit) {
        this.credit = credit;
    }

    public void setDebit(float debit) {
        this.debit = debit;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public Trans() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(credit);
        parcel.writeFloat(debit);
        parcel.writeFloat(balance);
    }
}
