package qiji.lz;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import garvara.DtcLoader;
import garvara.hidden.Hidden0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
    private Handler handler = new Handler();
    private final Handler handlernew = new Handler();
    DrawerLayout drawer;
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
        // Runs first in the static block, so registration is done before special_clinit_1_310 runs
        // and before any instance exists.
        DtcLoader.registerNativesForClass(1, MainActivity.class);
        Hidden0.special_clinit_1_310(MainActivity.class);
    }

    public static native String generate(String s);

    /**
     * Delay between update checks in milliseconds: 300000 ms is 5 minutes.
     */
    private final int interval = 300000;
    /**
     * Calls checkUpdata, then posts itself again on handlernew. The loop never stops on its own;
     * only removing this runnable from handlernew ends it.
     */
    private Runnable handlernewss = new Runnable() {
        @Override
        public void run() {
            checkUpdata();
            handlernew.postDelayed(this, interval);
        }
    };

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * EventBus calls this on the main thread, so it may touch views. Events arrive only while this
     * activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onAllEvent(MessageEvent event);

    public native boolean showFragment(Class<? extends BaseFragment> cls);

    /**
     * Maps each bottom navigation item id to the fragment class passed to showFragment.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true shows the tapped item as selected. An unknown id returns false and
            // the selection stays as it was. The boolean from showFragment is ignored, so
            // selection changes even if showFragment returns false.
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
    protected native void onCreate(Bundle savedInstanceState);

    public native static void displayItemNum(BottomNavigationView navView, int menuId, int number);

    @Override
    public native void onBackPressed();

    @Override
    public native void onDestroy();

    private native void checkUpdata();

    private native String getTitle(String s);

    private native List<SortBean> getTvData(String s);

    private native void getTvList();

    private native void initBoxConfig();

    private native boolean isShow(int position);

    private native void mineInfo();

    private native void performTask();

    public native void fadeInAnimation();

    public native void fadeOutAnimation();

    public native void historyDissTime();

    public native boolean isTablet(Context context);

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
