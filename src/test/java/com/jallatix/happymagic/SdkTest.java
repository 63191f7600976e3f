/*
 * Exercises the reward SDK against a local BackendServer that is started on a fixed port before
 * each test and stopped after it. It covers login and remote-config loading at app start, redeem
 * and record round trips, the request pool, balance persistence, the weighted reward draw, event
 * queuing, notifications that need a push token, and config fetches by key. Asynchronous calls
 * report through ActionCallback, so tests store results in an AtomicReference and poll with
 * AppTestSupport.await; call wraps this into a {success, data} array. The event queue is read by
 * reflection on StrategyManager's private queue field.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.beltanex.adom.bean.AdomBaseRes;
import com.beltanex.adom.bean.AdomSegmentSetting;
import com.beltanex.adom.bean.TypeWeightConfig;
import com.beltanex.events.TYFEvent;
import com.beltanex.lib.TYFBus;
import com.beltanex.lib.TYFLib;
import com.beltanex.lib.TYFRemoteConfig;
import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.LogRes;
import com.beltanex.net.bean.SettingInfo;
import com.beltanex.net.bean.URecordInfo;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.other.fb.TYFMsgService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.concurrent.PoolFactory;
import app.concurrent.TaskDispatcher;
import app.rewardmodule.ExtraConfigReader;
import backend.BackendServer;
import com.beltanex.adom.bean.RewardInfo;
import lifecycle.StrategyManager;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private BackendServer server;
    /**
     * Filled only while the test is registered on TYFBus, which only
     * initLogsInAndLoadsRemoteConfig does.
     */
    private final List<TYFEvent> events = new ArrayList<>();

    @Before
    public void startBackend() {
        server = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * The Subscribe annotation marks this as the handler TYFBus calls for each posted TYFEvent.
     */
    @Subscribe
    public void onEvent(TYFEvent event) {
        events.add(event);
    }

    @Test
    public void initLogsInAndLoadsRemoteConfig() throws Exception {
        // Registered before startApp so the ON_SDK_INITIALIZED event posted during startup is
        // caught.
        TYFBus.register(this);
        AppTestSupport.startApp();

        assertTrue(TYFLib.getInstance().isInitialized());
        assertNotNull(TYFLib.getInstance().getUserInfo().uid);
        assertTrue(TYFLib.getInstance().getUserInfo().reward);
        assertTrue(events.stream().anyMatch(e -> e.type == TYFEvent.TYPE.ON_SDK_INITIALIZED));
        // a module the backend delivers, read the way the screens read it
        assertEquals(3, TYFRemoteConfig.getInt("main", "limitAdTask"));
        // The server timestamp the SDK keeps must be within 60 s of the local clock.
        assertTrue(Math.abs(TYFLib.getInstance().getRealServerTimestamp() - System.currentTimeMillis()) < 60_000);
        // a module of that config pays its reward into the balances
        double before = TYFLib.getInstance().getBalance(0) + TYFLib.getInstance().getBalance(8);
        TYFLib.getInstance().moduleSettle("main");
        assertTrue(TYFLib.getInstance().getBalance(0) + TYFLib.getInstance().getBalance(8) > before);
        TYFBus.unregister(this);
    }

    @Test
    public void redeemRequestComesBackInTheRecords() throws Exception {
        AppTestSupport.startApp();
        AtomicReference<BaseRsp> redeemed = new AtomicReference<>();
        TYFLib.getInstance().RedeemRequest("Paypal", "me@example.com", "Me", 1.0, "", "", new ActionCallback<BaseRsp>() {
            @Override
            public void OnCompleted(boolean success, BaseRsp rsp) {
                redeemed.set(rsp);
            }
        });
        // Waits up to 10 s for the callback, whatever its success flag, before the records are
        // fetched.
        AppTestSupport.await(() -> redeemed.get() != null, 10_000);

        AtomicReference<URecordInfo[]> records = new AtomicReference<>();
        TYFLib.getInstance().fetchRedeemRecord(new ActionCallback<URecordInfo[]>() {
            @Override
            public void OnCompleted(boolean success, URecordInfo[] info) {
                records.set(info);
            }
        });
        AppTestSupport.await(() -> records.get() != null, 10_000);
        // Exactly one record must come back, for the 1.0 just requested.
        assertEquals(1, records.get().length);
        assertEquals(1.0, records.get()[0].duoshao, 0.001);
    }

    @Test
    public void requestPoolRunsAPriorityTask() throws Exception {
        AppTestSupport.startApp();
        AtomicReference<Boolean> ran = new AtomicReference<>(false);
        // Submits straight to the executor behind TaskDispatcher's pool factory. The test then
        // waits up to 5 s for the flag.
        TaskDispatcher.poolFactory.pool.executor.execute(new PoolFactory.PriorityRunnable() {
            @Override
            public void run() {
                ran.set(true);
            }
        });
        AppTestSupport.await(ran::get, 5_000);
    }

    @Test
    public void coinBalanceSurvivesRestart() {
        // No startApp here. The diamond check expects exactly 1.5, so diamonds must start at 0
        // while coins are compared with their value before.
        double before = TYFLib.getInstance().getBalance(0);
        TYFLib.getInstance().increase(0, 150);
        TYFLib.getInstance().increase(8, 1.5);
        // a restart: the reward store is read again from what it saved
        ExtraConfigReader.rewardManager = null;
        assertEquals(before + 150, TYFLib.getInstance().getBalance(0), 0.001);
        assertEquals(1.5, TYFLib.getInstance().getBalance(8), 0.001);
    }

    @Test
    public void drawFollowsTheTypeWeightsAndFallsBackPastTheLastType() throws Exception {
        AppTestSupport.startApp();
        AdomBaseRes request = new AdomBaseRes();
        // at any balance, coins (type 0) weigh nothing and diamonds (type 8, the last type) all
        request.weightConfigs = new TypeWeightConfig[]{new Gson().fromJson("{weights: [0, 1], limit: -1}", TypeWeightConfig.class)};
        for (int i = 0; i < 20; i++) {
            // Twenty draws that all give type 8 show the zero weight is never picked, not merely
            // rarely.
            assertEquals(8, ExtraConfigReader.rewardManager.generate(request).rewardInfos.get(0).settingId);
        }
        // the diamonds' only segment holds nothing, so the draw goes on to the next type: the first
        request.segmentLookUp = new LinkedHashMap<>();
        // A default AdomSegmentSetting is the diamonds' only segment.
        request.segmentLookUp.put(8, List.of(new AdomSegmentSetting()));
        RewardInfo coins = ExtraConfigReader.rewardManager.generate(request).rewardInfos.get(0);
        assertEquals(0, coins.settingId);
        // A positive coin amount shows that the fallback made a real draw from the first type.
        assertTrue(coins.amount > 0);
    }

    /** Calls a request and waits for its answer: {success, data}. */
    private static Object[] call(java.util.function.Consumer<ActionCallback<Object>> request) throws InterruptedException {
        // Blocks for up to 10 s until the callback stores {success, data}. Index 0 is the success
        // flag and index 1 the data.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        request.accept((success, data) -> answer.set(new Object[]{success, data}));
        AppTestSupport.await(() -> answer.get() != null, 10_000);
        return answer.get();
    }

    @Test
    public void eventsWaitForTheTimerOrAFailedReportIsSentAgain() throws Exception {
        AppTestSupport.startApp();
        // track only queues the event for a later flush.
        TYFLib.getInstance().track("queued_event");
        assertTrue(queued().contains("queued_event"));
        server.stop();
        // With the server stopped the immediate report fails, and the event must come back into
        // the queue.
        TYFLib.getInstance().trackImmediately("sent_event");
        AppTestSupport.await(() -> queued().contains("sent_event"), 10_000);
        // The server is restarted on the same port before the flush, so that send can succeed.
        server = BackendServer.start(18080);
        // what the foreground timer runs every 30 s: sent, so nothing comes back to the queue
        StrategyManager.getInstance().flush();
        // One second of idling lets the flush finish. Then neither event may remain in the queue.
        AppTestSupport.run(1000);
        assertFalse(queued().contains("queued_event"));
        assertFalse(queued().contains("sent_event"));
    }

    /** The names of the events that StrategyManager holds back. */
    @SuppressWarnings("unchecked")
    private static List<String> queued() {
        try {
            // Any reflection failure is rethrown as an AssertionError, so the test fails instead
            // of passing on a checked exception.
            java.lang.reflect.Field field = StrategyManager.class.getDeclaredField("queue");
            field.setAccessible(true);
            List<LogRes> queue = (List<LogRes>) field.get(StrategyManager.getInstance());
            // Copies the event names while holding the list's monitor. A new list is returned, so
            // callers never iterate the live queue.
            synchronized (queue) {
                return queue.stream().map(log -> log.event).collect(java.util.stream.Collectors.toList());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void notificationsNeedThePushToken() throws Exception {
        AppTestSupport.startApp();
        // Before any push token exists, adding a notification must report failure.
        assertFalse((Boolean) call(cb -> TYFLib.getInstance().addNotification("daily", 24f, "Open", "Coins wait", "", cb::OnCompleted))[0]);
        TYFMsgService service = Robolectric.buildService(TYFMsgService.class).create().get();
        service.onNewToken("push-token-1");
        // The received message's text must reach the log, checked through Robolectric's captured
        // log.
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Your coins are ready")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("Your coins are ready")));

        // With the token set, removing a notification that was never added fails, and adding it
        // succeeds. The first remove then succeeds, and a second remove fails because it is
        // already gone.
        assertFalse((Boolean) call(cb -> TYFLib.getInstance().removeNotification("daily", cb::OnCompleted))[0]);
        assertTrue((Boolean) call(cb -> TYFLib.getInstance().addNotification("daily", 24f, "Open", "Coins wait", "", cb::OnCompleted))[0]);
        assertTrue((Boolean) call(cb -> TYFLib.getInstance().removeNotification("daily", cb::OnCompleted))[0]);
        assertFalse((Boolean) call(cb -> TYFLib.getInstance().removeNotification("daily", cb::OnCompleted))[0]);
    }

    @Test
    public void remoteConfigAndStrategyAreFetchedByKey() throws Exception {
        AppTestSupport.startApp();
        // Fetches the main config by key. The data at index 1 must be one SettingInfo with code
        // main, and the ads strategy must be one ABData with biz ads.
        SettingInfo[] settings = (SettingInfo[]) call(cb -> TYFLib.getInstance().fetchRemoteConfig("main", cb::OnCompleted))[1];
        assertEquals(1, settings.length);
        assertEquals("main", settings[0].code);
        ABData[] strategy = (ABData[]) call(cb -> TYFLib.getInstance().fetchRemoteStrategy("ads", cb::OnCompleted))[1];
        assertEquals(1, strategy.length);
        assertEquals("ads", strategy[0].biz);
    }
}
