// Stand-in for AppCompat's AlertDialog.Builder (shipped under this short name): h() creates the dialog from its params e.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import g.j_2;

public final class wr0 {
    public final Context context;
    public final j_2 e = new j_2();

    public wr0(Context context) {
        this.context = context;
    }

    public AlertDialog h() {
        return new AlertDialog.Builder(context).setTitle(e.e).setIcon(e.c).setView(e.r).setCancelable(e.n)
                .setPositiveButton(e.h, e.i).setNegativeButton(e.j, e.k).create();
    }
}
