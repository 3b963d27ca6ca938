/*
 * Feeds a view pager one GalleryPinchPageFragment per ImagePage, giving each page its URL and pin
 * location, and uses the page titles for the tabs. setData replaces the whole list and notifies
 * the pager, and getItems returns the live list.
 */
package cc.dranovik.app.gallerypinch;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cc.dranovik.app.backend.models.ImagePage;
import cc.dranovik.app.di.FragmentManagerQualifier;
import cc.dranovik.common.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class VenuePagerAdapter extends FragmentStatePagerAdapter{

    private ArrayList<ImagePage> venues = new ArrayList<>();

    @Inject
    public VenuePagerAdapter (@FragmentManagerQualifier FragmentManager fm) {
        super(fm);
    }

    ArrayList<ImagePage> getItems() {
        return venues;
    }

    @Override
    public Fragment getItem(int position) {
        GalleryPinchPageFragment sampleFragment = new GalleryPinchPageFragment();
        // The position indexes venues directly, so it must be below getCount.
        sampleFragment.setAsset(venues.get(position).getUrl());
        sampleFragment.setPosition(venues.get(position).getLocation());
        return sampleFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return Utils.isEmpty(venues)? 0 : venues.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return venues.get(position).getTitle();
    }

    public void setData(ArrayList<ImagePage> data) {
        // The caller's list is stored by reference, so later changes to it, or through getItems,
        // alter the pages without a notify.
        venues = data;
        notifyDataSetChanged();
    }
}
