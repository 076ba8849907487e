/*
 * Shows the About layout, which the home screen's About menu item opens.
 */
package com.Ralvazo.infinixs5;

import a.b.k.l;

import android.os.Bundle;

/**
 * The About screen.
 */
public class AboutActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
