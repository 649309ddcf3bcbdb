/*
 * Defines the Room row for the "cashbook" table, keyed by book_id, with a unique index on
 * bookName, and makes it Parcelable so a book can be passed between Android components. Only
 * book_id and bookName are stored or parceled, written in that order and read back in the same
 * order. The isSelected flag lives only in memory. Equality and hashing depend on bookName alone,
 * ignoring case, so two rows with different ids count as equal when their names match.
 */
package com.albevio.cashbook.dbhelper.cashbook;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Locale;
import java.util.Objects;

/**
 * The unique index on bookName makes a second insert or update to an existing name fail. The DAO
 * uses ABORT on conflict, so that failure is thrown to the caller.
 */
@Entity(tableName = "cashbook",indices = @Index(value={"bookName"},unique = true))
public class CashBook implements Parcelable {

    @NonNull
    @PrimaryKey
    String book_id;

    String bookName;

    // Room skips this field, and writeToParcel does not write it, so a book loaded from the
    // database or unparceled always starts with isSelected false.
    @Ignore
    boolean isSelected;

    // Marked @Ignore so that Room builds rows through the no-argument constructor and setters, as
    // CashDao_Impl does.
    @Ignore
    public CashBook(String book_id, String bookName) {
        this.book_id = book_id;
        this.bookName = bookName;
    }

    public CashBook() {

    }

    @NonNull
    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(@NonNull String book_id) {
        this.book_id = book_id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    // Must read in the same order writeToParcel writes: book_id first, then bookName.
    protected CashBook(Parcel in) {
        book_id = in.readString();
        bookName = in.readString();
    }

    public static final Creator<CashBook> CREATOR = new Creator<CashBook>() {
        @Override
        public CashBook createFromParcel(Parcel in) {
            return new CashBook(in);
        }

        @Override
        public CashBook[] newArray(int size) {
            return new CashBook[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(book_id);
        parcel.writeString(bookName);
    }

    @Override
    public int hashCode() {
        // From the name as equals compares it, so equal books hash alike.
        return Objects.hash(bookName == null ? null : bookName.toLowerCase(Locale.ROOT));

    }

    // book_id is not compared, so "Home" with id A equals "home" with id B. A null name equals
    // only another null name, because equalsIgnoreCase(null) returns false.
    @Override
    public boolean equals(Object obj) {
        if (obj != null
                && getClass() == obj.getClass()) {
            return this.bookName == null ? ((CashBook) obj).bookName == null : this.bookName.equalsIgnoreCase(((CashBook)obj).bookName) ;
        }
        return false;
    }

}
