/*
 * Turns tab entities into tabs with titles and icons. When given a fragment manager and a
 * container, it also keeps one fragment per tab and shows only the selected one. Selection reaches
 * showFragment through the overridden selectTab, so clicks and setCurrentTab both switch the
 * fragment before the tab row updates.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welmenia.media.widget.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs with titles and optional icons, standing alone or switching fragments in a container.
 */
public class CommonTabLayout extends BaseTabLayout {

    private FragmentManager mFragmentManager;
    private final List<Fragment> mFragments = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Tabs default to equal widths.
        super(context, attrs, defStyleAttr, true);
    }

    public void setTabData(List<? extends CustomTabEntity> entities) {
        List<TabItem> items = new ArrayList<>();
        if (entities != null) {
            for (CustomTabEntity entity : entities) {
                items.add(new TabItem(entity.getTabTitle(), entity.getTabSelectedIcon(),
                        entity.getTabUnselectedIcon()));
            }
        }
        setTabs(items);
    }

    /**
     * Also puts the fragments (one per tab) into the container and shows the current tab's one;
     * fragments from an earlier call are removed.
     */
    public void setTabData(List<? extends CustomTabEntity> entities, FragmentManager fm,
                           int containerViewId, List<? extends Fragment> fragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Earlier fragments are removed only when the same manager is passed again; with a
        // different manager this code does not remove them.
        if (mFragmentManager == fm) {
            for (Fragment old : mFragments) {
                transaction.remove(old);
            }
        }
        mFragmentManager = fm;
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        for (Fragment fragment : mFragments) {
            transaction.add(containerViewId, fragment);
            // Each fragment is added hidden, so none shows until showFragment picks one.
            transaction.hide(fragment);
        }
        // Allows the commit after state is saved, at the cost that the change can be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        setTabData(entities);
        // setTabData may have reset the current tab to 0, so the fragment is chosen from the index
        // read afterwards.
        showFragment(getCurrentTab());
    }

    @Override
    protected void selectTab(int position) {
        showFragment(position);
        super.selectTab(position);
    }

    private void showFragment(int position) {
        // Does nothing without a manager or a fragment at that index. With 3 tabs and 2 fragments,
        // selecting tab 2 leaves the previously shown fragment visible.
        if (mFragmentManager == null || position < 0 || position >= mFragments.size()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
