package com.microblink.blinkid.secured;

import com.microblink.blinkid.library.R;

/**
 * Layouts that the overlays inflate.
 */
public final class LayoutIds {

    public static final int blinkCardOverlayLayout = R.layout.mb_blinkcard_overlay;

    private LayoutIds() {}
}
