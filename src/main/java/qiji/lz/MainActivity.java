/*
 * Main screen. It switches bottom-navigation tabs between cached fragments, handles the drawer and
 * a two-press back exit, polls a remote JSON file for a newer version code, and fades a video card
 * in and out. Clicks, drawer events, configuration changes and EventBus messages are handled by
 * native methods that are bound in the static initializer. onCreate must set fragmentManager
 * before the first showFragment call. It also starts the update loop on handlernew, which
 * onDestroy stops along with the pending fade-out on handler.
 */
package qiji.lz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.URL;
import java.util.List;
import java.util.Scanner;

import garvara.DtcLoader;
import garvara.hidden.Hidden0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import qiji.lz.base.BaseFragment;
import qiji.lz.bean.MessageEvent;
import qiji.lz.bean.response.SortBean;
import qiji.lz.fragement.CompetitionFgNew;
import qiji.lz.fragement.HomeFg;
import qiji.lz.fragement.MyFg;
import qiji.lz.fragement.TopicFg;
import qiji.lz.fragement.WeekFg;
import qiji.lz.ui.weight.RedDotRadioButton;

public class MainActivity extends AppCompatActivity implements DrawerLayout.DrawerListener, View.OnClickListener {
    /**
     * Carries the delayed fade-out posted by historyDissTime; onDestroy clears every message on
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Drives the periodic update check, kept separate so onDestroy can remove that one runnable by
     * reference.
     */
    private final Handler handlernew = new Handler();
    DrawerLayout drawer;
    /**
     * Time of the back press that last showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private RedDotRadioButton rb_home, rb_week, rb_topic, rb_my, rb_dashboard, rb_discover;

    private ImageView ivBg;

    private CardView cvVideoContent;
    private LinearLayout flWebView;
    ImageView iv_video_pic;
    TextView tv_video_info;
    TextView tv_history_diss;
    TextView tv_history_play;
    TextView tv_history_name;
    TextView tv_video_title;
    LinearLayout ll_history_content;
    LinearLayout ll_video_change;
    private RadioGroup rg_root;
    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;
    TextView textView;
    private static final long ORIENTATION_CHANGE_THRESHOLD = 500;
    private int lastOrientation = 0;
    private long lastOrientationChangeTime = 0; // 记录上次方向变化的时间
    LinearLayout ll_tv, ll_lol, ll_yqk, ll_share, ll_vip;
    LinearLayout ll_gd;
    TextView tv_app_name, tv_version;

    // Registers the native implementations of this class
    static {
        DtcLoader.registerNativesForClass(1, MainActivity.class);
        Hidden0.special_clinit_1_310(MainActivity.class);
    }

    public static native String generate(String s);

    private final int interval = 300000;
    /**
     * Reschedules itself after each check, so checks repeat every 300000 ms (5 minutes) until
     * onDestroy removes it.
     */
    private Runnable handlernewss = new Runnable() {
        @Override
        public void run() {
            checkUpdata();
            handlernew.postDelayed(this, interval);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get the default handling; the back key is always consumed by returning true.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // An open drawer takes the back press first. With the drawer shut, presses at 10000 ms and
        // 11500 ms give a toast and then finish(), because 1500 is not above 2000; a second press
        // at 13000 ms would only show the toast again.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, R.string.exit_hint, Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
        return true;
    }

    /**
     * EventBus delivers these events on the main thread, whichever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onAllEvent(MessageEvent event);

    /**
     * Keeps one fragment per class, reusing one added earlier under its class-name tag so that
     * each tab keeps its state. It returns false without starting a transaction when that class is
     * already current.
     */
    public boolean showFragment(Class<? extends BaseFragment> cls) {
        if (currentFragment != null && currentFragment.getClass() == cls) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        String tag = cls.getName();
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            // On the first visit the fragment factory builds the fragment by class name, and it is
            // added under that tag so later lookups find it.
            fragment = (BaseFragment) fragmentManager.getFragmentFactory().instantiate(getClassLoader(), tag);
            transaction.add(R.id.fl_content, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the hide and the add or show at once, so currentFragment matches the
        // screen when this returns.
        transaction.commitNow();
        currentFragment = fragment;
        return true;
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Returning true marks the item as selected; unknown ids return false, which leaves the
        // selection unchanged.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    showFragment(HomeFg.class);
                    return true;
                case R.id.navigation_week:
                    showFragment(WeekFg.class);
                    return true;
                case R.id.navigation_topic:
                    showFragment(TopicFg.class);
                    return true;
                case R.id.navigation_notifications:
                    showFragment(MyFg.class);
                    return true;
                case R.id.navigation_dashboard:
                    showFragment(CompetitionFgNew.class);
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer_layout);
        cvVideoContent = findViewById(R.id.cv_video_content);
        ((BottomNavigationView) findViewById(R.id.navigation))
                .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        fragmentManager = getSupportFragmentManager();
        showFragment(HomeFg.class);
        // Queues the first check to run after onCreate returns; from then on the runnable
        // reschedules itself.
        handlernew.post(handlernewss);
    }

    /**
     * A positive number sets the badge count, so 3 shows 3; zero or a negative number removes the
     * badge.
     */
    public static void displayItemNum(BottomNavigationView navView, int menuId, int number) {
        if (number > 0) {
            navView.getOrCreateBadge(menuId).setNumber(number);
        } else {
            navView.removeBadge(menuId);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        handlernew.removeCallbacks(handlernewss);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkUpdata() {
        // Each call starts a new thread, because Android rejects network access on the main
        // thread.
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(getString(R.string.update_url)).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole response as one token. An empty
                // body throws, and so do bad JSON and a missing versionCode; all of these land in
                // the catch.
                JSONObject json = new JSONObject(in.useDelimiter("\\A").next());
                // Only a strictly higher remote code prompts: remote 12 against installed 11 shows
                // the dialog, while 11 or lower shows nothing.
                int installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                if (json.getInt("versionCode") > installed) {
                    // The dialog is built on the UI thread. versionName fills the message, and the
                    // button opens the JSON's url field with ACTION_VIEW.
                    runOnUiThread(() -> new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.update_message, json.optString("versionName")))
                            .setPositiveButton(R.string.update_download, (dialog, which) -> startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("url")))))
                            .show());
                }
            } catch (Exception e) {
                // Failures are only logged; the next scheduled run tries again.
                Log.e("MainActivity", "checkUpdata", e);
            }
        }).start();
    }

    private native String getTitle(String s);

    private native List<SortBean> getTvData(String s);

    private native void getTvList();

    private native void initBoxConfig();

    private native boolean isShow(int position);

    private native void mineInfo();

    private native void performTask();

    /**
     * Alpha is zeroed before the card becomes visible, so it never flashes at full opacity.
     */
    public void fadeInAnimation() {
        cvVideoContent.setAlpha(0f);
        cvVideoContent.setVisibility(View.VISIBLE);
        cvVideoContent.animate().alpha(1f);
    }

    public void fadeOutAnimation() {
        // GONE is set only in the end action, so the card stays laid out until it has fully faded.
        cvVideoContent.animate().alpha(0f).withEndAction(() -> cvVideoContent.setVisibility(View.GONE));
    }

    public void historyDissTime() {
        // Runs 5000 ms later on handler, so onDestroy cancels it.
        handler.postDelayed(this::fadeOutAnimation, 5000);
    }

    public boolean isTablet(Context context) {
        // Masks the size bits of screenLayout; large and xlarge count as a tablet, normal and
        // small do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public native void onClick(View view);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onDrawerClosed(View drawerView);

    @Override
    public native void onDrawerOpened(View drawerView);

    @Override
    public native void onDrawerSlide(View drawerView, float slideOffset);

    @Override
    public native void onDrawerStateChanged(int newState);

}
