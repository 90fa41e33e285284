package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetFileScanner {
    private String basePath;
    private Context context;
    private CopyOnWriteArraySet<String> assetPaths;
    private static volatile AssetFileScanner instance;
    private boolean stopped;
    private boolean filterEnabled;

    public AssetFileScanner() {
        this.basePath = "";
        this.stopped = false;
        this.filterEnabled = false;
    }

    private void addAssetPath(String str) {
        String prefix = this.basePath + File.separator;
        if (!TextUtils.isEmpty(this.basePath)) {
            int index = str.indexOf(prefix);
            if (index >= 0) {
                str = str.substring(index + prefix.length());
            }
        }
        this.assetPaths.add(str);
    }

    public static AssetFileScanner scanAssetsFrom(AssetFileScanner obj, String str) {
        return obj.scanAssetDir(str);
    }

    private AssetFileScanner scanAssetDir(String Directory) {
        try {
            LinkedList<String> queue = new LinkedList<>();
            for (String item : this.context.getAssets().list(Directory)) {
                String path = Directory + File.separator + item;
                if (this.context.getAssets().list(path).length == 0) {
                    addAssetPath(path);
                } else {
                    queue.add(path);
                }
            }
            while (!queue.isEmpty() && !this.stopped) {
                String path2 = queue.removeFirst();
                String[] list2 = this.context.getAssets().list(path2);
                if (list2.length == 0) {
                    addAssetPath(path2);
                } else {
                    for (String child : list2) {
                        if (this.context.getAssets().list(path2 + File.separator + child).length == 0) {
                            addAssetPath(path2 + File.separator + child);
                        } else {
                            queue.add(path2 + File.separator + child);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    public static String getBasePath(AssetFileScanner instance) {
        return instance.basePath;
    }

    public static AssetFileScanner getInstance() {
        if (instance == null) {
            synchronized (AssetFileScanner.class) {
                if (instance == null) {
                    instance = new AssetFileScanner();
                }
            }
        }
        return instance;
    }

    private String extractPath(String str) {
        String str2 = "";
        try {
            str2 = new URL(str).getPath();
            if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (str2.length() == 1) {
                    return str2;
                }
                str2 = str2.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return str2;
    }

    public AssetFileScanner setFilterEnabled(boolean z) {
        this.filterEnabled = z;
        return this;
    }

    public AssetFileScanner setBasePath(String str) {
        this.basePath = str;
        return this;
    }

    public InputStream openAsset(String str) {
        InputStream inputStream = null;
        if (TextUtils.isEmpty(extractPath(str))) {
            return null;
        }
        if (!this.filterEnabled) {
            if (TextUtils.isEmpty(this.basePath)) {
                inputStream = openStream(extractPath(str));
            } else {
                inputStream = openStream(this.basePath + File.separator + extractPath(str));
            }
            return inputStream;
        }
        if (this.assetPaths != null) {
            Iterator<String> it = this.assetPaths.iterator();
            while (it.hasNext()) {
                String str2 = it.next();
                if (extractPath(str).endsWith(str2)) {
                    if (TextUtils.isEmpty(this.basePath)) {
                        return openStream(str2);
                    }
                    return openStream(this.basePath + File.separator + str2);
                }
            }
        }
        return null;
    }

    public InputStream openStream(String str) {
        try {
            return this.context.getAssets().open(str);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetFileScanner init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet<>();
        this.stopped = false;
        return this;
    }

    public AssetFileScanner startScan() {
        if (!this.filterEnabled) {
            return this;
        }
        if (this.assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetFileScanner.scanAssetsFrom(AssetFileScanner.this, AssetFileScanner.getBasePath(AssetFileScanner.this));
                }
            }).start();
        }
        return this;
    }

    public void release() {
        this.stopped = true;
        if (this.assetPaths != null && this.assetPaths.size() > 0) {
            this.assetPaths.clear();
        }
    }
}
