// Stand-in for BRVAH's BaseViewHolder (com.chad.library.adapter.base.viewholder, served only on JitPack).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
