/*
 * Handles clicks on three prime-feature preferences, with the behaviour chosen by the action code
 * fixed at construction. Code 0 shows a lock-directions dialog that the owning activity keeps in
 * its mDialog field. Code 1 opens the theme store activity, and any other value opens launcher
 * settings at the dock section. The activity creates one instance each with 0, 1 and 2.
 */
package com.jallevia.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.x.launcher.R;

 final class PrimeFeaturesPrefActivity$2 implements Preference.OnPreferenceClickListener{
    public final int action;
    final PrimeFeaturesPrefActivity owner;


    public PrimeFeaturesPrefActivity$2(PrimeFeaturesPrefActivity activity,int action) {
        this.action = action;
        this.owner = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (action){
            case 0:
                int i = PrimeFeaturesPrefActivity.defaultIndex;
                owner.mDialog = new Dialog(owner, R.style.prime_features_dialog);
                owner.mDialog.setContentView(R.layout.prime_features_dialog);
                ImageView imageView = owner.mDialog.findViewById(R.id.prime_features_dialog_imageview);
                TextView textView = owner.mDialog.findViewById(R.id.prime_features_dialog_textview);
                textView.setText(R.string.pref_prime_features_lock_directions);
                imageView.setBackgroundResource(R.drawable.prime_features_lock);
                owner.mDialog.setCanceledOnTouchOutside(true);
                // The dialog window is moved 40 pixels down from its default position with no
                // horizontal shift; onWindowAttributesChanged applies the edited parameters before
                // the dialog is shown.
                WindowManager.LayoutParams mLayoutParams = owner.mDialog.getWindow().getAttributes();
                mLayoutParams.x = 0;
                mLayoutParams.y = 40;
                owner.mDialog.onWindowAttributesChanged(mLayoutParams);
                owner.mDialog.show();
                break;
            case 1:
                owner .startActivity(new Intent(owner, KKStoreTabHostActivity.class));
                break;
            default:
                LauncherSetting.startLauncherSetting(owner, "dock", false);
                break;
        }
        // All three branches return false, so the click is reported as not consumed.
        return false;
    }
}
