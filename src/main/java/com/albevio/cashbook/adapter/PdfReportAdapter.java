/*
 * Shows a list of PDFReport items in a RecyclerView, one row_pdfreport row each. All the display
 * work is done by the row's data binding layout.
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
import com.albevio.cashbook.databinding.RowPdfreportBinding;
import com.albevio.cashbook.model.PDFReport;

import java.util.List;

public class PdfReportAdapter extends RecyclerView.Adapter<PdfReportAdapter.MyView> {

    Context context;
    List<PDFReport> reportList;

    public PdfReportAdapter(Context context, List<PDFReport> reportList) {
        this.context = context;
        this.reportList = reportList;
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    @Override
    public void onBindViewHolder(PdfReportAdapter.MyView holder, @SuppressLint("RecyclerView") final int position) {

        // Only the model is set here; the layout's binding expressions fill the row's views from
        // it.
        holder.binding.setRowModel(reportList.get(position));
    }

    @Override
    public PdfReportAdapter.MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_pdfreport, parent,
                false); // Inflating the layout
        return new MyView(view);
    }

    class MyView extends RecyclerView.ViewHolder {
        RowPdfreportBinding binding;

        public MyView(View view) {

            super(view);
            // Binds to the view just inflated in onCreateViewHolder instead of inflating a second
            // copy. The holder keeps this binding for all later rebinds.
            binding = DataBindingUtil.bind(view);
        }
    }
}
