/*
 * Shows a searchable list of countries with their language and flag, with at most one marked as
 * selected. The constructor keeps the caller's list as the visible list and copies it into a full
 * backup. filter rebuilds the visible list from that backup. A tap clears the selection on every
 * backup entry, selects the tapped country, redraws, and reports the tapped row to the listener
 * set through setItemClickListener.
 */
package com.cytatec.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.converter.app.R;
import com.cytatec.listener.ItemClickListner;
import com.cytatec.model.Country;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    /**
     * countries is the same list object passed to the constructor, so filter changes the caller's
     * list as well; allCountries is the adapter's own unfiltered copy and never shrinks.
     */
    private ArrayList countries,allCountries;
    private Context context;
    private ItemClickListner itemClickListener;

    public LanguageAdapter(Context context, ArrayList countryList) {

        this.context = context;
        allCountries = new ArrayList();
        countries = countryList;
        allCountries.addAll(countryList);
    }

    public void filter(String query) {
        // The query and the compared fields are all lower-cased with the default locale, so
        // matching ignores case; "SPA" becomes "spa" and matches the language "Spanish".
        query = query.toLowerCase(Locale.getDefault());
        countries.clear();
        // An empty query restores every country from the backup copy.
        if (query.length() == 0) {
            countries.addAll(allCountries);
        } else {
            for (Country country : (ArrayList<Country>) allCountries) {
                // A country is kept when the query occurs anywhere in its name or in its language.
                if (country.name.toLowerCase(Locale.getDefault()).contains(query) || country.language.toLowerCase(Locale.getDefault()).contains(query)) {
                    countries.add(country);
                    notifyDataSetChanged();
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // position indexes the filtered list, not the full backup.
        final Country country = (Country) countries.get(position);
        holder.languageText.setText(country.language + "  (" + country.name + ")");

        // The flag string is parsed as HTML, so entities in it render as characters.
        holder.flagText.setText(Html.fromHtml(country.flag));
        if (country.isSelected) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared on the full backup, not only on visible rows, so a selection
                // hidden by the filter is cleared too.
                for (int i = 0; i < (allCountries.size()); i++) {

                    if (((Country) allCountries.get(i)).isSelected) {
                        ((Country) allCountries.get(i)).setSelected(false);
                    }
                }


                country.setSelected(true);
                notifyDataSetChanged();

                if (itemClickListener != null) {
                    // The reported position is the row in the filtered list when the row was
                    // bound, and false is passed as the third argument.
                    itemClickListener.onItemClick(v, position, false);

                }


            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView flagText, languageText;
        LinearLayout itemLayout;
        ImageView selectedIcon;


        public ViewHolder(View itemView) {
            super(itemView);

            flagText = itemView.findViewById(R.id.flagtext);
            languageText = itemView.findViewById(R.id.countrytext);
            selectedIcon = itemView.findViewById(R.id.check);
            itemLayout = itemView.findViewById(R.id.itemlayout);
        }
    }

    public void setItemClickListener(ItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
