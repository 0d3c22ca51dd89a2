/*
 * Shows one day's events in a list with pull-to-refresh, plus a placeholder image and message when
 * that list is empty while online. newInstance packs the events and the day into the arguments,
 * which BaseFragment's setup hands back to retrieveExtras. onViewReady then builds the adapter and
 * RecyclerView and chooses what is visible. A refresh first runs the repository's remote fetch.
 * Only when that completes does it query the events for the stored date and swap them into the
 * adapter. Tapping an item opens DetailEventActivity with the event at that position.
 */
package com.solnorex.agora.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solnorex.agora.R;
import com.solnorex.agora.activities.DetailEventActivity;
import com.solnorex.agora.adapters.EventAdapter;
import com.solnorex.agora.data.DataComponent;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.EventRepository;
import com.solnorex.agora.utils.DateUtils;
import com.solnorex.agora.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EventsFragment extends BaseFragment implements EventAdapter.OnItemClickListener {

    @BindView(R.id.events_frag_img_adb)
    ImageView mADBImg;
    @BindView(R.id.events_frag_txt_adb_msg)
    TextView mADBMessageTxv;
    @BindView(R.id.eventsfragment_rcv)
    RecyclerView mRcvEvents;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    public static final String BUNDLE_EVENTS = "BUNDLE_EVENTS";
    public static final String BUNDLE_DATE = "BUNDLE_DATE";

    private EventAdapter mAdapter;
    private List<Event> mEvents;
    private Date mFragmentDate;
    private LinearLayoutManager mLinearLayoutManager;
    @Inject
    EventRepository mEventRepository;

    /**
     * The date travels as a string. retrieveExtras parses it back with the pattern dd/MM/yyyy
     * HH:mm, so DateUtils.convertDateToStr has to write that same shape for the day to come back
     * intact.
     */
    public static EventsFragment newInstance(ArrayList<Event> events, Date fragmentDate) {
        String strDate = DateUtils.convertDateToStr(fragmentDate);
        EventsFragment eventsFragment = new EventsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_EVENTS, events);
        bundle.putString(BUNDLE_DATE, strDate);
        eventsFragment.setArguments(bundle);
        return eventsFragment;
    }

    @Override
    protected void retrieveExtras(final Bundle bundle) {
        super.retrieveExtras(bundle);
        // With no arguments, mEvents and mFragmentDate stay null.
        if (bundle != null) {
            mEvents = bundle.getParcelableArrayList(BUNDLE_EVENTS);
            mFragmentDate = DateUtils.convertStrToDate2(bundle.getString(BUNDLE_DATE), "dd/MM/yyyy HH:mm");
        }
    }

    @Override
    protected void onViewReady(final Bundle savedInstanceState) {
        // super runs first so mActivity, the arguments and mEventRepository are set before the
        // adapter is built from mEvents and mActivity.
        super.onViewReady(savedInstanceState);
        setupRecyclerViewAdapter();
        setupRecyclerView();
        setADBView();
    }

    @Override
    protected void injectComponent(final DataComponent dataComponent) {
        super.injectComponent(dataComponent);
        dataComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_events;
    }

    private void setupRecyclerView() {
        mRcvEvents.setVisibility(View.VISIBLE);
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mRcvEvents.setLayoutManager(mLinearLayoutManager);
        // setHasFixedSize tells the RecyclerView that adapter changes never alter its own size, so
        // it skips a relayout on each update.
        mRcvEvents.setHasFixedSize(true);
    }

    private void setupRecyclerViewAdapter() {
        // The refresh listener is registered here, before any data request, so a pull always
        // reaches refreshData.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mAdapter = new EventAdapter(mEvents, mActivity, this);
        mRcvEvents.setAdapter(mAdapter);
    }

    /**
     * Decides between the list and the placeholder. Online with an empty list hides the list and
     * shows the message and image. Offline with an empty list leaves the empty list visible and
     * the placeholder hidden. Any non-empty list is simply shown.
     */
    private void setADBView() {
        mRcvEvents.setVisibility(View.VISIBLE);
        mADBMessageTxv.setVisibility(View.INVISIBLE);
        mADBImg.setVisibility(View.INVISIBLE);
        // mEvents must be non-null here; isEmpty is called on it directly.
        if (NetworkUtils.isNetAvailable(mContext) && mEvents.isEmpty()) {
            mRcvEvents.setVisibility(View.INVISIBLE);
            mADBMessageTxv.setVisibility(View.VISIBLE);
            mADBImg.setVisibility(View.VISIBLE);
            mADBMessageTxv.setText(getString(R.string.eventsfragment_adb_no_data));
            mADBImg.setImageResource(R.drawable.ic_main_no_data);
        }
    }

    private void hideADBView() {
        mADBMessageTxv.setVisibility(View.INVISIBLE);
        mADBImg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        startDetailActivity(position);
    }

    /**
     * The event is passed as a Serializable extra under a fixed key, which DetailEventActivity has
     * to read with the same key.
     */
    private void startDetailActivity(int position) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, DetailEventActivity.class);
        bundle.putSerializable("solnorex.com.agoraDETAIL_EVENT", mEvents.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Both subscriptions of this two-step chain are added to mCompositeDisposable, so destroying
     * the fragment cancels whichever step is still running.
     */
    private void loadWS() {
        // newThread starts a fresh thread for each subscription. Results come back on the main
        // thread because the callbacks touch views.
        mCompositeDisposable.add(mEventRepository.getEventsFromRemote()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Event>>() {
                    @Override
                    public void onNext(List<Event> events) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error stops the spinner and re-runs the placeholder choice with the
                        // events already held.
                        mRefreshLayout.setRefreshing(false);
                        setADBView();
                    }

                    @Override
                    public void onComplete() {
                        // Starts from onComplete on the main thread and queries by mFragmentDate,
                        // the day parsed from the arguments.
                        mCompositeDisposable.add(mEventRepository.getEventsByDate(mFragmentDate)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableObserver<List<Event>>() {
                                    @Override
                                    public void onNext(List<Event> events) {
                                        // The previous list object is emptied before the field is
                                        // pointed at the newly emitted list.
                                        mEvents.clear();
                                        mEvents = events;
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        mRefreshLayout.setRefreshing(false);
                                        setADBView();
                                    }

                                    @Override
                                    public void onComplete() {
                                        mRefreshLayout.setRefreshing(false);
                                        // For example, three events show the list and hide the
                                        // placeholder. Zero events give the adapter an empty
                                        // source, and setADBView picks the view from the network
                                        // state.
                                        if (mEvents.size() > 0) {
                                            mRcvEvents.setVisibility(View.VISIBLE);
                                            hideADBView();
                                            mAdapter.notifyDataSetChanged();
                                            mAdapter.changeDataSource(mEvents);
                                        } else {
                                            mAdapter.changeDataSource(mEvents);
                                            setADBView();
                                        }
                                    }
                                }));

                    }
                }));
    }


    /**
     * Offline, no request is made; the spinner is stopped and the placeholder choice is re-run.
     */
    private void refreshData() {
        if (NetworkUtils.isNetAvailable(mContext)) {
            loadWS();
        } else {
            mRefreshLayout.setRefreshing(false);
            setADBView();
        }

    }

}
