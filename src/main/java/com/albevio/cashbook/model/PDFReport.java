package com.albevio.cashbook.model;

/**
 * One row of the PDF report, as the text row_pdfreport shows: date, remarks, cash in, cash out
 * and the running balance. The cash column of the other type stays "".
 */
public class PDFReport {

    String date;
    String remarks;
    String cashIn;
    String cashOut;
    String balance;

    public PDFReport(String date, String remarks, String cashIn, String cashOut, String balance) {
        this.date = date;
        this.remarks = remarks;
        this.cashIn = cashIn;
        this.cashOut = cashOut;
        this.balance = balance;
    }

    public String getDate() {
        return date;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCashIn() {
        return cashIn;
    }

    public String getCashOut() {
        return cashOut;
    }

    public String getBalance() {
        return balance;
    }
}
