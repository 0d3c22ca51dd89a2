/*
 * Shows a week of events as swipeable day tabs, one EventsFragment per day, and moves between
 * weeks when the user swipes past either end of the pager. initCalendarDates builds seven dates
 * starting weekNbr*7 days from now. setupViewPager fetches each date's events in order through
 * EventRepository, turns each result into a fragment and a tab title, and onComplete hands both
 * lists to a new TabLayoutAdapter. The swipe-out callbacks change weekNbr and rerun
 * setupViewPager, with isWeekNbrSet blocking overlap. Network-state events and new intents run
 * loadWS, which fetches remote events and then rebuilds the current week, while an image-and-text
 * banner covers the offline case.
 */
package com.solnorex.agora.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.solnorex.agora.R;
import com.solnorex.agora.adapters.TabLayoutAdapter;
import com.solnorex.agora.data.DataComponent;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.EventRepository;
import com.solnorex.agora.fragments.EventsFragment;
import com.solnorex.agora.utils.CollectionUtils;
import com.solnorex.agora.utils.DateUtils;
import com.solnorex.agora.utils.L;
import com.solnorex.agora.utils.NavigationUtils;
import com.solnorex.agora.utils.NetworkUtils;
import com.solnorex.agora.utils.RxJavaUtils;
import com.solnorex.agora.views.CustomTabLayout;
import com.solnorex.agora.views.CustomViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements CustomViewPager.OnSwipeOutListener{

    @BindView(R.id.main_txt_adb_msg) TextView mADBMessageTxv;
    @BindView(R.id.main_img_adb) ImageView mADBImg;
    @BindView(R.id.activity_main_toolbar) Toolbar mToolbar;
    @BindView(R.id.tabs) CustomTabLayout mTabLayout;
    @BindView(R.id.viewpager) CustomViewPager mViewPager;
    @BindView(R.id.main_loader) ProgressBar mLoader;
    @BindView(R.id.main_tab_bar_separator) View mTabBarSeparator;
    private TabLayoutAdapter mAdapter;
    private List<Fragment> items;
    private List<String> dayNames;
    private List<String> titles;
    /**
     * i is the index of the day the running load is filling and is advanced in onNext. weekNbr is
     * the week offset from the one starting today (0), and it only goes below its current value
     * through onSwipeOutAtStart, which stops at 0.
     */
    int i=0,weekNbr=0;
    /**
     * Set while a week is reloading so repeated swipe-outs cannot start overlapping loads. It is
     * cleared in onComplete and onError.
     */
    Boolean isWeekNbrSet=false;
    /** The week load in progress, disposed when another one starts. */
    private Disposable mWeekLoad;
    /**
     * Holds the last fragment built by setupFragment and is only read there.
     */
    EventsFragment mEventsFragment=null;
    /**
     * Day-of-week pattern for tab labels. initCalendarDates keeps only the first three characters
     * of the formatted day.
     */
    private String MENU_DAY_FORMAT = "EEE";
    private List<Date> weekDates;
    private ActionBar mActionBar;


    /**
     * Pattern for the second line of a tab title, e.g. 05/03 for 5 March. numericDateStr holds it,
     * prefixed with a newline, for the day being added.
     */
    private String MENU_DAY_NUMERIC_FORMAT = "dd/MM";
    private String numericDateStr = "";

    @Inject EventRepository mEventRepository;
    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectComponent(DataComponent dataComponent) {
        super.injectComponent(dataComponent);
        dataComponent.inject(this);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Subscribes to EventBus so onNetworkStatChange receives Boolean posts. onDestroy
        // unregisters the same object.
        EventBus.getDefault().register(mContext);
        initToolbar();
        setADBView();
        // Offline, the pager is not built here. The banner set just above stays until a network
        // event or a new intent runs loadWS.
        if (NetworkUtils.isNetAvailable(mContext)){
            setupViewPager(false);
        }
    }


    @Override protected void onDestroy() {
        EventBus.getDefault().unregister(mContext);
        super.onDestroy();
    }

    private void initToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            mActionBar = getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(false);
                mActionBar.setTitle(null);
                ImageView mLogoView = mToolbar.findViewById(R.id.toolbar_img_title);
                mLogoView.setImageResource(R.drawable.ic_logo_toolbar);
                ImageView mImgInfo = mToolbar.findViewById(R.id.toolbar_img_about);
                mImgInfo.setImageResource(R.drawable.ic_main_info);
                mImgInfo.setOnClickListener(v -> startAboutActivity());
            }
        }
    }

    /**
     * Rebuilds the pager for the week in weekNbr. isBack is true when the user arrives by swiping
     * back past the first tab, so onComplete selects the last day and the user lands next to the
     * week they left.
     */
    private void setupViewPager(boolean isBack) {
        mViewPager.setOnSwipeOutListener(this);
        // A load still in progress would go on adding its days to the lists reset below.
        if (mWeekLoad != null) mCompositeDisposable.remove(mWeekLoad);
        // Fresh lists for each load: onNext appends to them and onComplete passes them to the
        // adapter.
        items= new ArrayList<>();
        titles  = new ArrayList<>();
        initCalendarDates();
        // i must restart at 0. concatMap below fetches the seven dates one after another in order,
        // so the nth onNext belongs to weekDates index n, and onNext pairs them by incrementing i.
        i = 0;
        /* get days event and show on menu*/
        mCompositeDisposable.add(mWeekLoad =
                Observable.range(0, weekDates.size())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(
                                disposable -> show()
                        )
                        .doOnTerminate(() -> hide())
                        .concatMap(index -> mEventRepository.getEventsByDate(weekDates.get(index)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Event>>() {
                            // Only the first day of week 0 gets no date line. Every other tab gets
                            // its day name plus "\n" and dd/MM, e.g. a day name followed by a line
                            // reading 05/03. i++ runs whenever the index check passes, even if
                            // setupFragment then skips the day, so later days keep their own
                            // dates.
                            @Override public void onNext(List<Event> events) {
                                if (weekNbr == 0 && i==0){
                                    numericDateStr="";
                                }else if ((weekDates != null) && (weekDates.size() > 0) && (i >= 0) && (i <= 6))
                                    numericDateStr = "\n"+ DateUtils.convertDateToStr(weekDates.get(i), MENU_DAY_NUMERIC_FORMAT);

                                if ((dayNames != null) && (weekDates != null) && (dayNames.size() > 0) && (weekDates.size() > 0)
                                        && (i >= 0) && (i <= 6)) {
                                    setupFragment(dayNames.get(i), numericDateStr, (ArrayList<Event>) events, weekDates.get(i++));
                                }
                            }

                            // Refreshes the banner from the current network state and clears the
                            // guard so another swipe can retry. The pager keeps whatever adapter
                            // it already had.
                            @Override public void onError(Throwable e) {
                                setADBView();
                                isWeekNbrSet=false;
                            }

                            @Override public void onComplete() {
                                // size is the number of fragments actually built, at most seven.
                                // Using it as the offscreen limit keeps every day page of the week
                                // alive.
                                int size = CollectionUtils.size(items);
                                mLoader.setVisibility(View.INVISIBLE);
                                mAdapter=  new TabLayoutAdapter(getSupportFragmentManager(), items, titles);
                                mViewPager.setAdapter(mAdapter);
                                mViewPager.setOffscreenPageLimit(size);
                                // Jumps to the last day only when coming back and all seven days
                                // were built. Otherwise the pager shows its first page.
                                if (isBack)
                                if ( 6 <size)
                                    mViewPager.setCurrentItem(6);
                                mAdapter.notifyDataSetChanged();
                                mTabLayout.setupWithViewPager(mViewPager);
                                mTabBarSeparator.setVisibility(View.VISIBLE);
                                // Lets the next swipe-out start a new week load.
                                isWeekNbrSet=false;
                            }
                        } ));
    }

    /**
     * Adds a fragment and its title only for a non-null event list and a non-empty day name, so
     * items and titles stay index-aligned for the adapter.
     */
    private void setupFragment(String day, String dayDate, ArrayList<Event> events, Date fragmentDate){
        if ((events != null) && (!TextUtils.isEmpty(day)) ) {
            mEventsFragment = EventsFragment.newInstance(events, fragmentDate);
            items.add(mEventsFragment);
            if (mEventsFragment != null)
                titles.add(day + dayDate);
        }
    }



    /**
     * Offline, it shows the message and image and stops the loader. The pager is hidden only if no
     * day fragments exist yet, so an already loaded week stays browsable. Online, it clears the
     * banner through hideADBView.
     */
    private void setADBView() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            mADBMessageTxv.setVisibility(View.VISIBLE);
            mADBImg.setVisibility(View.VISIBLE);
            mADBMessageTxv.setText(R.string.main_no_network_txt);
            mADBImg.setImageResource(R.drawable.ic_main_no_network);
            mLoader.setVisibility(View.INVISIBLE);
            if (!CollectionUtils.isNotEmpty(items))
                mViewPager.setVisibility(View.INVISIBLE);
        } else {
            hideADBView();
        }
    }
    private void hideADBView() {
        mADBMessageTxv.setVisibility(View.INVISIBLE);
        mADBImg.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
    }
    /**
     * Fills weekDates with seven consecutive dates and dayNames with their labels. The dates keep
     * the current time of day. For weekNbr 0 the first label is a fixed string; for weekNbr 2 the
     * dates run from 14 to 20 days from now.
     */
    public void initCalendarDates(){
        weekDates = new ArrayList<>();
        dayNames= new ArrayList<>();
        Date  currentDate;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, (weekNbr*7));
        currentDate = c.getTime();
        if(weekNbr==0){
            dayNames.add("AUJ'");
        }else {
            dayNames.add(DateUtils.convertDateToStr(currentDate,MENU_DAY_FORMAT).substring(0,3));
        }
        weekDates.add(currentDate);
        for (int i=1 ;i<7 ;i++) {
            c.add(Calendar.DATE, 1);
            Date nextDay = c.getTime();
            dayNames.add(DateUtils.convertDateToStr(nextDay,MENU_DAY_FORMAT).substring(0,3));
            weekDates.add(nextDay);
        }

    }
    /**
     * Runs when the week load subscribes: clears the banner and shows the loader.
     */
    public void show(){
        hideADBView();
        mLoader.setVisibility(View.VISIBLE);
    }
    /**
     * Runs when the week load terminates and hides the loader after a 200 ms delay through
     * RxJavaUtils.
     */
    public void hide(){
        RxJavaUtils.executeAfterDelay(200L, o-> mLoader.setVisibility(View.INVISIBLE));
    }

    /**
     * A new intent delivered to this activity triggers a remote fetch, followed by a rebuild of
     * the current week.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadWS();
        Log.d("onNewIntent","  called")     ;
    }

    /**
     * Swiping past the first tab steps back one week, except at week 0. Nothing happens offline or
     * while a load is running.
     */
    @Override public void onSwipeOutAtStart() {
        if (NetworkUtils.isNetAvailable(mContext))
            if (!isWeekNbrSet) {
            if(weekNbr>0){weekNbr--;
                hideADBView();
                isWeekNbrSet = true;
                setupViewPager(true);
            }
        }
    }

    /**
     * Swiping past the last tab moves forward one week, with no upper limit on weekNbr.
     */
    @Override public void onSwipeOutAtEnd() {
        if (NetworkUtils.isNetAvailable(mContext))
        if (!isWeekNbrSet) {
            weekNbr++;
            hideADBView();
            isWeekNbrSet=true;
            setupViewPager(false);
        }
    }

    private void startAboutActivity() {
        Intent intent = new Intent(mContext, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. Only a true value triggers loadWS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onNetworkStatChange(Boolean isNetworkAvailable) {
        L.i("internet is now available");
        if (isNetworkAvailable){
            loadWS();
            L.i("internet is now available");
        }
    }

    /**
     * Back sends the task to the background instead of finishing, so the loaded week and the
     * weekNbr position survive.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Fetches events from the remote source. Emitted lists are ignored here: completion rebuilds
     * the pager for the current weekNbr, and an error calls NavigationUtils.openActivityAndFinish
     * with MainActivity.
     */
    private void loadWS(){
        mCompositeDisposable.add(
                mEventRepository.getEventsFromRemote()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Event>>() {
                            @Override public void onNext(List<Event> events) {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                NavigationUtils.openActivityAndFinish(mContext, MainActivity.class);
                            }

                            @Override
                            public void onComplete() {
                                setupViewPager(false);
                            }
                        }));
    }
}
