/*
 * Supplies ViewPager pages for an array of field elements: the page count is the array length, and
 * each page title comes from the matching element. Each page is a new, blank View, matched to its
 * pager object by identity.
 */
package com.microblink.blinkid.fragment.overlay.fieldbyfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.microblink.blinkid.entities.parsers.config.fieldbyfield.FieldByFieldElement;

/*package*/ class SamplePagerAdapter extends PagerAdapter {

    private FieldByFieldElement[] elements;
    private Context context;

    /*package*/ SamplePagerAdapter(Context context, FieldByFieldElement[] elements){
        this.elements = elements;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return elements.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title needs the context because the element resolves it through getTitle(context).
        return elements[position].getTitle(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return new View(context);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }
}
