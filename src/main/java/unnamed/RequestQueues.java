package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.ExecutorDelivery;

public class RequestQueues {
    private static RequestQueue workerQueue;
    private static RequestQueue appQueue;
    private static RequestQueue sharedQueue;

    private RequestQueues() { }

    public synchronized static RequestQueue getWorkerQueue(Context context) {
        int cores = Runtime.getRuntime().availableProcessors();

        if(workerQueue == null) {
            workerQueue = createQueue(context, Math.max(6, cores - 1));
        }

        return workerQueue;
    }

    public synchronized static RequestQueue getAppQueue() {
        int cores = Runtime.getRuntime().availableProcessors();

        if(appQueue == null) {
            Application context = AppHelper.getApplication();
            appQueue = createQueue(context, Math.min(4, cores - 1));
        }

        return appQueue;
    }

    public static RequestQueue createQueue(Context context, int threads) {
        File cache = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        OkHttpClient client = new OkHttpClient.Builder().build();
        OkHttpStack stack = new OkHttpStack(client);
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cache), network, threads, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        queue.start();

        return queue;
    }
}
