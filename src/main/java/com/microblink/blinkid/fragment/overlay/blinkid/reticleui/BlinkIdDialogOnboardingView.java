/*
 * Drives two help surfaces for the scan overlay: an introduction AlertDialog and a paged
 * onboarding screen, each switched on or off by a constructor flag. setupOnboarding must run
 * first. It stores the resources, strings, root view and activity, and picks the titles, messages
 * and images for the scan mode. When onboarding is enabled it also builds the tooltip and the
 * pager. The show methods then display a surface and tell the presenter when it is displayed,
 * closed or refused, and onConfigurationChanged rebuilds whichever surface is showing.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.fragment.overlay.TooltipManager;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingPagerAdapter;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingPresenter;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;
import com.microblink.blinkid.fragment.overlay.reticle.PageIndicatorView;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.secured.LayoutIds;

public class BlinkIdDialogOnboardingView implements OnboardingView {

    /**
     * Set through attachPresenter. onDoneClicked, onSkipClicked and onConfigurationChanged call it
     * without a null check, so a presenter must be attached before those paths run.
     */
    public OnboardingPresenter onboardingPresenter;
    protected ReticleOverlayStrings strings;
    /**
     * Package-private, and reassigned by each setupPager call to the indicator inside the newly
     * inflated layout.
     */
    PageIndicatorView pageIndicator;
    /**
     * Both flags are fixed at construction and gate every display and tooltip path.
     * onboardingEnabled also decides whether setup builds the tooltip and pager at all.
     */
    private boolean introductionEnabled;
    private boolean onboardingEnabled;
    /**
     * Drawable resource ids stacked into one LayerDrawable for the dialog image. If this is null,
     * the image view keeps whatever its layout gives it.
     */
    private int[] introductionImages;
    private String introductionTitle;
    private String introductionMessage;
    /**
     * Parallel arrays holding the three page titles and messages for the selected scan mode. The
     * length of the titles array sets the page indicator's count.
     */
    private String[] onboardingTitles;
    private String[] onboardingMessages;
    /**
     * One int array of drawable ids per onboarding page, passed as is to the pager adapter.
     */
    private int[][] pageImages;
    /**
     * Replaced by a new dialog each time showIntroductionDialog runs with the introduction
     * enabled.
     */
    private AlertDialog introductionDialog;
    /**
     * Hosts the inflated onboarding layout. Skip and Done close the onboarding only by setting
     * this frame to GONE.
     */
    private FrameLayout onboardingFrame;
    private ViewPager viewPager;
    private View rootView;
    private TooltipManager tooltipManager;
    private AppCompatActivity activity;
    private ReticleOverlayResources resources;


    public BlinkIdDialogOnboardingView(boolean introductionEnabled, boolean onboardingEnabled) {
        this.introductionEnabled = introductionEnabled;
        this.onboardingEnabled = onboardingEnabled;
    }

    /**
     * Styles the help tooltip and shows it whenever the touch-intercepting layout reports a touch.
     * It reads strings and resources, so it must run after setupOnboarding has stored them.
     */
    private void setupTooltip(View rootView, AppCompatActivity activity) {
        TextView tooltip = rootView.findViewById(R.id.onboardingTooltip);
        tooltip.setText(strings.helpTooltip);
        tooltip.setTextAppearance(activity, resources.tooltipTextAppearance);
        // mutate gives this wrapped drawable its own state, so the tint does not change other
        // users of the same tooltip background resource.
        Drawable wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(activity, R.drawable.mb_tooltip_background)).mutate();
        DrawableCompat.setTint(wrappedDrawable, resources.tooltipTint);
        tooltip.setBackground(wrappedDrawable);
        tooltipManager = new TooltipManager(tooltip, 3000);

        TouchInterceptRelativeLayout touchInterceptRelativeLayout = rootView.findViewById(R.id.touchInterceptView);
        touchInterceptRelativeLayout.setTouchListener(() -> tooltipManager.showTooltip());
    }

    /**
     * Closing only hides the frame; the pager keeps its page until the next showOnboarding, which
     * resets it to the first page.
     */
    private void onDoneClicked(View button) {
        onboardingFrame.setVisibility(View.GONE);
        onboardingPresenter.overlayWindowClosed();
    }

    @Override
    public void attachPresenter(OnboardingPresenter presenter) {
        // The presenter must be a BlinkIdDialogOnboardingPresenter, otherwise this cast throws
        // ClassCastException.
        this.onboardingPresenter = (BlinkIdDialogOnboardingPresenter) presenter;
    }

    @Override
    public void cancelDelayedTooltip() {
        // tooltipManager is created only in setupTooltip, which runs only with onboarding enabled,
        // so this guard also keeps the calls off a null manager.
        if (onboardingEnabled) {
            tooltipManager.hideTooltip();
            tooltipManager.cancelDelayedTooltip();
        }
    }

    /**
     * This method should be called from onConfigurationChanged method of the fragment.
     * It destroys the old views and inflates new ones, so that the introduction dialog and
     * the onboarding are shown with the layout for the new configuration.
     */
    public void onConfigurationChanged() {
        if (introductionEnabled) {
            // Only a dialog that is showing gets rebuilt. The new one reuses the old dialog's
            // context, so this path expects showIntroductionDialog to have created the dialog
            // earlier.
            if (introductionDialog.isShowing()) {
                // Hiding reports a close and the rebuilt dialog reports a display, so the
                // presenter sees one matched close and open for the rebuild.
                introductionDialog.hide();
                onboardingPresenter.overlayWindowClosed();
                // show new layout
                showIntroductionDialog(introductionDialog.getContext());
            }
        }

        if (onboardingEnabled) {
            // get current visibility of onboarding
            int visibility = onboardingFrame.getVisibility();
            // The page is saved before the layout is replaced, because setupPager creates a new
            // ViewPager with a new adapter.
            int curItem = viewPager.getCurrentItem();

            // delete old onboarding layout
            onboardingFrame.removeView(rootView.findViewById(R.id.onboarding));
            // A visible onboarding is reported closed here and displayed again by showOnboarding
            // below, which keeps the presenter's open and close calls paired.
            if (visibility == View.VISIBLE) {
                onboardingPresenter.overlayWindowClosed();
            }

            // inflate new layout
            setupPager(rootView, activity);

            // show new onboarding
            if (visibility == View.VISIBLE) {
                showOnboarding();

                // showOnboarding jumps to page 0, so the saved page is restored after it. For
                // example, a user on index 1 is back on index 1 in the new layout.
                viewPager.setCurrentItem(curItem);
            }
        }
    }

    /**
     * Must run before any show call, since it stores the fields the other methods read. Mrz and
     * Barcode select their own resource sets, and any other non-null mode uses the ID set. Each
     * set yields one introduction title and message, plus three page titles, three page messages
     * and three image arrays. String ids are resolved through the activity's resources at this
     * point.
     */
    public void setupOnboarding(View rootView, AppCompatActivity activity, ReticleOverlayResources resources, ReticleOverlayStrings strings, ScanRecognitionMode scanRecognitionMode) {
        this.strings = strings;
        this.resources = resources;
        this.rootView = rootView;
        this.activity = activity;

        if (scanRecognitionMode != null) {
            switch (scanRecognitionMode) {
                case Mrz:
                    introductionImages = OnboardingResourcesCreator.MRZ.introductionImage;
                    pageImages = new int[][]{OnboardingResourcesCreator.MRZ.firstOnboardingImage,
                            OnboardingResourcesCreator.MRZ.secondOnboardingImage, OnboardingResourcesCreator.MRZ.thirdOnboardingImage};
                    introductionTitle = activity.getResources().getString(OnboardingResourcesCreator.MRZ.introductionTitle);
                    introductionMessage = activity.getResources().getString(OnboardingResourcesCreator.MRZ.introductionMessage);
                    onboardingTitles = new String[]{activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingTitles[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingTitles[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingTitles[2])
                    };
                    onboardingMessages = new String[]{activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingMessages[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingMessages[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.MRZ.onboardingMessages[2])
                    };
                    break;
                case Barcode:
                    introductionImages = OnboardingResourcesCreator.BARCODE.introductionImage;
                    pageImages = new int[][]{OnboardingResourcesCreator.BARCODE.firstOnboardingImage,
                            OnboardingResourcesCreator.BARCODE.secondOnboardingImage, OnboardingResourcesCreator.BARCODE.thirdOnboardingImage};
                    introductionTitle = activity.getResources().getString(OnboardingResourcesCreator.BARCODE.introductionTitle);
                    introductionMessage = activity.getResources().getString(OnboardingResourcesCreator.BARCODE.introductionMessage);
                    onboardingTitles = new String[]{activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingTitles[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingTitles[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingTitles[2])
                    };
                    onboardingMessages = new String[]{activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingMessages[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingMessages[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.BARCODE.onboardingMessages[2])
                    };
                    break;
                //ID is default
                default:
                    introductionImages = OnboardingResourcesCreator.ID.introductionImage;
                    pageImages = new int[][]{OnboardingResourcesCreator.ID.firstOnboardingImage,
                            OnboardingResourcesCreator.ID.secondOnboardingImage, OnboardingResourcesCreator.ID.thirdOnboardingImage};
                    introductionTitle = activity.getResources().getString(OnboardingResourcesCreator.ID.introductionTitle);
                    introductionMessage = activity.getResources().getString(OnboardingResourcesCreator.ID.introductionMessage);
                    onboardingTitles = new String[]{activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingTitles[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingTitles[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingTitles[2])
                    };
                    onboardingMessages = new String[]{activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingMessages[0]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingMessages[1]),
                            activity.getResources().getString(OnboardingResourcesCreator.ID.onboardingMessages[2])
                    };
            }
        }

        // The tooltip and pager are built only here, and only after the resource set is chosen,
        // because setupPager sizes the indicator from onboardingTitles.
        if (onboardingEnabled) {
            setupTooltip(rootView, activity);
            setupPager(rootView, activity);
        }
    }

    @Override
    public void showIntroductionDialog(Context context) {
        // A disabled introduction is reported to the presenter as refused, so the presenter still
        // gets a result for the request.
        if (!introductionEnabled) {
            if (onboardingPresenter != null) {
                onboardingPresenter.overlayWindowRefused();
            }
            return;
        }
        View instructionsMessageDialogView;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because setView on the dialog supplies the container.
        instructionsMessageDialogView = inflater.inflate(LayoutIds.introductionDialogLayout, null);
        TextView instructionsTitle = instructionsMessageDialogView.findViewById(R.id.instructionsTitle);
        instructionsTitle.setText(introductionTitle);
        instructionsTitle.setTextAppearance(context, this.resources.introductionTitleAppearance);
        TextView instructionsMessage = instructionsMessageDialogView.findViewById(R.id.instructionsMessage);
        instructionsMessage.setText(introductionMessage);
        instructionsMessage.setTextAppearance(context, this.resources.introductionMessageAppearance);
        ImageView instructionsImage = instructionsMessageDialogView.findViewById(R.id.instructionsImage);


        // LayerDrawable draws its layers in array order, so later ids sit on top. With two ids,
        // the first is the bottom layer and the second is drawn over it.
        if (introductionImages != null) {
            Drawable[] instructionsImagesDrawable = new Drawable[introductionImages.length];
            for (int i = 0; i < introductionImages.length; i++) {
                instructionsImagesDrawable[i] = AppCompatResources.getDrawable(inflater.getContext(), introductionImages[i]);
            }
            instructionsImage.setImageDrawable(new LayerDrawable(instructionsImagesDrawable));
        }
        instructionsImage.setVisibility(View.VISIBLE);

        // Not cancelable, so the positive button is the user's way out, and its click is what
        // reports the close to the presenter.
        introductionDialog = new AlertDialog.Builder(context, R.style.MBIntroductionDialog)
                .setView(instructionsMessageDialogView)
                .setPositiveButton(strings.introductionDoneButton, (dialog, which) -> {
                    if (onboardingPresenter != null) {
                        onboardingPresenter.overlayWindowClosed();
                    }
                }).setCancelable(false)
                .create();

        // The display is reported to the presenter before the dialog is actually shown.
        if (onboardingPresenter != null) {
            onboardingPresenter.overlayWindowDisplayed();
        }

        introductionDialog.show();
        // AlertDialog builds its buttons when it is first shown, so the button is looked up only
        // after show().
        Button doneButton = introductionDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (doneButton != null) {
            doneButton.setTextAppearance(context, resources.introductionButtonAppearance);
        }
        // PorterDuff SRC makes the filter color replace the background's own pixels, so the window
        // background takes the configured color outright instead of being blended with it.
        introductionDialog.getWindow().getDecorView().getBackground().setColorFilter(resources.introductionBackgroundColor, PorterDuff.Mode.SRC);
    }

    @Override
    public void showOnboarding() {
        // Always starts at the first page without animation, whatever page was left open before.
        if (onboardingEnabled) {
            onboardingFrame.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0, false);
            if (onboardingPresenter != null) {
                onboardingPresenter.overlayWindowDisplayed();
            }
        }
    }

    @Override
    public void showOnboardingTooltipDelayed(long timeInMillis, boolean hideImmediately) {
        if (onboardingEnabled) {
            // Delegates to the tooltip manager, which exists only when onboarding is enabled.
            tooltipManager.showTooltipDelayed(timeInMillis, hideImmediately);
        }
    }

    /**
     * Inflates a fresh onboarding layout into the frame and wires up its pager, indicator and four
     * buttons. It runs once from setup and again on each configuration change, so every field it
     * assigns points at the newest layout.
     */
    private void setupPager(View rootView, AppCompatActivity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        onboardingFrame = rootView.findViewById(R.id.onboardingFrame);
        // rootView only supplies layout parameters; attachToRoot is false because the view is then
        // added to the frame explicitly, as its first child, so it draws beneath the frame's other
        // children.
        View onboardingView = inflater.inflate(LayoutIds.onboardingDialogLayout, (ViewGroup) rootView, false);
        // adds onboardingView as a first child to onboarding frame
        onboardingFrame.addView(onboardingView, 0);

        // Looked up through rootView after the new layout is attached; on a rebuild the old layout
        // has already been removed, so these lookups find the new views.
        viewPager = rootView.findViewById(R.id.viewPager);
        pageIndicator = rootView.findViewById(R.id.pageIndicator);
        // Sized to the number of titles, which is three for every scan mode.
        pageIndicator.setup(resources.pageIndicatorColor, onboardingTitles.length);

        // done setting up page indicators
        Button skipButton = rootView.findViewById(R.id.btnSkip);
        skipButton.setText(strings.onboardingSkipButtonText);
        skipButton.setTextAppearance(activity, resources.onboardingButtonAppearance);
        Button backButton = rootView.findViewById(R.id.btnBack);
        backButton.setText(strings.onboardingBackButtonText);
        backButton.setTextAppearance(activity, resources.onboardingButtonAppearance);
        Button nextButton = rootView.findViewById(R.id.btnNext);
        nextButton.setText(strings.onboardingNextButtonText);
        nextButton.setTextAppearance(activity, resources.onboardingButtonAppearance);
        Button doneButton = rootView.findViewById(R.id.btnDone);
        doneButton.setText(strings.onboardingDoneButtonText);
        doneButton.setTextAppearance(activity, resources.onboardingButtonAppearance);

        // Pages come from the arrays chosen in setupOnboarding, and the adapter's count drives
        // every button rule below.
        OnboardingPagerAdapter viewPagerAdapter = new OnboardingPagerAdapter(activity.getSupportFragmentManager(),
                onboardingTitles, onboardingMessages, pageImages, this.resources.pageTitleAppearance,
                this.resources.pageMessageAppearance, this.resources.pageIndicatorTint);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator receives the fraction of pages reached. With three pages, index 0
                // gives 1/3, index 1 gives 2/3 and index 2 gives 1.0.
                pageIndicator.setPosition((position + 1) / (double) viewPagerAdapter.getCount());
                nextButton.setEnabled(position < viewPagerAdapter.getCount() - 1);
                backButton.setEnabled(position > 0);

                // On the last page only Back and Done show. On the first page Next and Skip show.
                // Middle pages show Back, Next and Skip. With three pages, index 2 hides Next and
                // Skip and shows Done.
                doneButton.setVisibility(position < viewPagerAdapter.getCount() - 1 ? View.GONE : View.VISIBLE);
                nextButton.setVisibility(position < viewPagerAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
                backButton.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                skipButton.setVisibility(position < viewPagerAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        skipButton.setOnClickListener(this::onSkipClicked);
        backButton.setOnClickListener((v) -> {
            // Clamped at 0, so Back on the first page stays there.
            viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1), true);
        });
        nextButton.setOnClickListener(v -> {
            // With three pages, index 1 becomes 2. From index 2 the result would wrap to 0, but
            // onPageSelected hides and disables Next on that page.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPagerAdapter.getCount(), true);
        });
        doneButton.setOnClickListener(this::onDoneClicked);
    }

    /**
     * Same effect as Done: it hides the frame and reports a close, so skipping and finishing look
     * identical to the presenter.
     */
    private void onSkipClicked(View button) {
        onboardingFrame.setVisibility(View.GONE);
        onboardingPresenter.overlayWindowClosed();
    }

}
