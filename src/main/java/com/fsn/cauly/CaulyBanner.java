/*
 * Gives the Cauly ad view a public load() that sets its inherited attached and visible flags and
 * then calls the inherited start().
 */
package com.fsn.cauly;

import android.content.Context;
import android.util.AttributeSet;

public class CaulyBanner extends CaulyAdView {

    public CaulyBanner(Context context) {
        super(context);
    }

    public CaulyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load() {
        isAttached = true;
        isVisible = true;
        start();
    }
}
