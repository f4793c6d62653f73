/*
 * Exposes the library's R.layout ids for the card overlay and two dialogs as constants; the class
 * cannot be instantiated.
 */
package com.microblink.blinkid.secured;

import com.microblink.blinkid.library.R;

/**
 * Layouts that the overlays inflate.
 */
public final class LayoutIds {

    public static final int blinkCardOverlayLayout = R.layout.mb_blinkcard_overlay;
    public static final int introductionDialogLayout = R.layout.mb_blinkid_introduction_dialog;
    public static final int onboardingDialogLayout = R.layout.mb_blinkid_onboarding_dialog;

    private LayoutIds() {}
}
