package zenvibex;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.MyEncode;
import com.firebase.sdk.StringFog;
import com.firebase.sdk.log.FlurryUtils;
import com.firebase.sdk.log.Sourcefrom;
import com.firebase.sdk.okhttp3.yt.YTManager;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.DeviceUtils;
import com.firebase.sdk.untils.SetBean;
import com.firebase.sdk.untils.Utils;
import com.thinkup.core.api.TUSDK;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class MainApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    private static MainApplication mInstance;

    public static boolean normalUser = true;
    public static SetBean config = new SetBean();
    public static int openAbsoluteShow= 0;
    public static boolean suspiciousDevice= false;
    public static boolean vivo= false;

    private int activityCnt = 0;

    private Activity topActivity;

    public static MainApplication getInstance() {
        if (mInstance == null) {
            FlurryUtils.logError(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        if (mInstance != null) {
            return mInstance;
        }
        if (get() == null) {
            FlurryUtils.logError(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return  get();

    }


    @Override
    protected void allProcessOnCreate() {
        mInstance = this;
        super.allProcessOnCreate();

        // Secondary processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!getPackageName().equals(Application.getProcessName())) {
                WebView.setDataDirectorySuffix(Application.getProcessName());
            }
        }


    }

    public Activity getTopActivity() {
        return topActivity;
    }


    public boolean isForeground() {
        return activityCnt > 0;
    }

    public boolean isWifiProxy() {
        String proxyAddress = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
        if (portStr == null) {
            portStr = StringFog.decrypt(new byte[]{}, new byte[]{});
        }
        int proxyPort = Integer.parseInt(portStr);

        String ssladdr = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
        String sslport = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
        if (sslport == null) {
            sslport = StringFog.decrypt(new byte[]{}, new byte[]{});
        }
        int pssl = Integer.parseInt(sslport);
        return (!TextUtils.isEmpty(proxyAddress) && proxyPort > 0) || (!TextUtils.isEmpty(ssladdr) && pssl > 0);

    }


    @Override
    protected void mainProcessOnCreate() {
        if (mInstance == null) {
            mInstance = this;
        }
        super.mainProcessOnCreate();
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
            }
        });
        registerActivityLifecycleCallbacks(this);
        TUSDK.init(this, MyEncode.adAppId, MyEncode.adAppKey);
        FlurryUtils.init(this);
        YTManager.getInstance().init(this);
        // The level is computed once and then kept in storage
        int level2 = Constants.getStoredLevel();
        if (level2 == -1) {
            level2 = !com.firebase.sdk.untils.Utils.isDeviceSuspicious(this) ? 1 : 0;
            Constants.setStoredLevel(level2);
        }
        normalUser = level2 > 0 ;

        suspiciousDevice = com.firebase.sdk.untils.Utils.isDeviceSuspicious(this);
        vivo = DeviceUtils.isAdAllowed();

        Sourcefrom.loadFlags();
        config = Constants.getSetBean();
        if (config == null) {
            config = new SetBean();
        }


    }


    @Override
    public void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
        paramActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityDestroyed(Activity paramActivity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.topActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCnt++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--activityCnt <= 0) {
            this.topActivity = null;
        }
    }
    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityPaused(Activity paramActivity) {
    }

}
