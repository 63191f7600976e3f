/*
 * A Runnable that wraps its collector and listener in a ReportSender and hands it to
 * ReferrerState.request. requireNonNull fails fast on a null collector before anything is handed
 * over.
 */
package ads.client;

import java.util.Objects;

public final class ReportTask implements Runnable {
    public final DeviceInfoCollector config;
    public final DeviceInfoCollector.ResponseListener listener;

    public ReportTask(final DeviceInfoCollector config, final DeviceInfoCollector.ResponseListener listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final DeviceInfoCollector config = this.config;
        final DeviceInfoCollector.ResponseListener listener = this.listener;
        Objects.requireNonNull(config);
        ReferrerState.instance.request(new ReportSender(config, listener));
    }
}
