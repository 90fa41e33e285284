package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class AdLoaderEntry implements Comparable {
    public final AdLoader loader;
    private final long createdAt;
    private final String logTag;
    private boolean consumed;

    private AdLoaderEntry(AdLoader loader, long createdAt) {
        this.loader = loader;
        this.createdAt = createdAt;
        loader.setCacheTime(createdAt);
        this.consumed = false;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId();
    }

    public static AdLoaderEntry create(AdLoader loader, long createdAt) {
        long startTime = System.currentTimeMillis();
        AdLoaderEntry entry = new AdLoaderEntry(loader, createdAt);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    public static AdLoaderEntry createNow(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoaderEntry entry = create(loader, SystemClock.elapsedRealtime());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    public static boolean isLoaderExpired(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null || loader.getCacheTime() == 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835788L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long lastRefreshTime = loader.getCacheTime();
        boolean result = create(loader, lastRefreshTime).isExpired();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private boolean isLoaderIdle(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = loader != null && loader.getPriority() == 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCreatedAt() {
        long startTime = System.currentTimeMillis();
        long value = createdAt;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        boolean idle = isLoaderIdle(loader);
        int effectiveTtlMinutes;

        // idle loaders may use the globally configured TTL instead of their own
        if (idle && AdConfigManager.getInstance().isEnabled()) {
            if (PositionConfigCache.loadAdSourceList() != null) {
                effectiveTtlMinutes = PositionConfigCache.loadAdSourceList().bidCacheTime;
            } else {
                effectiveTtlMinutes = loader.getCacheMinutes();
            }
        } else {
            effectiveTtlMinutes = loader.getCacheMinutes();
        }

        long enteredCacheTime = SystemClock.elapsedRealtime() - createdAt;
        boolean expired = enteredCacheTime >= TimeUnit.MINUTES.toMillis(effectiveTtlMinutes);
        AppLogger.debug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode())
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + idle
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enteredCacheTime / 1000L)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveTtlMinutes
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoadController2 cachedRequestParams = loader.getRequestParams();
        boolean outdated;
        if (expired && idle) {
            boolean shouldUseCustomCachePolicy = (cachedRequestParams == null
                    || (cachedRequestParams.hasError()
                    || cachedRequestParams.isFailed()
                    || cachedRequestParams.isHighPriority()
                    || cachedRequestParams.isFlagged256()
                    || cachedRequestParams.isPreloaded()
                    || cachedRequestParams.hasFlag2048()));
            if (shouldUseCustomCachePolicy) {
                outdated = loader.getParentRequestParams() != null
                        && loader.getParentRequestParams().containsLoader(loader);

                AppLogger.debug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + outdated);
            } else {
                AdLoadController2 policyProvider = (loader.getParentRequestParams() != null)
                        ? loader.getParentRequestParams()
                        : loader.getRequestParams();
                outdated = policyProvider != null && policyProvider.containsLoader(loader);
                AppLogger.debug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + outdated);
            }
            if (outdated) {
                int idleCacheTtlMinutes = loader.getCacheMinutes();
                expired = enteredCacheTime >= TimeUnit.MINUTES.toMillis(idleCacheTtlMinutes);
                AppLogger.debug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + idleCacheTtlMinutes
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expired);
            } else {
                AppLogger.debug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveTtlMinutes
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (expired) {
            AppLogger.debug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + effectiveTtlMinutes
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public int comparePriority(AdLoaderEntry other) {
        long startTime = System.currentTimeMillis();
        AdLoader left = this.loader;
        AdLoader right = other.loader;

        if (left == right) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835788L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if ((left.isBidding() && right.isBidding())
                || (left.isServerBidding() && right.isServerBidding())
                || (left.isClientBidding() && right.isClientBidding())) {
            if (left.getEcpm() > right.getEcpm()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (left.getEcpm() < right.getEcpm()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                int result = createdAt != other.getCreatedAt() ? Long.compare(createdAt, other.getCreatedAt())
                        : Integer.compare(left.hashCode(), right.hashCode());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        } else {
            boolean aIdle = isLoaderIdle(left);
            boolean bIdle = isLoaderIdle(right);

            if ((aIdle || bIdle) && left.getEcpm() != right.getEcpm()) {
                int result = left.getEcpm() > right.getEcpm() ? -1 : 1;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (left.getPriority() < right.getPriority()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (left.getPriority() > right.getPriority()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else if (left.getWeight() < right.getWeight()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (left.getWeight() > right.getWeight()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                int result = Integer.compare(left.hashCode(), right.hashCode());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835788L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }

    public boolean isConsumed() {
        long startTime = System.currentTimeMillis();
        boolean value = consumed;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setConsumed(boolean consumed) {
        long startTime = System.currentTimeMillis();
        this.consumed = consumed;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime() - createdAt;
        long remainingTime = Math.max(0, loader.getCacheMinutes() * 60L * 1000 - elapsedRealtime);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remainingTime;
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        int result = comparePriority((AdLoaderEntry) o);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheEntry().getCreatedAt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + '}'
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (loader.getRequestParams() == null ? "" : loader.getRequestParams().getUnitId())

                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835788L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
