package unnamed;

import android.os.Handler;
import android.os.Message;

public class TimingHandler extends Handler {

    private Handler target;

    public TimingHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        final long startTime = System.currentTimeMillis();
        try {
            target.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1713751835527L) {
            System.out.println(runTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
