package com.jallevia.ad.billing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;

/**
 * Offers the upgrade to prime: the go button buys the one-time product, and a ticked "don't show
 * again" box keeps this offer from coming back.
 */
public class UpgradePrimeDialogActivity extends Activity {
    public CheckBox noShowCheckBox;
    public BillingHelper billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.billingHelper = new BillingHelper(this);
        this.noShowCheckBox = new CheckBox(this);
        this.noShowCheckBox.setText(R.string.no_show_again);
        Button buy = new Button(this);
        buy.setId(R.id.action);
        buy.setText(R.string.prime_go);
        buy.setOnClickListener(new ActionClickListener(this, 12));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.noShowCheckBox);
        root.addView(buy);
        setContentView(root);
    }
}
