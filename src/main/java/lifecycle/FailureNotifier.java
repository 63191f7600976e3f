/*
 * When an action fails, passes the stored list to the record store's insertItems along with a
 * string from StringDecoder.decode; a successful completion does nothing.
 */
package lifecycle;

import com.beltanex.net.util.ActionCallback;

import java.util.List;

import data.db.RecordStore;
import codec.StringDecoder;

public class FailureNotifier implements ActionCallback<Object> {

    public final RecordStore callback;
    public final List items;

    public FailureNotifier(StrategyManager ms, RecordStore callback, List arrayList) {
        this.callback = callback;
        this.items = arrayList;
    }

    @Override
    public void OnCompleted(boolean z, Object obj) {
        if (!z) {
            this.callback.insertItems(StringDecoder.decode("", ""), this.items);
        }
    }
}
