/*
 * Supplies one fragment per main tab to a ViewPager. Each tab's fragment is created from its
 * module's class and kept in a position-keyed cache, so later requests reuse the same instance.
 */
package app.ui.main.listeners;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallatix.happymagic.ui.view.MainTabLayout;

import java.util.List;

public final class MainTabPagerAdapter extends FragmentStatePagerAdapter {
    public final SparseArray<Fragment> fragmentCache;
    public final List<MainTabLayout.TabModule> tabModules;
    public MainTabPagerAdapter(FragmentManager fragmentManager, List<? extends MainTabLayout.TabModule> tabModuleList) {
        // Only the visible page is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // An unchecked cast of the caller's list, kept by reference, so its current size sets the
        // page count.
        this.tabModules = (List<MainTabLayout.TabModule>) tabModuleList;
        this.fragmentCache = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return this.tabModules.size();
    }

    @Override
    public Fragment getItem(int i) {
        try {
            Fragment fragment = this.fragmentCache.get(i);
            if (fragment != null) {
                return fragment;
            }
            // newInstance needs an accessible no-argument constructor; any reflection failure is
            // rethrown unchanged through sneakyThrow.
            Object newInstance = this.tabModules.get(i).getFragmentClass().newInstance();
            Fragment fragment2 = (Fragment) newInstance;
            // Cached before returning, so position i maps to this instance for the adapter's
            // lifetime.
            this.fragmentCache.put(i, fragment2);
            return fragment2;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the method end without a
            // return value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Pages stay cached, so nothing is destroyed here.
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
