package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import com.microblink.blinkid.library.R;

/**
 * The onboarding's texts and images for each scan recognition mode: the introduction dialog and
 * three onboarding pages. Each image is a stack of drawables, the first at the bottom.
 */
enum OnboardingResourcesCreator {
    ID(R.drawable.mb_blinkid_face, R.string.mb_blinkid_introduction_id_title, R.string.mb_blinkid_introduction_id_message,
            R.string.mb_blinkid_onboarding_id_title, R.string.mb_blinkid_onboarding_id_message),
    MRZ(R.drawable.mb_blinkid_mrz, R.string.mb_blinkid_introduction_mrz_title, R.string.mb_blinkid_introduction_mrz_message,
            R.string.mb_blinkid_onboarding_mrz_title, R.string.mb_blinkid_onboarding_mrz_message),
    BARCODE(R.drawable.mb_blinkid_barcode, R.string.mb_blinkid_introduction_barcode_title, R.string.mb_blinkid_introduction_barcode_message,
            R.string.mb_blinkid_onboarding_barcode_title, R.string.mb_blinkid_onboarding_barcode_message);

    final int[] introductionImage;
    final int[] firstOnboardingImage;
    final int[] secondOnboardingImage;
    final int[] thirdOnboardingImage;
    final int introductionTitle;
    final int introductionMessage;
    final int[] onboardingTitles;
    final int[] onboardingMessages;

    /**
     * @param area the drawable of the part of the document that the mode reads, drawn over the
     *             document; the first page shows it, the other two (light, holding still) are shared
     */
    OnboardingResourcesCreator(int area, int introductionTitle, int introductionMessage, int firstTitle, int firstMessage) {
        // Document drawable at the bottom, the mode's area drawn over it.
        introductionImage = new int[]{R.drawable.mb_blinkid_document, area};
        // The same array object as introductionImage, not a copy. Writing into one changes the
        // other.
        firstOnboardingImage = introductionImage;
        // The second and third pages are the same for every mode; only the first page depends on
        // the mode.
        secondOnboardingImage = new int[]{R.drawable.mb_blinkid_document, R.drawable.mb_blinkid_light};
        thirdOnboardingImage = new int[]{R.drawable.mb_blinkid_document};
        this.introductionTitle = introductionTitle;
        this.introductionMessage = introductionMessage;
        // Index 0 is the mode's own page, 1 the light page, 2 the holding-still page.
        // onboardingMessages follows the same order, and both arrays hold three entries.
        onboardingTitles = new int[]{firstTitle, R.string.mb_blinkid_onboarding_light_title, R.string.mb_blinkid_onboarding_still_title};
        onboardingMessages = new int[]{firstMessage, R.string.mb_blinkid_onboarding_light_message, R.string.mb_blinkid_onboarding_still_message};
    }
}
