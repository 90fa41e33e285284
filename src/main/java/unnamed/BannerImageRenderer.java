package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片广告渲染
 */
public class BannerImageRenderer extends AbstractAspectRatioHolder {
    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 显示默认模式,高度与图片的宽高比有关
     *
     * @see #setImageStyle(int)
     */
    public static final int DEFAULT_MODE = 1;

    /**
     * 图片样式
     *
     * @see #setImageStyle(int)
     */
    @ImageStyle
    private int imageStyle = DEFAULT_MODE;

    private boolean autoCircle;
    private boolean hasCusCorner;
    private int cornerRadius, cornerLeftTop, cornerRightTop, cornerRightBottom, cornerLeftBottom;

    public BannerImageRenderer(ViewGroup container) {
        this(container, false);
    }

    public BannerImageRenderer(ViewGroup container, boolean auto) {
        this(container, auto, -1);
    }

    public BannerImageRenderer(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerImageRenderer(ViewGroup container, boolean auto, int cornerRadius) {
        mContainer = container;
        autoCircle = auto;
        this.cornerRadius = cornerRadius;
        loadCount = 0;
    }

    public BannerImageRenderer(ViewGroup container, int leftTop, int rightBottom, int leftBottom,
            int rightTop) {
        mContainer = container;
        autoCircle = false;
        hasCusCorner = true;
        cornerRadius = -1;
        cornerLeftTop = leftTop;
        cornerRightTop = rightTop;
        cornerRightBottom = rightBottom;
        cornerLeftBottom = leftBottom;
        loadCount = 0;
    }

    /**
     * 视频的调整模式：0 按 {@link #adjustHeightToView(View)} 调整，1 按 {@link #adjustLayoutToMedia(View)} 调整
     *
     * @see #setVideoMode(int)
     */
    @VideoMode
    private int videoMode = 0;

    private String imageUrl;

    private boolean layoutListenerAdded = false;

    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    public ViewGroup mContainer;

    private int loadCount;

    private void loadImage(final ImageLoadListener display) {
        final long s = System.currentTimeMillis();
        loadCount += 1;
        AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + loadCount);
        if (loadCount > 1) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long cost = System.currentTimeMillis() - s;
            if (cost > 1713751835912L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        loadWithOptions(display);
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void loadWithOptions(DisplayOptions options) {
        final long s = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, ImageCacheInitializer.getConfig(),
                    options);
        }
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 绑定数据到对应的控件
     *
     * @param renderer 广告渲染器
     */
    @Override
    public void display(BaseAdRenderer<?> renderer) {
        final long s = System.currentTimeMillis();
        if (mContainer == null || renderer == null) {
            long cost = System.currentTimeMillis() - s;
            if (cost > 1713751835912L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        View view = renderer.getAdView();
        if (view == null) {
            List<String> imageUrls = renderer.getImageUrls();
            if (imageUrls == null || imageUrls.size() == 0) {
                long cost = System.currentTimeMillis() - s;
                if (cost > 1713751835912L) {
                    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            final ImageView iv = createImageView();
            imageUrl = imageUrls.get(0);
            AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + imageUrl);
            loadWithOptions(new ImageLoadListener() {
                @Override
                public void onLoadFailed(String s, View view, FailReason failReason) {
                    final long start = System.currentTimeMillis();

                    BannerImageRenderer.retryLoad(BannerImageRenderer.this, this);

                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1713751835911L) {
                        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onLoadingComplete(String s, final View view, final Bitmap bitmap) {
                    final long start = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    mContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            final long start = System.currentTimeMillis();
                            applyBitmap(bitmap, iv);
                            long cost = System.currentTimeMillis() - start;
                            if (cost > 1713751835911L) {
                                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                    });
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1713751835911L) {
                        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
            mContainer.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ViewUtils2.remove(view);
            mContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                adjustHeightToView(view);
            } else if (videoMode == 1) {
                adjustLayoutToMedia(view);
            }
        }
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 根据广告 view 的宽高比来调整容器的高度
     *
     * @param view 用来计算高度的view
     * @see #setVideoMode(int)
     */
    public void adjustHeightToView(final View view) {
        final long s = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final long start = System.currentTimeMillis();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int vw = view.getWidth(), vh = view.getHeight();
                // 获取宽高比
                double ratio = (double) vw / vh;
                boolean defaultStyle = BannerImageRenderer.getImageStyle(BannerImageRenderer.this) == DEFAULT_MODE;
                // 横向时非默认样式用 9:16，纵向（或尚无高度）时默认样式用 16:9，其余保持原宽高比
                if (vh < vw && (vh > 0 || !defaultStyle)) {
                    if (!defaultStyle) {
                        ratio = 0.5625;
                    }
                } else if (defaultStyle) {
                    ratio = 1.7777777910232544;
                }

                int pw = mContainer.getWidth();
                int ph = mContainer.getHeight();
                // 根据宽高比和实际宽度，计算实际的高度
                int ah = (int)((float) pw / ratio);
                AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + vw + StringDecoder.decode(new byte[] {}, new byte[] {}) + vh);
                AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + pw
                                + StringDecoder.decode(new byte[] {}, new byte[] {}) + ph);
                if (ah != ph) {
                    AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + ph
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + ah);
                    mContainer.getLayoutParams().height = ah;
                    mContainer.requestLayout();
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713751835911L) {
                    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 根据媒体 view 的宽高比来调整其显示区域的大小
     *
     * @param view 用来计算高度的view
     * @see #setVideoMode(int)
     */
    public void adjustLayoutToMedia(final View view) {
        final long s = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final long start = System.currentTimeMillis();

                View v = view;
                if (view instanceof MediaViewLayout) {
                    v = ((MediaViewLayout) view).getMediaView();
                }
                int vw = v.getWidth(), vh = v.getHeight();
                if (vw == 0 || vh == 0) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1713751835912L) {
                        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return;
                }

                // 获取宽高比
                double ratio = (double) vw / vh;

                // 横向的媒体按自身宽高比计算高度，其余按 16:9 计算
                boolean portrait;
                double fitRatio;
                if (vh < vw) {
                    portrait = false;
                    fitRatio = ratio;
                } else {
                    fitRatio = 1.7777777910232544;
                    portrait = true;
                }

                int pw = mContainer.getWidth();
                int ph = mContainer.getHeight();
                int ah = (int)((float) pw / fitRatio);
                // 当前媒体真实宽高比调整真实显示区域
                int aw = (int)((float) ah * ratio);
                AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + vw
                                + StringDecoder.decode(new byte[] {}, new byte[] {}) + vh);
                AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + pw
                                + StringDecoder.decode(new byte[] {}, new byte[] {}) + ph);
                // 调整媒体的宽高
                if (ah != ph || aw != pw) {
                    AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + ph
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + ah);
                    v.getLayoutParams().height = ah;
                    if (aw != 0) {
                        v.getLayoutParams().width = aw;
                    }
                    if (portrait) {
                        view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
                    }
                    mContainer.requestLayout();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713751835912L) {
                    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 需要使用的图片的样式。
     *
     * @param style 样式
     * @see #DEFAULT_MODE
     */
    public void setImageStyle(@ImageStyle int style) {
        final long s = System.currentTimeMillis();
        this.imageStyle = style;
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 需要使用的视频的样式
     *
     * @param mode 对应的调整模式 {@link VideoMode}
     * @see #adjustHeightToView(View)
     * @see #adjustLayoutToMedia(View)
     */
    public void setVideoMode(@VideoMode int mode) {
        final long s = System.currentTimeMillis();
        this.videoMode = mode;
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public ImageView createImageView() {
        final long s = System.currentTimeMillis();
        ImageView iv;
        if (autoCircle) {
            RoundImageView riv = new RoundImageView(mContainer.getContext());
            riv.setAutoCircle(true);
            iv = riv;
        } else if (cornerRadius > 0) {
            RoundImageView riv = new RoundImageView(mContainer.getContext());
            riv.setCusCorner(cornerRadius);
            iv = riv;
        } else if (hasCusCorner) {
            RoundImageView riv = new RoundImageView(mContainer.getContext());
            riv.setCusCorner(cornerLeftTop, cornerRightTop, cornerRightBottom, cornerLeftBottom);
            iv = riv;
        } else {
            iv = new ImageView(mContainer.getContext());
        }
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return iv;
    }

    public void applyBitmap(final Bitmap bitmap, final ImageView iv) {
        final long s = System.currentTimeMillis();
        AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        int vw = mContainer.getWidth();
        if (vw != 0) {
            final int ah = (int)(vw / 1.7777778f);
            int vh = ah;
            double ratio = (double) w / h;
            if (imageStyle == DEFAULT_MODE && ratio <= 0.8) {
                // 宽高比小于等于 0.8的，采用 16:9 的高度
                AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + vh);
            } else {
                // 其他情况尽量展示原图。
                vh = (int)(vw / ratio);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + vh);
            }
            AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + w
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + h
                    +  StringDecoder.decode(new byte[] {}, new byte[] {}) + vw
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + vh);
            mContainer.getLayoutParams().height = vh;

            if (ah != vh) {
                AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + ah + StringDecoder.decode(new byte[] {}, new byte[] {}) + vh);
                mContainer.requestLayout();
            }
        } else if (!layoutListenerAdded) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            layoutListenerAdded = true;
            iv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    final long start = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + left +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) + top +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) + right +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) + bottom);
                    iv.removeOnLayoutChangeListener(this);
                    if (BannerImageRenderer.getLayoutCounter(BannerImageRenderer.this).getAndIncrement() == 0) {
                        applyBitmap(bitmap, iv);
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1713751835912L) {
                        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }
        iv.setImageBitmap(bitmap);
        long cost = System.currentTimeMillis() - s;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void retryLoad(BannerImageRenderer render, ImageLoadListener listener) {
        final long start = System.currentTimeMillis();

        render.loadImage(listener);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static AtomicInteger getLayoutCounter(BannerImageRenderer renderer) {
        final long start = System.currentTimeMillis();

        final AtomicInteger ret = renderer.layoutCounter;

        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    public static int getImageStyle(BannerImageRenderer renderer) {
        final long start = System.currentTimeMillis();

        final int ret = renderer.imageStyle;

        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835912L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

}
