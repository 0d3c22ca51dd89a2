/*
 * Shows one Event passed in the launch intent: the toolbar title, an image loaded with Picasso,
 * the description, location and start time, cinema-only rows for actors, film-maker and version, a
 * list of its other upcoming show times, and trailer and booking buttons. BaseActivity.onViewReady
 * binds the views, reads the Event through retrieveExtras and injects mResourceUtils. Only after
 * that does this class's onViewReady call setViews and checkTrailerAvaibality, and both depend on
 * that order. setViews ends by building the date list with findOtherDates and handing it to
 * ShowDatesAdapter.
 */
package com.solnorex.agora.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorex.agora.R;
import com.solnorex.agora.adapters.ShowDatesAdapter;
import com.solnorex.agora.data.DataComponent;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.utils.DateUtils;
import com.solnorex.agora.utils.EventUtils;
import com.solnorex.agora.utils.NavigationUtils;
import com.solnorex.agora.utils.ResourceUtils;
import com.solnorex.agora.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DetailEventActivity extends BaseActivity
{
    /**
     * The caller must put a Parcelable Event under this key, because setViews uses mEvent without
     * a null check.
     */
    public static final String EXTRA_DETAIL = "solnorex.com.agoraDETAIL_EVENT";
    /**
     * Puts day/month, a line break, then hour:minute, so each other show time fills two lines in
     * the list.
     */
    private static final String OTHER_DATE_PATTERN = "dd/MM\nHH:mm";

    private Event mEvent;

    private ActionBar mActionBar;

    private ShowDatesAdapter mAdapter;

    @BindView(R.id.showdate_recyv)
    RecyclerView mShowDateRecyv;

    @BindView(R.id.activity_detail_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.detail_img_event)
    ImageView eventImg;
    @BindView(R.id.detail_txv_description_event)
    TextView eventDescriptionTxv;
    @BindView(R.id.detail_txv_espace_value)
    TextView eventEspaceTxv;
    @BindView(R.id.detail_txv_time_value)
    TextView eventTimeTxv;
    @BindView(R.id.detail_txv_actors_value)
    TextView eventActorsTxv;
    @BindView(R.id.detail_txv_realisateur_value)
    TextView eventRealisateurTxv;

    @BindView(R.id.detail_txv_actors_label)
    TextView eventActorsLabel;
    @BindView(R.id.detail_txv_realisateur_label)
    TextView eventRealisateurLabel;
    @BindView(R.id.detail_txv_synopsis)
    TextView eventSynopsisLabel;

    @BindView(R.id.detail_film_version)
    TextView versionFilmLabel;

    @BindView(R.id.detail_txv_version_film_value)
    TextView versionFilmTxv;

    @BindView(R.id.detail_img_trailer_arrow)
    ImageView trailerArrowImg;
    @BindView(R.id.detail_img_trailer)
    ImageView trailerImg;
    @BindView(R.id.detail_txv_trailer)
    TextView trailerTxv;

    @Inject
    ResourceUtils mResourceUtils;

    @Override
    protected void injectComponent(DataComponent dataComponent)
    {
        super.injectComponent(dataComponent);
        dataComponent.inject(this);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.activity_detail;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState)
    {
        super.onViewReady(savedInstanceState);
        setViews();
        checkTrailerAvaibality();
    }


    private void setupRecyclerViewAdapter()
    {
        otherShowDates = findOtherDates();
        mAdapter = new ShowDatesAdapter(otherShowDates, this);
        mShowDateRecyv.setAdapter(mAdapter);
    }


    @Override
    protected void retrieveExtras(Bundle savedInstanceState)
    {
        super.retrieveExtras(savedInstanceState);
        if (savedInstanceState != null)
        {
            mEvent = savedInstanceState.getParcelable(EXTRA_DETAIL);
        }
    }

    public void setViews()
    {
        initToolbar();

        eventDescriptionTxv.setText(mEvent.getDescription());
        Picasso.with(mContext).load(mEvent.getImage().getSrc()).into(eventImg);
        eventEspaceTxv.setText(mEvent.getLocation());
        // Only the hour and minute of the main date are shown; the other dates go to the list
        // below.
        eventTimeTxv.setText(DateUtils.convertDateToStr(mEvent.getDate(), "HH:mm"));
        versionFilmTxv.setText(mEvent.getVersionFilm());

        /**
         * check if category != cinema then hide actors and realisateurs and change synopsis
         * to a general description
         */
        if (!mEvent.getCategory().toLowerCase().equalsIgnoreCase("cinema"))
        {
            eventActorsTxv.setVisibility(View.GONE);
            eventRealisateurTxv.setVisibility(View.GONE);
            eventActorsLabel.setVisibility(View.GONE);
            eventRealisateurLabel.setVisibility(View.GONE);
            eventSynopsisLabel.setText(R.string.detail_description_label);
            versionFilmLabel.setVisibility(View.GONE);
            versionFilmTxv.setVisibility(View.GONE);
        } else
        {
            // For cinema, an empty actor or film-maker string is shown as "-" so that the row is
            // never blank.
            if (!mEvent.getActors().isEmpty())
            {
                eventActorsTxv.setText(mEvent.getActors());
            } else
            {
                eventActorsTxv.setText("-");
            }

            if (!mEvent.getFilmMaker().isEmpty())
            {
                eventRealisateurTxv.setText(mEvent.getFilmMaker());
            } else
            {
                eventRealisateurTxv.setText("-");
            }
        }
        setupRecyclerViewAdapter();
    }

    List<String> otherShowDates;

    /**
     * Builds the recycler's rows: a heading string first, then each date from
     * EventUtils.extractDates that is at or after now and differs from the event's own date. For
     * example, dates [past, event date, later] give [heading, later]; if only the heading is left,
     * the list is emptied so nothing shows.
     */
    public List<String> findOtherDates()
    {
        List<String> dateList = new ArrayList<>();
        try
        {
            dateList.add(getString(R.string.detail_other_dates));
            for (Date date : EventUtils.extractDates(mEvent))
            {
                Date todayDate = new Date();
                // A date equal to or after the current moment is kept, so a show that started a
                // minute ago is dropped.
                if (date.compareTo(todayDate) >= 0)
                {
                    // Exact equality removes the main show time, which is already displayed above.
                    if (date.compareTo(mEvent.getDate()) != 0)
                    {
                        dateList.add(DateUtils.convertDateToStr(date, OTHER_DATE_PATTERN));
                    }
                }
            }
        } catch (Exception e)
        {
            // Any exception only prints a trace, and dates added before it stay in the list.
            e.printStackTrace();
        }

        // A size of one means only the heading was added, so the heading is dropped too.
        if (dateList.size() == 1)
        {
            dateList.clear();
        }

        return dateList;
    }


    private void initToolbar()
    {
        if (mToolbar != null)
        {
            setSupportActionBar(mToolbar);

            mActionBar = getSupportActionBar();

            if (mActionBar != null)
            {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
                mActionBar.setTitle(null);

                TextView mTitleTxv = mToolbar.findViewById(R.id.toolbar_txv_title);
                // The title is read from mEvent, so this must run after retrieveExtras.
                mTitleTxv.setText(mEvent.getTitle());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // The up arrow closes the screen like back; the item is still forwarded to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Greys out the trailer text and icons only when the video link is empty; otherwise the
     * layout's own styles stay. onClickTrailer checks the same condition, so a greyed button does
     * nothing when tapped.
     */
    public void checkTrailerAvaibality()
    {
        if (StringUtils.isEmpty(mEvent.getVideo()))
        {
            // mResourceUtils is injected by BaseActivity.onViewReady before this method runs.
            trailerTxv.setTextColor(mResourceUtils.color(R.color.disabled_grey));
            trailerArrowImg.setImageResource(R.drawable.ic_trailer_arrow_disabled);
            trailerImg.setImageResource(R.drawable.ic_detail_trailer_disabled);
        }
    }

    @OnClick(R.id.detail_booking_btn)
    public void onClickBooking()
    {
        // Booking opens the same fixed web page for every event, not one taken from mEvent.
        NavigationUtils.openWebBrowser(mContext, "https://www.teskerti.tn/?s=agora");
    }

    @OnClick(R.id.detail_trailer_btn)
    public void onClickTrailer()
    {
        if (StringUtils.isNotEmpty(mEvent.getVideo()))
        {
            NavigationUtils.openWebBrowser(mContext, mEvent.getVideo());
        }
    }
}
