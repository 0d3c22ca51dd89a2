/*
 * Splash screen that hides the status bar, shows a three-dot spinner and fetches remote events.
 * When a push token is stored, it also registers the device with the push server alongside the
 * fetch, without making navigation wait for it. A successful fetch opens MainActivity after a
 * two-second timer, and a failed fetch opens it at once. Both subscriptions go into
 * mCompositeDisposable from BaseActivity.
 */
package com.solnorex.agora.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.solnorex.agora.R;
import com.solnorex.agora.data.DataComponent;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.EventRepository;
import com.solnorex.agora.pushNotification.AppFCMRegisterRepository;
import com.solnorex.agora.pushNotification.AppFCMUtils;
import com.solnorex.agora.pushNotification.models.PushRegistration;
import com.solnorex.agora.pushNotification.models.PushRegistrationResponseMapper;
import com.solnorex.agora.utils.NavigationUtils;
import com.solnorex.agora.utils.Utils;
import com.github.ybq.android.spinkit.style.ThreeBounce;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity {

    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @Inject AppFCMRegisterRepository appFCMRegisterRepository;
    @Inject AppFCMUtils appFCMUtils;
    @Inject EventRepository mEventRepository;
    /** Opens MainActivity after a successful fetch; cancelled if the splash is destroyed first. */
    private Timer mTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_splashscreen;
    }

    @Override
    protected void injectComponent(DataComponent dataComponent) {
        super.injectComponent(dataComponent);
        dataComponent.inject(this);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        hideStatusBar();
        ThreeBounce threeBounce = new ThreeBounce();
        // ThreeBounce is a spinkit drawable used as the indeterminate animation.
        mProgressBar.setIndeterminateDrawable(threeBounce);
        // Registration is skipped when the stored token is empty. The request carries the device
        // id from Utils.getUniqueID, the platform label "Android" and the token.
        if(!appFCMUtils.getFCMToken().isEmpty()){
            String pushToken = appFCMUtils.getFCMToken();
            String deviceID  = Utils.getUniqueID(SplashScreenActivity.this);
                PushRegistration pushRegistration = new PushRegistration(deviceID, "Android", pushToken);
                fcmServerRegister(pushRegistration);
        }
        loadWS();
    }
    private void hideStatusBar(){
        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Only the fullscreen flag is set, so the navigation bar is left as it is.
        decorView.setSystemUiVisibility(uiOptions);
    }


    /**
     * Completion, not the emitted data, decides when navigation happens. The emitted event lists
     * are ignored.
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
                                // On error MainActivity is opened straight away, without the delay
                                // used on success.
                                NavigationUtils.openActivityAndFinish(mContext, MainActivity.class);
                            }

                            @Override
                            public void onComplete() {
                                    // java.util.Timer runs the task on its own background thread,
                                    // not the main thread, and calls openActivityAndFinish from
                                    // there after 2000 ms.
                                    mTimer = new Timer();
                                    mTimer.schedule(
                                            new TimerTask() {
                                                @Override
                                                public void run() {
                                                    NavigationUtils.openActivityAndFinish(mContext,MainActivity.class);
                                                }
                                            },
                                            2000L
                                    );

                            }
                        }));
    }

    private void fcmServerRegister(PushRegistration pushRegistration) {
        // Result and error are both ignored. The subscription is disposed with the activity.
        mCompositeDisposable.add(appFCMRegisterRepository.pushNotif(pushRegistration)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PushRegistrationResponseMapper>() {
                    @Override
                    public void accept(PushRegistrationResponseMapper mSubscribeResponseMapper) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // mTimer is null unless the fetch completed.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }

}
