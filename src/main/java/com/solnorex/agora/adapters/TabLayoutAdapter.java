/*
 * Feeds a ViewPager with fragments and tab titles by position, through FragmentStatePagerAdapter,
 * which can destroy fragments of pages out of view and save their state.
 */
package com.solnorex.agora.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> items;
    private List<String> titles;

    public TabLayoutAdapter(FragmentManager fm, List<Fragment> fragments, List<String> pageTitles) {
        super(fm);
        // Null or empty inputs become empty lists, so getCount returns 0 and no page is requested.
        this.items = (fragments != null && !fragments.isEmpty()) ? fragments : new ArrayList<>();
        this.titles = (pageTitles != null && !pageTitles.isEmpty()) ? pageTitles : new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return (items != null && !items.isEmpty()) ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read at the same index as fragments, so a titles list shorter than the
        // fragments list throws IndexOutOfBoundsException for the extra pages.
        return (titles != null && !titles.isEmpty()) ? titles.get(position) : "";
    }

}
