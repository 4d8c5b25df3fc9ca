/*
 * ProgressBar whose three constructors all switch it to indeterminate mode after the superclass
 * has applied any XML attributes, so it shows an endless spinner instead of a progress value.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingIMG extends ProgressBar {

    public LoadingIMG(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingIMG(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public LoadingIMG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
