/*
 * Binds the navigation drawer's Drawer items into drawer_item rows and decides, per item, which
 * parts show: a divider-only line, a group title, or an icon and name, plus an app-lock switch on
 * one item. Icons are loaded through Glide from the asset path. Row taps go to SendDrawer by
 * adapter position. The switch reads and writes the system-lock flag kept in AppPref.
 */
package com.albevio.cashbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.R;
import com.albevio.cashbook.model.Drawer;
import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.SendDrawer;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {
    Context context;
    ArrayList<Drawer> drawerArrayList;
    SendDrawer senddata;
    /**
     * Holds the last value the switch reported before it is saved to AppPref. It is shared by all
     * rows, and binding reads AppPref rather than this field.
     */
    boolean isCheckAppLock;
    public DrawerAdapter(Context context, ArrayList<Drawer> drawerArrayList,SendDrawer senddata) {

        this.context = context;
        this.drawerArrayList = drawerArrayList;
        this.senddata=senddata;
    }

    @Override
    public int getItemCount() {
        return drawerArrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        holder.tv_title.setText(drawerArrayList.get(position).getName());
        // The image name is appended to AppConstants.ASSET_PATH to form the load path.
        Glide.with(context).load(AppConstants.ASSET_PATH+drawerArrayList.get(position).getImage()).into(holder.img_icon);
        holder.txtGroup.setText(drawerArrayList.get(position).getTitle());

        // Only the app-lock item shows the app-lock switch.
        if (drawerArrayList.get(position).getPosition()==AppConstants.DRAWER_ITEM_APP_LOCK){
            holder.switchAppLock.setVisibility(View.VISIBLE);
        }else {
            holder.switchAppLock.setVisibility(View.GONE);
        }
        // A line item hides the row content and shows only the divider.
        if (drawerArrayList.get(position).getPosition()==AppConstants.DRAWER_ITEM_LINE){
            holder.lilMain.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.divider.setVisibility(View.GONE);
            holder.lilMain.setVisibility(View.VISIBLE);
        }

        // Every row's switch is set from AppPref, even where the switch is hidden. When this
        // changes the checked state, the listener set in ViewHolder fires and writes the same
        // value back to AppPref.
        if (AppPref.isSystemLock(context)){
            holder.switchAppLock.setChecked(true);
        }else {
            holder.switchAppLock.setChecked(false);
        }
        // An item whose getPosition() is 7 shows only its group title text, and every other item
        // shows its icon and name instead. This runs after the line check, which has already shown
        // or hidden the whole lilMain block.
        if (drawerArrayList.get(position).getPosition()==7){
            holder.txtGroup.setVisibility(View.VISIBLE);
            holder.img_icon.setVisibility(View.GONE);
            holder.tv_title.setVisibility(View.GONE);
        }else {
            holder.txtGroup.setVisibility(View.GONE);
            holder.img_icon.setVisibility(View.VISIBLE);
            holder.tv_title.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public DrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.drawer_item, parent,
                false); // Inflating the layout

        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder and attaches listeners that stay with the holder
     * across rebinds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,txtGroup;
        ImageView img_icon;
        LinearLayout lilMain;
        View divider;
        SwitchCompat switchAppLock;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon=itemView.findViewById(R.id.img_icon);
            tv_title=itemView.findViewById(R.id.tv_title);
            lilMain=itemView.findViewById(R.id.lilMain);
            divider=itemView.findViewById(R.id.divider);
            txtGroup=itemView.findViewById(R.id.txtGroup);
            switchAppLock=itemView.findViewById(R.id.switchAppLock);
            // Sends the current adapter position, which is the index in drawerArrayList and not
            // the item's own getPosition() value. It can be RecyclerView.NO_POSITION while a
            // layout is pending, and that value is passed on as is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    senddata.sendPos(getAdapterPosition());
                }
            });

            // Saves each checked change straight to AppPref, so the lock setting persists without
            // any other call.
            switchAppLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        isCheckAppLock=true;
                    }else
                        isCheckAppLock=false;

                    AppPref.setSystemLock(context,isCheckAppLock);
                }
            });
        }

    }
}
