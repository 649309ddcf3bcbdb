/*
 * Models one cash-book entry that can be passed between Android components as a Parcelable and
 * shown in lists. Parcel writing and reading follow one fixed field order. The getters turn the
 * stored millisecond date and the amount into display strings through AppConstants and the
 * Constants patterns. Identity for equals and hashCode rests on transaction_id alone, and a
 * running balance can be attached with setBalanceAmount but is not part of the parcel.
 */
package com.albevio.cashbook.dbhelper.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.Constants;

import java.util.Comparator;
import java.util.Objects;

public class Transactions implements Parcelable {

    String transaction_id;
    String book_id;
    long transactionDate;
    String remarks;

    /**
     * Starts at 0 so the amount getters can compare it before any setter runs; it can still become
     * null through setAmount or through a parcel whose flag byte is 0.
     */
    Float amount = 0f;
    float balanceAmount;

    int trsnsType;


    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value; balanceAmount is not read, so it stays 0 here.
     */
    protected Transactions(Parcel in) {
        transaction_id = in.readString();
        book_id = in.readString();
        transactionDate = in.readLong();
        remarks = in.readString();
        // A 0 byte marks a null amount, and in that case no float follows it in the parcel.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readFloat();
        }
        trsnsType = in.readInt();
    }

    public static final Creator<Transactions> CREATOR = new Creator<Transactions>() {
        @Override
        public Transactions createFromParcel(Parcel in) {
            return new Transactions(in);
        }

        @Override
        public Transactions[] newArray(int size) {
            return new Transactions[size];
        }
    };

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getStringDates() {
        return AppConstants.getFormattedDate(transactionDate, Constants.TIME_FORMAT);
    }

    /**
     * Only strictly positive amounts are shown: 1234.5 gives "1234.50", while 0 or a negative
     * value gives an empty string.
     */
    public String getAmountValue() {
        if (amount > 0)
            return AppConstants.formatValue(amount);
        return "";
    }
    /**
     * Same positive-only rule as getAmountValue but with thousands grouping, so 1234.5 gives
     * "1,234.50".
     */
    public String getStringAmount() {
        if (amount > 0)
            return AppConstants.formatNumber(amount);
        return "";
    }

    public String getStringDate() {
        return AppConstants.getFormattedDate(transactionDate, Constants.DATE_FORMAT);
    }

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getBook_id() {
        return book_id;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public Float getAmount() {
        return amount;
    }

    public int getTrsnsType() {
        return trsnsType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setTrsnsType(int trsnsType) {
        this.trsnsType = trsnsType;
    }

    public Transactions() {
    }

    /**
     * Sorts oldest first by the raw millisecond timestamp, so entries on the same day keep their
     * time-of-day order.
     */
    public static Comparator<Transactions> compareDate = new Comparator<Transactions>() {
        @Override
        public int compare(Transactions o1, Transactions o2) {
            return Long.compare(o1.transactionDate, o2.transactionDate);
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Transactions other = (Transactions) o;
        // Two entries with the same transaction_id are equal even if amount, date or remarks
        // differ, and hashCode matches this by hashing only that id.
        return transaction_id.equals(other.transaction_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transaction_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transaction_id);
        parcel.writeString(book_id);
        parcel.writeLong(transactionDate);
        parcel.writeString(remarks);
        // One flag byte before the float lets a null amount survive the trip; the Parcel
        // constructor checks that byte before reading a float.
        if (amount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(amount);
        }
        parcel.writeInt(trsnsType);
    }
}
