/* Stand-in for the JPush SDK (cn.jpush.android, not served here): push needs JPush's servers, so this keeps the push state, alias and tags in memory. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
