/*
 * Shows a two-page tutorial in a ViewFlipper, opening on the page given by the "INDEX" extra. A
 * RadioGroup stays in step with the pages, and TutorialRadioListener flips the page when the
 * checked radio button changes.
 */
package com.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.atsdev.babyphotomontage.R;

import app.ui2.TutorialRadioListener;

public class TutorialActivity extends Activity {
    public static int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // currentPage is public and static, so the last index opened can still be read from
        // anywhere after this activity closes.
        currentPage = getIntent().getIntExtra("INDEX", 0);
        ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
        flipper.setDisplayedChild(currentPage);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Every index other than 0 checks radio1, so the group tells apart only two pages.
        radioGroup.check(currentPage == 0 ? R.id.radio0 : R.id.radio1);
        radioGroup.setOnCheckedChangeListener(new TutorialRadioListener(flipper));
        // When HIDERG is true the radio buttons are hidden, which leaves the page set by INDEX
        // with no way to switch on this screen.
        if (getIntent().getBooleanExtra("HIDERG", false)) {
            radioGroup.setVisibility(View.GONE);
        }
    }

    public void onBackClick(View v) {
        finish();
    }
}
