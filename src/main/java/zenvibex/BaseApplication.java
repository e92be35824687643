package zenvibex;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.untils.Utils;

import java.io.FileInputStream;
import java.io.InputStreamReader;

public abstract class BaseApplication extends MultiDexApplication {

    private static BaseApplication sApplication;

    public static <T extends Application> T get() {
        return (T) sApplication;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        sApplication = this;

        allProcessOnCreate();
        if (isInMainProcess()) {
            mainProcessOnCreate();
        } else {
            otherProcessOnCreate();
        }
    }

    private boolean isInMainProcess() {
        int pid = android.os.Process.myPid();
        InputStreamReader isr = null;
        FileInputStream fis = null;
        try {
            String cmd = StringFog.decrypt(new byte[]{}, new byte[]{});
            fis = new FileInputStream(cmd + pid + StringFog.decrypt(new byte[]{}, new byte[]{}));
            isr = new InputStreamReader(fis);
            int ch;
            StringBuilder builder = new StringBuilder();
            while ((ch = isr.read()) > 0) {
                builder.append((char) ch);
            }
            return builder.toString().equals(getPackageName());
        } catch (Exception e) {
            return false;
        } finally {
            Utils.closeQuietly(isr);
            Utils.closeQuietly(fis);
        }
    }

    /**
     * 此方法在所有进程的{@link Application#onCreate}中被调用
     */
    protected void allProcessOnCreate() {
    }

    /**
     * 此方法在主进程的{@link Application#onCreate}中被调用
     */
    protected void mainProcessOnCreate() {
    }

    /**
     * 此方法在非主进程的{@link Application#onCreate}中被调用
     */
    protected void otherProcessOnCreate() {
    }
}
