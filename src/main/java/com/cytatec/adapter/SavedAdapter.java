/*
 * Lists saved records by title. Each row has two tap targets, and both report to one listener. A
 * tap on the title passes false as the last argument and a tap on the options button passes true,
 * so the listener tells them apart by that flag.
 */
package com.cytatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.converter.app.R;
import com.cytatec.listener.ItemClickListner;
import com.cytatec.model.SavedRecord;

import java.util.ArrayList;

public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.ViewHolder> {

    private ArrayList records;
    private ItemClickListner itemClickListener;
    private Context context;


    public SavedAdapter(ArrayList records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Every entry in records must be a SavedRecord, because each one is cast when bound.
        holder.titleText.setText(((SavedRecord) records.get(position)).getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_layout, parent, false);
        return new ViewHolder(v);

    }

    public void setItemClickListener(ItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        ImageButton optionsButton;


        public ViewHolder(View itemView) {
            super(itemView);
            titleText =  itemView.findViewById(R.id.titletext);
            optionsButton = itemView.findViewById(R.id.optionsButton);
            // Click listeners are attached once per holder, not on each bind, so
            // getAdapterPosition reads the row's current position at click time.
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // With no listener set, taps on either target do nothing.
                        itemClickListener.onItemClick(v, getAdapterPosition(), false);
                    }
                }
            });

            optionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, getAdapterPosition(), true);
                    }
                }
            });

        }
    }

}
