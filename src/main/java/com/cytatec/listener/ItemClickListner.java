package com.cytatec.listener;

import android.view.View;

/**
 * Row taps of the list adapters. isRemove is true for a row's options button.
 */
public interface ItemClickListner {
    void onItemClick(View view, int position, boolean isRemove);
}
