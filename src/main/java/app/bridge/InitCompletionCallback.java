/*
 * Counts completions in a shared static counter and loads all ads for the stored placement when
 * the second one arrives, whatever its success flag.
 */
package app.bridge;

import com.beltanex.net.util.ActionCallback;
import com.beltanex.other.max.AdShowHelper;

public class InitCompletionCallback implements ActionCallback<Object> {

    @Override
    public void OnCompleted(boolean succ, Object data) {
        AppConfig.initCount += 1 ;
        if(AppConfig.initCount  == 2) {
            AdShowHelper.loadAll(AppConfig.adPlacement , AppConfig.activity) ;
        }
    }
}
