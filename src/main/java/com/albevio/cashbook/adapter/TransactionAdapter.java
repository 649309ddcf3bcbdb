/*
 * Shows a list of Transactions in row_transactions rows, colouring the cash in/out text by type
 * and showing the running balance up to each row. The balance is recomputed from the start of the
 * list on every bind and written into the item with setBalanceAmount, so bound items carry their
 * balance. Row taps report the adapter position to OnTransactionRecyclerClick. setList swaps in a
 * whole new list and redraws.
 */
package com.albevio.cashbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.R;
import com.albevio.cashbook.databinding.RowTransactionsBinding;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.OnTransactionRecyclerClick;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyView> {

    Context context;
    List<Transactions> transactionsList;
    OnTransactionRecyclerClick click;
    /**
     * Scratch value for the row being bound. It is reset at the start of each bind, so nothing
     * carries over between rows.
     */
    float balance;

    public TransactionAdapter(Context context, List<Transactions> transactionsList, OnTransactionRecyclerClick click) {
        this.context = context;
        this.transactionsList = transactionsList;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return transactionsList.size();
    }

    /**
     * Returns the adapter's own list reference, so items read from it carry any balance already
     * set during binding.
     */
    public List<Transactions> getList() {
        return transactionsList;
    }


    @Override
    public void onBindViewHolder(TransactionAdapter.MyView holder, @SuppressLint("RecyclerView") final int position) {
        // Type 1 is cash in; anything else is cash out
        if (transactionsList.get(position).getTrsnsType() == 1) {
            holder.binding.txtCashInOut.setTextColor(context.getResources().getColor(R.color.income));
        } else {
            holder.binding.txtCashInOut.setTextColor(context.getResources().getColor(R.color.expense));
        }

        // The running balance is computed during binding and stored back into each Transactions
        // item. The rows above are summed here, so a row bound before them still gets its own
        // balance.
        balance = 0;
        // Example: cash-in 50, cash-out 20, cash-in 10, bound at position 2. The loop gives 50 -
        // 20 = 30, and the type-1 branch below adds 10 for 40. At position 0 the loop runs zero
        // times and the sum stays 0.
        for (int i = 0; i < position; i++) {
            balance += transactionsList.get(i).getTrsnsType() == 1 ? transactionsList.get(i).getAmount() : -transactionsList.get(i).getAmount();
        }
        // For type 1 rows, the colorPrimary set here replaces the income colour set above. At
        // position 0 the summed balance is 0, so both position-0 branches give just the row's own
        // signed amount.
        if (transactionsList.get(position).getTrsnsType() == 1) {
            holder.binding.txtCashInOut.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            if (position == 0) {
                balance = transactionsList.get(position).getAmount();
            } else {
                balance = transactionsList.get(position).getAmount() + balance;
            }
        } else {
            holder.binding.txtCashInOut.setTextColor(context.getResources().getColor(R.color.expense));
            if (position == 0) {
                balance = -transactionsList.get(position).getAmount();
            } else {
                // Example: previous balance 100 with a cash-out of 30 gives 70.
                balance = balance - transactionsList.get(position).getAmount();
            }
        }

        // Stored on the item before the row model is bound, so txtBalance and the layout both see
        // the new value.
        transactionsList.get(position).setBalanceAmount(balance);
        holder.binding.txtBalance.setText(AppConstants.formatNumber(transactionsList.get(position).getBalanceAmount()));
        holder.binding.setRowModel(transactionsList.get(position));
    }

    @Override
    public TransactionAdapter.MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_transactions, parent,
                false); // Inflating the layout
        return new MyView(view);
    }

    /**
     * Replaces the reference without copying, and notifyDataSetChanged rebinds every visible row,
     * recomputing their balances.
     */
    public void setList(List<Transactions> transactionsList) {
        this.transactionsList = transactionsList;
        notifyDataSetChanged();
    }

    class MyView extends RecyclerView.ViewHolder {
        RowTransactionsBinding binding;

        public MyView(View view) {

            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION while a layout is
                    // pending; that value is passed to the listener unchanged.
                    click.onTransRecyclClick(getAdapterPosition());
                }
            });
        }
    }
}
