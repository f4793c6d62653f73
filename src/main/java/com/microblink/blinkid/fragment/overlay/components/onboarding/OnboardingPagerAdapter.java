package com.microblink.blinkid.fragment.overlay.components.onboarding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The onboarding pages: a page per title, with its message and its image (a stack of drawables,
 * the first at the bottom).
 */
public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    private final String[] messages;
    private final int[][] images;
    private final int titleAppearance;
    private final int messageAppearance;
    private final int imageTint;

    /**
     * @param imageTint multiplied over the pages' images; white leaves them as they are
     */
    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager, String[] titles, String[] messages,
                                  int[][] images, int titleAppearance, int messageAppearance, int imageTint) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.messages = messages;
        this.images = images;
        this.titleAppearance = titleAppearance;
        this.messageAppearance = messageAppearance;
        this.imageTint = imageTint;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString(PageFragment.TITLE, titles[position]);
        arguments.putString(PageFragment.MESSAGE, messages[position]);
        arguments.putIntArray(PageFragment.IMAGES, images[position]);
        arguments.putInt(PageFragment.TITLE_APPEARANCE, titleAppearance);
        arguments.putInt(PageFragment.MESSAGE_APPEARANCE, messageAppearance);
        arguments.putInt(PageFragment.IMAGE_TINT, imageTint);
        PageFragment page = new PageFragment();
        page.setArguments(arguments);
        return page;
    }

    /**
     * One onboarding page: its image, title and message, one below the other.
     */
    public static class PageFragment extends Fragment {

        static final String TITLE = "title";
        static final String MESSAGE = "message";
        static final String IMAGES = "images";
        static final String TITLE_APPEARANCE = "titleAppearance";
        static final String MESSAGE_APPEARANCE = "messageAppearance";
        static final String IMAGE_TINT = "imageTint";

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle arguments = requireArguments();
            Context context = inflater.getContext();
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);

            int[] imageIds = arguments.getIntArray(IMAGES);
            Drawable[] layers = new Drawable[imageIds.length];
            for (int i = 0; i < imageIds.length; i++) {
                layers[i] = AppCompatResources.getDrawable(context, imageIds[i]);
            }
            ImageView image = new ImageView(context);
            image.setImageDrawable(new LayerDrawable(layers));
            image.setColorFilter(arguments.getInt(IMAGE_TINT), PorterDuff.Mode.MULTIPLY);
            page.addView(image);

            TextView title = new TextView(context);
            TextViewCompat.setTextAppearance(title, arguments.getInt(TITLE_APPEARANCE));
            title.setText(arguments.getString(TITLE));
            page.addView(title);

            TextView message = new TextView(context);
            TextViewCompat.setTextAppearance(message, arguments.getInt(MESSAGE_APPEARANCE));
            message.setText(arguments.getString(MESSAGE));
            message.setGravity(Gravity.CENTER);
            page.addView(message);
            return page;
        }
    }
}
