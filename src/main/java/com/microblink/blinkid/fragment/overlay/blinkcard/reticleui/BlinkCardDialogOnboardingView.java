/*
 * Builds each onboarding window as a non-cancelable AlertDialog from the strings given in
 * setupOnboarding. The dialog shown last and its index are remembered, so a configuration change
 * can rebuild the same window. Pages move by index through the Next and Back buttons. Closing a
 * window clears the dialog reference and tells the presenter. The help tooltip is driven by one
 * main-thread handler, and all its queued show and hide steps are dropped before any new schedule
 * or cancel.
 */
package com.microblink.blinkid.fragment.overlay.blinkcard.reticleui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingPresenter;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;
import com.microblink.blinkid.library.R;

/**
 * The BlinkCard overlay's onboarding, in dialogs: with onboarding enabled, an introduction dialog;
 * with the help button enabled, onboarding pages (Skip, Back, Next, Done) that the help button
 * opens, and a help tooltip next to the button. Each window's opening and closing is reported to
 * the presenter.
 */
public class BlinkCardDialogOnboardingView implements OnboardingView {

    /**
     * Once the delayed tooltip appears, it stays for this many milliseconds and then hides.
     */
    private static final long TOOLTIP_DURATION_MS = 3000;
    /** The index of the introduction among the windows; pages count from 0. */
    private static final int INTRODUCTION = -1;

    private final boolean onboardingEnabled;
    private final boolean helpButtonEnabled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnboardingPresenter presenter;
    private AppCompatActivity activity;
    private BlinkCardReticleOverlayStrings strings;
    private TextView tooltip;
    private AlertDialog window;
    private int windowIndex;

    public BlinkCardDialogOnboardingView(boolean onboardingEnabled, boolean helpButtonEnabled) {
        this.onboardingEnabled = onboardingEnabled;
        this.helpButtonEnabled = helpButtonEnabled;
    }

    /**
     * Must be called before any show method.
     */
    public void setupOnboarding(ViewGroup rootView, AppCompatActivity activity,
                                BlinkCardReticleOverlayResources resources, BlinkCardReticleOverlayStrings strings) {
        this.activity = activity;
        this.strings = strings;
        // The tooltip and strings read here are used by the show methods, which fail with them
        // still null.
        tooltip = rootView.findViewById(R.id.blinkcardHelpTooltip);
        tooltip.setText(strings.helpTooltip);
        tooltip.setTextAppearance(activity, resources.instructionsTextAppearance);
    }

    @Override
    public void attachPresenter(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showIntroductionDialog(Context context) {
        if (!onboardingEnabled) {
            // With onboarding off, no dialog is built; the presenter hears that the window was
            // refused rather than displayed.
            presenter.overlayWindowRefused();
            return;
        }
        presenter.overlayWindowDisplayed();
        showWindow(context, INTRODUCTION);
    }

    @Override
    public void showOnboarding() {
        presenter.overlayWindowDisplayed();
        // Starts at page 0, using the activity from setupOnboarding rather than a passed context.
        showWindow(activity, 0);
    }

    @Override
    public void showOnboardingTooltipDelayed(long timeInMillis, boolean hideImmediately) {
        if (!helpButtonEnabled) {
            return;
        }
        // Dropping every callback removes both a pending show and a pending hide. For example,
        // with a tooltip visible and hideImmediately false, the tooltip stays visible until the
        // new show fires, then hides 3000 ms later.
        handler.removeCallbacksAndMessages(null);
        if (hideImmediately) {
            tooltip.setVisibility(View.GONE);
        }
        handler.postDelayed(() -> {
            tooltip.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> tooltip.setVisibility(View.GONE), TOOLTIP_DURATION_MS);
        }, timeInMillis);
    }

    @Override
    public void cancelDelayedTooltip() {
        // With the help button off, nothing was ever scheduled, so nothing is touched.
        if (helpButtonEnabled) {
            handler.removeCallbacksAndMessages(null);
            tooltip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the open window again, laid out for the new configuration.
     */
    public void onConfigurationChanged() {
        if (window != null && window.isShowing()) {
            // Dismissing directly does not reach closeWindow, so the presenter is not told of a
            // close; the rebuilt dialog counts as the same open window.
            window.dismiss();
            showWindow(window.getContext(), windowIndex);
        }
    }

    private void showWindow(Context context, int index) {
        windowIndex = index;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        if (index == INTRODUCTION) {
            builder.setTitle(strings.introductionTitle)
                    .setMessage(strings.introductionMessage)
                    .setPositiveButton(strings.introductionDoneButton, (dialog, which) -> closeWindow());
        } else {
            // The last page is titles.length - 1. With three titles, page 2 gets Done and no Skip,
            // and pages 1 and 2 get Back. onboardingMessages needs at least as many entries as
            // onboardingTitles.
            boolean last = index == strings.onboardingTitles.length - 1;
            builder.setTitle(strings.onboardingTitles[index])
                    .setMessage(strings.onboardingMessages[index])
                    .setPositiveButton(last ? strings.onboardingDoneButtonText : strings.onboardingNextButtonText,
                            (dialog, which) -> {
                                if (last) {
                                    closeWindow();
                                } else {
                                    // An AlertDialog button dismisses its own dialog, so moving
                                    // between pages only builds the next one, and the presenter
                                    // hears nothing in between.
                                    showWindow(context, index + 1);
                                }
                            });
            if (!last) {
                builder.setNegativeButton(strings.onboardingSkipButtonText, (dialog, which) -> closeWindow());
            }
            if (index > 0) {
                builder.setNeutralButton(strings.onboardingBackButtonText, (dialog, which) -> showWindow(context, index - 1));
            }
        }
        // window always refers to the dialog shown last until closeWindow clears it;
        // onConfigurationChanged relies on that to find the open window.
        window = builder.show();
    }

    private void closeWindow() {
        window = null;
        // Reached only by the buttons that end the onboarding: Done on the introduction, Done on
        // the last page, or Skip.
        presenter.overlayWindowClosed();
    }
}
